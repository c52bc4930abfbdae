/*
 * Holds the values of a login form and validates the device choice and password before a login
 * attempt. Fields are filled through setters; the two checks read them and return -1 or 1, plus 0
 * for a short password. toString covers only the name, user type and password, not the three
 * option flags.
 */
package ir.valvirex.alarm.domain.model;

import android.util.Log;

public class LoginModel {


    private String devicesName;

    /**
     * A String here, while AddDeviceModel keeps user type as an Integer.
     */
    private String userType;

    private String passowrd;

    private boolean autoLogin;

    private boolean savePassword;

    private boolean fingerPrint;


    public String getDevicesName() {
        return devicesName;
    }

    public void setDevicesName(String devicesName) {
        this.devicesName = devicesName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPassowrd() {
        return passowrd;
    }

    public void setPassowrd(String passowrd) {
        this.passowrd = passowrd;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isSavePassword() {
        return savePassword;
    }

    public void setSavePassword(boolean savePassword) {
        this.savePassword = savePassword;
    }

    public boolean isFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(boolean fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    /**
     * Logs at error level on every call, writing *** in place of a non-null password so the value
     * itself is not logged. Null or empty gives -1, under six characters gives 0, six or more
     * gives 1.
     */
    public int isValidatePassword() {
        Log.e("isValidksjdfksjdfklsdjkl----+++","pas:: "+ (passowrd == null ? null : "***"));
        int n;
        if (passowrd == null)
            return -1;
        else {
            if (passowrd.length() == 0) {
                n = -1;
            } else if (passowrd.length() < 6) {
                n = 0;

            }else if (passowrd.length() >= 6){
                n = 1;
            }
            else {
                n = -2;
            }
        }
        return n;
    }

    /**
     * Only null and one fixed literal return -1; any other value, an empty string included,
     * returns 1. The comparison is exact, so the literal with extra surrounding spaces passes.
     */
    public int isValidateDeviceName() {
        if (devicesName == null)
            return -1;
        else if (devicesName.equals("انتخاب دستگاه")){
            return -1;
        }else
            return 1;

    }

    @Override
    public String toString() {
        return "LoginModel{" +
                "devicesName=" + devicesName +
                ", userType='" + userType + '\'' +
                ", passowrd='" + passowrd + '\'' +
                '}';
    }
}
