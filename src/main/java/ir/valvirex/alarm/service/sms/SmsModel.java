package ir.valvirex.alarm.service.sms;

/**
 * One received SMS: who sent it and its whole text.
 */
public class SmsModel {
    private String phoneNumber;
    private String text;

    public SmsModel(String phoneNumber, String text) {
        this.phoneNumber = phoneNumber;
        this.text = text;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getText() {
        return text;
    }
}
