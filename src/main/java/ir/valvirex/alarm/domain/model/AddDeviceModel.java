/*
 * Carries the fields entered for adding a device and checks them one at a time. Values arrive
 * through the full constructor or the setters, and each isValid method reads only its own field,
 * so a caller must fill the fields first and then call the checks it needs. The string checks
 * return -1 for missing, 0 for too short and 1 for acceptable, while the numeric checks return a
 * boolean. Implementing Serializable lets a whole instance be written out or handed between
 * components as one object.
 */
package ir.valvirex.alarm.domain.model;

import java.io.Serializable;

public class AddDeviceModel  implements Serializable {
    /**
     * Boxed Integer, so it stays null with the no-argument constructor; the full constructor takes
     * a primitive int and boxes it.
     */
    private Integer deviceId;

    private String deviceName;

    private Integer userType;

    private String simNumber;

    private String devicePassword;

    private Integer simCardType;

    private Integer operator;

    private String templateCharge;

    private Long versionCode;

    private String versionName;

    private String message;

    /**
     * A primitive, so it is 0 when the no-argument constructor is used, even though its accessors
     * work with Integer.
     */
    private int avatar;

    private int index_avatar;


    public AddDeviceModel() {
    }

    /**
     * avatar and index_avatar arrive as Integer but are stored in int fields, so passing null for
     * either throws NullPointerException on unboxing.
     */
    public AddDeviceModel(int deviceId, String deviceName, Integer userType, String simNumber, String devicePassword,
                          Integer simCardType, Integer operator, String templateCharge, Long versionCode,String versionName,
                          String message, Integer avatar, Integer index_avatar) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userType = userType;
        this.simNumber = simNumber;
        this.devicePassword = devicePassword;
        this.simCardType = simCardType;
        this.operator = operator;
        this.templateCharge = templateCharge;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.message = message;
        this.avatar = avatar;
        this.index_avatar = index_avatar;
    }


    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public Integer getSimCardType() {
        return simCardType;
    }

    public void setSimCardType(Integer simCardType) {
        this.simCardType = simCardType;
    }

    public Integer getOperator() {
        return operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public String getTemplateCharge() {
        return templateCharge;
    }

    public void setTemplateCharge(String templateCharge) {
        this.templateCharge = templateCharge;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boxes the stored int, so this never returns null.
     */
    public Integer getAvatar() {
        return avatar;
    }

    /**
     * Unboxes its argument, so a null throws NullPointerException.
     */
    public void setAvatar(Integer avatar) {
        this.avatar = avatar;
    }

    public void setIndex_avatar(int index_avatar) {
        this.index_avatar = index_avatar;
    }

    public int getIndex_avatar() {
        return index_avatar;
    }

    /**
     * Returns -1 for null or empty, 0 for one or two characters, and 1 for three or more.
     */
    public int isValidDeviceName() {
        if (deviceName == null)
            return -1;
        else {
            int n;
            if (deviceName.length() == 0) {
                n = -1;
            } else{
                if (deviceName.length() < 3) {
                    n = 0;
                } else if (deviceName.length() > 3){
                    n = 1;
                }else {
                    n = 1;
                }
            }
            return n;
        }
    }

    /**
     * Accepts 0 through 4 inclusive: 4 passes, 5 and -1 fail. userType is unboxed for the
     * comparison, so it must be set before this is called.
     */
    public boolean isValidUserType(){
        if (userType > 4 || userType < 0)
            return false;
        else
            return true;
    }

    /**
     * Any value other than 0 passes, negatives included; a null simCardType throws on unboxing.
     */
    public boolean isValidSimCardType(){
        if (simCardType != 0)
            return true;
        else
            return false;
    }

    /**
     * Only -1 is rejected, so 0 and every other value pass; a null operator throws on unboxing.
     */
    public boolean isValidOperator(){
        if (operator != -1)
            return true;
        else
            return false;
    }

    /**
     * Checks presence, then length, then prefix: null or empty gives -1, fewer than 11 characters
     * gives 0, and 11 or more gives 1 only when the first two characters match. There is no upper
     * bound, so a 12-character value starting with the right prefix also gives 1, while an
     * 11-character value starting 08 gives 0.
     */
    public Integer isValidsimNumber(){

        Integer n;

        if(simNumber == null){
            return -1;
        }else {
            if (simNumber.length() == 0) {
                return -1;
            } else
            if (simNumber.length() < 11){
                return 0;
            }   else
            if (simNumber.length() >= 11 ){
                // a valid number starts with "09"
                if (simNumber.substring(0,1).equals("0")&&simNumber.substring(1,2).equals("9"))
                    n = 1;
                else
                    n = 0;
            } else
                n = -2;
        }

        return n ;
    }

    /**
     * Minimum of six characters on the same -1/0/1 scale: 5 characters give 0, 6 or more give 1,
     * null or empty give -1.
     */
    public Integer isValidatePassword(){
        if (devicePassword == null) {
            return -1;
        } else {
            if (devicePassword.length() == 0) {
                return -1;
            }
            else if (devicePassword.length() < 6) {
                return 0;

            }else if (devicePassword.length() >= 6){
                return 1;
            }else {
                return -2;
            }
        }
    }



    /**
     * True for any non-empty string, including one made only of spaces; false for null or empty.
     */
    public boolean isValidateTemplateCharge(){
        if (templateCharge == null)
            return false;
        else if (!templateCharge.isEmpty() && templateCharge.length() > 0 && !templateCharge.equals(""))
            return true;
        else
            return false;
    }

    /**
     * Prints every field in declaration order, with unset boxed fields shown as null.
     */
    @Override
    public String toString() {
        return "AddDeviceModel{" +
                "deviceId=" + deviceId +
                ", deviceName='" + deviceName + '\'' +
                ", userType=" + userType +
                ", simNumber='" + simNumber + '\'' +
                ", devicePassword='" + devicePassword + '\'' +
                ", simCardType=" + simCardType +
                ", operator=" + operator +
                ", templateCharge='" + templateCharge + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", message='" + message + '\'' +
                ", avatar=" + avatar +
                ", index_avatar=" + index_avatar +
                '}';
    }
}
