package ir.valvirex.alarm.utility;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharePrefManagerTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void unsetKeysGiveTheDefaultsAndStoredValuesComeBack() {
        SharePrefManager spm = SharePrefManager.getInstance(ApplicationProvider.getApplicationContext());
        assertEquals("", spm.getString(Key.LANGUAGE));
        assertEquals("fa", spm.getString(Key.LANGUAGE, "fa"));
        assertEquals(0, spm.getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(-1, spm.getInt(Key.ACTIVE_DEVICE_ID, -1));

        spm.put(Key.LANGUAGE, "en");
        spm.put(Key.ACTIVE_DEVICE_ID, 12);
        spm.put(Key.DEVICE_VERSION_CODE, 21L);
        assertEquals("en", spm.getString(Key.LANGUAGE));
        assertEquals(12, spm.getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(21, spm.getInt(Key.DEVICE_VERSION_CODE));
        spm.put(Key.DEVICE_VERSION_CODE, (Long) null);
        assertEquals(0, spm.getInt(Key.DEVICE_VERSION_CODE));
        assertEquals(spm, SharePrefManager.getInstance());
    }

    @Test
    public void anIntStoredUnderAStringKeyReadsAsText() {
        SharePrefManager spm = SharePrefManager.getInstance(ApplicationProvider.getApplicationContext());
        spm.put(Key.ACTIVE_DEVICE_PASSWORD, -1);
        spm.put(Key.ACTIVE_DEVICE_PHONE_NUMBER, -1);
        assertEquals("-1", spm.getString(Key.ACTIVE_DEVICE_PASSWORD));
        assertEquals("-1", spm.getString(Key.ACTIVE_DEVICE_PHONE_NUMBER, ""));
        spm.put(Key.ACTIVE_DEVICE_PASSWORD, "123456");
        assertEquals("123456", spm.getString(Key.ACTIVE_DEVICE_PASSWORD));
        assertEquals(0, spm.getInt(Key.ACTIVE_DEVICE_PASSWORD));
    }
}
