package ir.valvirex.alarm.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. A value is read back as text whatever type it was stored as, so a
 * number put under a key that others read with getString does not break them.
 */
public class SharePrefManager {
    private static SharePrefManager instance;
    private final SharedPreferences preferences;

    public enum Key {
        LANGUAGE,
        ACTIVE_DEVICE_ID,
        ACTIVE_DEVICE_NAME,
        ACTIVE_DEVICE_AVATAR,
        ACTIVE_DEVICE_PASSWORD,
        ACTIVE_DEVICE_PHONE_NUMBER,
        ACTIVE_USER_TYPE,
        ACTIVE_SIM_TYPE,
        DEFAULT_DEVICE_ID,
        DEVICE_VERSION_CODE,
        DEVICE_VERSION_NAME,
        PHONE_NUMBER_SEND_SMS
    }

    private SharePrefManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("alarm_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized SharePrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharePrefManager(context);
        }
        return instance;
    }

    /** The instance made by getInstance(Context), which the app's start has already called. */
    public static SharePrefManager getInstance() {
        return instance;
    }

    public String getString(Key key) {
        return getString(key, "");
    }

    public String getString(Key key, String defaultValue) {
        Object value = preferences.getAll().get(key.name());
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getInt(Key key) {
        return getInt(key, 0);
    }

    public int getInt(Key key, int defaultValue) {
        Object value = preferences.getAll().get(key.name());
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public void put(Key key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    public void put(Key key, int value) {
        preferences.edit().putInt(key.name(), value).apply();
    }

    /** A null value removes the key. */
    public void put(Key key, Long value) {
        if (value == null) {
            preferences.edit().remove(key.name()).apply();
        } else {
            preferences.edit().putLong(key.name(), value).apply();
        }
    }
}
