/*
 * Implements DataBase on top of Room's open helper. createOpenHelper supplies the SQL that builds
 * or drops the login, device and control_unit tables, along with the hooks that run when the file
 * opens. createInvalidationTracker names the tables whose changes are watched, and the three DAO
 * accessors each create their DAO once and then reuse it. onOpen hands the opened database to that
 * tracker, which is what lets the DAOs' Flowable queries re-emit after writes. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package ir.valvirex.alarm.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.valvirex.alarm.data.db.dao.ControlUnitDAO;
import ir.valvirex.alarm.data.db.dao.ControlUnitDAO_Impl;
import ir.valvirex.alarm.data.db.dao.DeviceDAO;
import ir.valvirex.alarm.data.db.dao.DeviceDAO_Impl;
import ir.valvirex.alarm.data.db.dao.LoginDAO;
import ir.valvirex.alarm.data.db.dao.LoginDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Each DAO is created at most once per database; volatile lets the unlocked first check in the
  // accessors see a fully built instance.
  private volatile LoginDAO _loginDAO;

  private volatile DeviceDAO _deviceDAO;

  private volatile ControlUnitDAO _controlUnitDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1; the two strings after the delegate are the identity hashes RoomOpenHelper
    // compares against the one stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every id is an autoincrement key; login's flag and version columns accept NULL, while
        // device and control_unit mark their other integer columns NOT NULL, except version_code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `save_pass` INTEGER, `auto_login` INTEGER, `biometric` INTEGER, `version_user` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `device_name` TEXT, `user_type` INTEGER NOT NULL, `number_sim` TEXT, `device_password` TEXT, `sim_type` INTEGER NOT NULL, `operator` INTEGER NOT NULL, `template_charge` TEXT, `version_code` INTEGER, `version_name` TEXT, `avatar` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `control_unit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `type` TEXT, `unit_id` INTEGER NOT NULL, `name` TEXT, `extra` TEXT)");
        // room_master_table keeps the schema's identity hash in the file so a later open can check
        // the file against this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3a1d5c0e4f2a9b8c7d6e5f4a3b2c1d0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `login`");
        db.execSQL("DROP TABLE IF EXISTS `device`");
        db.execSQL("DROP TABLE IF EXISTS `control_unit`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database and starts the invalidation tracker on it; without this, table
        // changes would not reach the Flowable queries.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3a1d5c0e4f2a9b8c7d6e5f4a3b2c1d0", "0d1c2b3a4f5e6d7c8b9a2f4e0c5d1a3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty; only the three named tables are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login","device","control_unit");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `control_unit`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies logged pages into the main file.
      // VACUUM then rebuilds the file to give back the freed space, but SQLite refuses VACUUM
      // inside a transaction, so it runs only when no outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDAO.class, LoginDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDAO.class, DeviceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ControlUnitDAO.class, ControlUnitDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LoginDAO loginDAO() {
    // Fast path without the lock once the DAO exists; the lock and the second null check cover two
    // threads arriving at the first call together.
    if (_loginDAO != null) {
      return _loginDAO;
    } else {
      synchronized(this) {
        if(_loginDAO == null) {
          _loginDAO = new LoginDAO_Impl(this);
        }
        return _loginDAO;
      }
    }
  }

  @Override
  public DeviceDAO deviceDAO() {
    if (_deviceDAO != null) {
      return _deviceDAO;
    } else {
      synchronized(this) {
        if(_deviceDAO == null) {
          _deviceDAO = new DeviceDAO_Impl(this);
        }
        return _deviceDAO;
      }
    }
  }

  @Override
  public ControlUnitDAO controlUnitDAO() {
    if (_controlUnitDAO != null) {
      return _controlUnitDAO;
    } else {
      synchronized(this) {
        if(_controlUnitDAO == null) {
          _controlUnitDAO = new ControlUnitDAO_Impl(this);
        }
        return _controlUnitDAO;
      }
    }
  }
}
