/*
 * Holds one device status reading as two strings and five Boolean flags, written through setters
 * and read back through getters. With no constructor, every field starts as null until set.
 * Because the flags are boxed, using an unset one directly in a condition throws
 * NullPointerException, while Boolean.TRUE.equals(flag) treats it as false.
 */
package ir.valvirex.alarm.domain.model;

public class DeviceStatusModel {

    private String gsm;

    private String units;

    private Boolean battery;

    private Boolean telephone;

    private Boolean power;

    private Boolean trige;

    private Boolean speaker;

    public String getGsm() {
        return gsm;
    }

    public void setGsm(String gsm) {
        this.gsm = gsm;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public Boolean getBattery() {
        return battery;
    }

    public void setBattery(Boolean battery) {
        this.battery = battery;
    }

    public Boolean getTelephone() {
        return telephone;
    }

    public void setTelephone(Boolean telephone) {
        this.telephone = telephone;
    }

    public Boolean getPower() {
        return power;
    }

    public void setPower(Boolean power) {
        this.power = power;
    }

    public Boolean getTrige() {
        return trige;
    }

    public void setTrige(Boolean trige) {
        this.trige = trige;
    }

    public Boolean getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Boolean speaker) {
        this.speaker = speaker;
    }

    /**
     * Prints unset fields as null, which keeps them distinguishable from false.
     */
    @Override
    public String toString() {
        return "DeviceStatusModel{" +
                "gsm='" + gsm + '\'' +
                ", units='" + units + '\'' +
                ", battery=" + battery +
                ", telephone=" + telephone +
                ", power=" + power +
                ", trige=" + trige +
                ", speaker=" + speaker +
                '}';
    }
}
