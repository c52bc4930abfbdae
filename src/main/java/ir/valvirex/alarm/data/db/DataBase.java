/*
 * Keeps one process-wide Room database, built on the first getDataBase call, and exposes one DAO
 * for each of its three entity tables.
 */
package ir.valvirex.alarm.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ir.valvirex.alarm.data.db.dao.ControlUnitDAO;
import ir.valvirex.alarm.data.db.dao.DeviceDAO;
import ir.valvirex.alarm.data.db.dao.LoginDAO;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;

/**
 * The app's one Room database. Several screens query it on the main thread, so the builder
 * allows that.
 */
@Database(entities = {LoginEntitie.class, DeviceEntitie.class, ControlUnitEntitie.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
    private static volatile DataBase instance;

    public abstract LoginDAO loginDAO();

    public abstract DeviceDAO deviceDAO();

    public abstract ControlUnitDAO controlUnitDAO();

    public static DataBase getDataBase(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (DataBase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to whichever
                    // activity called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "alarm_db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
