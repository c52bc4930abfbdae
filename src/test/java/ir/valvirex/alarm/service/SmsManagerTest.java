package ir.valvirex.alarm.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import ir.valvirex.alarm.service.sms.SmsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SmsManagerTest {

    @Test
    public void aCommandReachesAndroidsSmsManager() {
        new SmsManager(Robolectric.buildActivity(Activity.class).get()).sendSMS("+989121234567", "*123456*00#");

        ShadowSmsManager.TextSmsParams sent = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+989121234567", sent.getDestinationAddress());
        assertEquals("*123456*00#", sent.getText());
    }
}
