/*
 * Describes one saved device both as a row of the Room table device and as a Gson object whose
 * keys are given per field. The same instance can be read from the database and written to or read
 * from JSON. Callers fill every column through the constructor except id, which stays 0 until Room
 * assigns it on insert.
 */
package ir.valvirex.alarm.data.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "device")
public class DeviceEntitie {
    /**
     * Left at 0 by the constructor. Room treats 0 in an autoGenerate int key as unset and picks a
     * new id on insert. This makes it unlike deviceId, which the caller supplies.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    public int deviceId;
    @Expose
    @SerializedName("device_name")
    @ColumnInfo(name = "device_name")
    public String deviceName;
    @Expose
    @SerializedName("user_type")
    @ColumnInfo(name = "user_type")
    public int userType;
    @Expose
    @SerializedName("number_sim")
    @ColumnInfo(name = "number_sim")
    public String numberSim;
    @Expose
    @SerializedName("device_password")
    @ColumnInfo(name = "device_password")
    public String devicePassword;
    @Expose
    @SerializedName("sim_type")
    @ColumnInfo(name = "sim_type")
    public int simType;
    @Expose
    @SerializedName("operator")
    public int operator;
    /**
     * The JSON key has a capital C while the column is template_charge, so JSON and SQL spell this
     * value differently.
     */
    @Expose
    @SerializedName("template_Charge")
    @ColumnInfo(name = "template_charge")
    public String templateCharge;
    /**
     * This is a boxed Long, so unlike the int fields this column can hold null, while the ints
     * default to 0.
     */
    @Expose
    @SerializedName("version_code")
    @ColumnInfo(name = "version_code")
    public Long versionCode;
    @Expose
    @SerializedName("version_name")
    @ColumnInfo(name = "version_name")
    public String versionName;
    @Expose
    @SerializedName("avatar")
    public int avatar;

    /**
     * Takes every column except id. Room can build rows through it because the parameter names
     * match the fields, and it then sets id through the public field.
     */
    public DeviceEntitie(int deviceId, String deviceName, int userType, String numberSim, String devicePassword, int simType, int operator, String templateCharge, Long versionCode, String versionName, int avatar) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userType = userType;
        this.numberSim = numberSim;
        this.devicePassword = devicePassword;
        this.simType = simType;
        this.operator = operator;
        this.templateCharge = templateCharge;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Includes id, which reads 0 for an instance that has not yet been inserted.
        return "DeviceEntitie{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", deviceName='" + deviceName + '\'' +
                ", userType=" + userType +
                ", numberSim='" + numberSim + '\'' +
                ", devicePassword='" + devicePassword + '\'' +
                ", simType=" + simType +
                ", operator=" + operator +
                ", templateCharge='" + templateCharge + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", avatar=" + avatar +
                '}';
    }
}
