package ir.valvirex.alarm;

import ir.valvirex.alarm.data.db.DataBase;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.lang.reflect.Field;

/** Robolectric gives each test a new application: drop the app's singletons that hold the old one. */
public final class Singletons {
    private Singletons() {
    }

    public static void reset() throws Exception {
        Field db = DataBase.class.getDeclaredField("instance");
        db.setAccessible(true);
        DataBase old = (DataBase) db.get(null);
        if (old != null) {
            old.close();
        }
        db.set(null, null);
        Field spm = SharePrefManager.class.getDeclaredField("instance");
        spm.setAccessible(true);
        spm.set(null, null);
    }
}
