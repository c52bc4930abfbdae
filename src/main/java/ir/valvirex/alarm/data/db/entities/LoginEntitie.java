/*
 * Holds the app's login settings as a Room row in the login table, with Gson keys for JSON. Each
 * row is a password plus three Boolean switches: keep the password, log in automatically and use
 * biometrics. Instances are built from those four values, changed in memory through the setters,
 * and stored by the repository's insert and update calls.
 */
package ir.valvirex.alarm.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "login")
public class LoginEntitie {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("id")
    public int id;
    /**
     * The JSON key is password but the column is user_name, so SQL against this table must say
     * user_name for this value.
     */
    @Expose
    @SerializedName("password")
    @ColumnInfo(name = "user_name")
    public String password;
    /**
     * Maps to JSON save_password and column save_pass. All three switches are boxed Booleans, so
     * each can be null as well as true or false.
     */
    @Expose
    @SerializedName("save_password")
    @ColumnInfo(name = "save_pass")
    public Boolean autoPassword;
    @Expose
    @SerializedName("auto_login")
    @ColumnInfo(name = "auto_login")
    public Boolean autoLogin;
    @Expose
    @SerializedName("finger_print")
    @ColumnInfo(name = "biometric")
    public Boolean fingerPrint;
    /**
     * The row's version, which LoginDAO's auto-login updates match on; no caller sets it, so a new
     * row is version 1.
     */
    @ColumnInfo(name = "version_user")
    public Integer versionUser = 1;

    /**
     * id stays 0 so Room assigns it on insert, and versionUser keeps its initial value.
     */
    public LoginEntitie(String password, Boolean autoPassword, Boolean autoLogin,Boolean fingerPrint) {
        this.password = password;
        this.autoPassword = autoPassword;
        this.autoLogin = autoLogin;
        this.fingerPrint = fingerPrint;
    }

    /**
     * The setters change only this object; the row changes once the object is passed back to an
     * update.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setFingerPrint(Boolean fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public void setAutoLogin(Boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    @Override
    public String toString() {
        // Leaves out versionUser, so rows that differ only in version print alike.
        return "LoginEntitie{" +
                "id=" + id +
                ", password='" + password + '\'' +
                ", autoPassword='" + autoPassword + '\'' +
                ", autoLogin=" + autoLogin +
                ", fingerPrint='" + fingerPrint + '\'' +
                '}';
    }
}
