/*
 * Holds one device's display and connection data as a flat record, with no validation or behaviour
 * beyond accessors and toString. Every field is public, so code can read or write it directly as
 * well as through the getters and setters. Unlike AddDeviceModel, numeric fields are primitives
 * and cannot be null, except versionCode.
 */
package ir.valvirex.alarm.domain.model;

public class DeviceItemsSliderModel {

    /**
     * Public and mutable, so a setter is not the only way a value changes; accessors cannot be
     * relied on to observe every write.
     */
    public int imageType;
    public int deviceId;
    public String deviceName;
    public int userType;
    public String simNumber;
    public String devicePassword;
    /**
     * simType and simTypeImage are set independently; nothing here keeps them consistent with each
     * other.
     */
    public int simType;
    public int simTypeImage;
    public int operator;
    public String templateCharge;
    /**
     * The only boxed numeric field, so it alone among the numbers may be null.
     */
    public Long versionCode;
    public String versionName;
    public int background;
    public int avatar;
    public boolean active;
    public int index_avatar;


    /**
     * index_avatar is the second-to-last argument and active the last, the reverse of their field
     * order; positional callers must follow this parameter list, not the field list.
     */
    public DeviceItemsSliderModel(int imageType,int deviceId, String deviceName, int userType,
                                  String simNumber, String devicePassword,
                                  int simType, int simTypeImage, int operator,
                                  String templateCharge, Long versionCode, String versionName, int background, int avatar,
                                  int index_avatar, boolean active){
        this.imageType = imageType;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userType = userType;
        this.simNumber = simNumber;
        this.devicePassword = devicePassword;
        this.simType = simType;
        this.simTypeImage = simTypeImage;
        this.operator = operator;
        this.templateCharge = templateCharge;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.background = background;
        this.avatar = avatar;
        this.active = active;
        this.index_avatar = index_avatar;
    }


    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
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

    public int getSimType() {
        return simType;
    }

    public void setSimType(int simType) {
        this.simType = simType;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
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

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getSimTypeImage() {
        return simTypeImage;
    }

    public void setSimTypeImage(int simTypeImage) {
        this.simTypeImage = simTypeImage;
    }

    public void setIndex_avatar(int index_avatar) {
        this.index_avatar = index_avatar;
    }

    public int getIndex_avatar() {
        return index_avatar;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    /**
     * Follows declaration order except that active is printed last, after index_avatar.
     */
    @Override
    public String toString() {
        return "DeviceItemsSliderModel{" +
                "imageType=" + imageType +
                ", deviceId=" + deviceId +
                ", deviceName='" + deviceName + '\'' +
                ", userType=" + userType +
                ", simNumber='" + simNumber + '\'' +
                ", devicePassword='" + devicePassword + '\'' +
                ", simType=" + simType +
                ", simTypeImage=" + simTypeImage +
                ", operator=" + operator +
                ", templateCharge='" + templateCharge + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", background=" + background +
                ", avatar=" + avatar +
                ", index_avatar=" + index_avatar +
                ", active=" + active +
                '}';
    }
}
