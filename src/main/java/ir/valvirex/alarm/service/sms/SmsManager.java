package ir.valvirex.alarm.service.sms;

import android.app.Activity;
import android.telephony.SmsMessage;

/**
 * Sends the app's commands to the alarm unit through Android's SMS manager, in parts when the
 * text is too long for one message.
 */
public class SmsManager {
    private Activity activity;

    public SmsManager(Activity activity) {
        this.activity = activity;
    }

    public void sendSMS(String number, String text) {
        android.telephony.SmsManager smsManager = android.telephony.SmsManager.getDefault();
        if (SmsMessage.calculateLength(text, false)[0] > 1) {
            smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(text), null, null);
        } else {
            smsManager.sendTextMessage(number, null, text, null, null);
        }
    }
}
