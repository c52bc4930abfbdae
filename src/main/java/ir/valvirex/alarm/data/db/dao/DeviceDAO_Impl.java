/*
 * Stores and reads rows of the device table for the DeviceDAO interface, using Room helpers and
 * RxJava types so no SQL runs until a caller subscribes. The constructor builds adapters and
 * shared statements once, and the write methods borrow them, bind values by position and run them
 * inside a transaction. Each read method binds its arguments when it is called, then maps cursor
 * rows to DeviceEntitie objects, filling the id field after the constructor. get() returns a
 * Flowable that re-runs its query when the device table changes, while the lookups by name or
 * device_id return a Maybe that can be empty.
 */
package ir.valvirex.alarm.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.DeviceEntitie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDAO_Impl implements DeviceDAO {
  // Database that every adapter, shared statement and query in this class runs against; each write
  // method opens and closes its own transaction on it.
  private final RoomDatabase __db;

  // Builds and binds the full-row INSERT used by insert(DeviceEntitie).
  private final EntityInsertionAdapter<DeviceEntitie> __insertionAdapterOfDeviceEntitie;

  // Deletes one row matched on the id column only; the other fields of the passed entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<DeviceEntitie> __deletionAdapterOfDeviceEntitie;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<DeviceEntitie> __updateAdapterOfDeviceEntitie;

  // Reusable statement for the eleven-argument update, which matches rows by device_id rather than
  // id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable statement that only changes device_password, matched by device_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Reusable statement that changes device_password on rows matching both user_type and
  // number_sim.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByuserType;

  // Only stores the database and builds adapter objects; no SQL runs here, and the statements are
  // prepared when they are first used.
  public DeviceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT text must match the bind positions below, so a column added to
    // one must be added to the other at the same index.
    this.__insertionAdapterOfDeviceEntitie = new EntityInsertionAdapter<DeviceEntitie>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL before the insert, and any other id is inserted as
        // given; OR ABORT makes a constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `device` (`id`,`device_id`,`device_name`,`user_type`,`number_sim`,`device_password`,`sim_type`,`operator`,`template_charge`,`version_code`,`version_name`,`avatar`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Position 1 is id and position 12 is avatar. Primitive fields are bound directly, and each
      // nullable field binds NULL when absent, because bindString and bindLong take no null.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntitie value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.deviceId);
        if (value.deviceName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceName);
        }
        stmt.bindLong(4, value.userType);
        if (value.numberSim == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.numberSim);
        }
        if (value.devicePassword == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.devicePassword);
        }
        stmt.bindLong(7, value.simType);
        stmt.bindLong(8, value.operator);
        if (value.templateCharge == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.templateCharge);
        }
        if (value.versionCode == null) {
          stmt.bindNull(10);
        } else {
          // versionCode is a boxed Long, so it is unboxed here only after the null check above.
          stmt.bindLong(10, value.versionCode);
        }
        if (value.versionName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.versionName);
        }
        stmt.bindLong(12, value.avatar);
      }
    };
    this.__deletionAdapterOfDeviceEntitie = new EntityDeletionOrUpdateAdapter<DeviceEntitie>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `device` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntitie value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Same column bindings as the insert, plus a thirteenth argument for the WHERE clause.
    this.__updateAdapterOfDeviceEntitie = new EntityDeletionOrUpdateAdapter<DeviceEntitie>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `device` SET `id` = ?,`device_id` = ?,`device_name` = ?,`user_type` = ?,`number_sim` = ?,`device_password` = ?,`sim_type` = ?,`operator` = ?,`template_charge` = ?,`version_code` = ?,`version_name` = ?,`avatar` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntitie value) {
        // id is set to its own value; position 13 repeats it to pick the row, so an entity whose
        // id is in no row changes nothing.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.deviceId);
        if (value.deviceName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceName);
        }
        stmt.bindLong(4, value.userType);
        if (value.numberSim == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.numberSim);
        }
        if (value.devicePassword == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.devicePassword);
        }
        stmt.bindLong(7, value.simType);
        stmt.bindLong(8, value.operator);
        if (value.templateCharge == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.templateCharge);
        }
        if (value.versionCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.versionCode);
        }
        if (value.versionName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.versionName);
        }
        stmt.bindLong(12, value.avatar);
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the bind positions 1 to 10 in the
        // eleven-argument update; position 11 is the device_id filter. The id and device_id
        // columns are never changed by this statement.
        final String _query = "UPDATE device SET device_name =?,user_type =?,number_sim=?,sim_type =?,device_password =?,operator =?,template_charge =?,version_code =?,version_name =?,avatar =? WHERE  device_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET device_password =? WHERE  device_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByuserType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder compares against number_sim, and updateByuserType binds its
        // username argument to it.
        final String _query = "UPDATE device SET device_password =? WHERE  user_type=?  AND number_sim=?";
        return _query;
      }
    };
  }

  // Runs again on every subscription. A conflict aborts the insert, setTransactionSuccessful is
  // skipped, endTransaction rolls back, and the Completable emits the error.
  @Override
  public Completable insert(final DeviceEntitie device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceEntitie.insert(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // A device whose id is in no row deletes nothing and still completes normally.
  @Override
  public Completable delete(final DeviceEntitie device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDeviceEntitie.handle(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Matches on id, so changing the entity's id field points the update at a different row.
  @Override
  public Completable update(final DeviceEntitie device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDeviceEntitie.handle(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All rows whose device_id equals device_id get the ten given values. The number of changed rows
  // is not checked, so zero matches still completes. For example, update(7, "Gate", ...) binds
  // "Gate" at position 1 and 7 at position 11.
  @Override
  public Completable update(final int device_id, final String device_name, final int user,
      final String simnum, final int sim_type, final String pwd, final int operator,
      final String templatCharge, final Long versionCode, final String versionName,
      final int int_avatar) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, so it must be given back with release,
        // which the finally block does even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (device_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, device_name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        _argIndex = 3;
        if (simnum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, simnum);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, sim_type);
        _argIndex = 5;
        if (pwd == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pwd);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, operator);
        _argIndex = 7;
        if (templatCharge == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, templatCharge);
        }
        _argIndex = 8;
        if (versionCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, versionCode);
        }
        _argIndex = 9;
        if (versionName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, versionName);
        }
        _argIndex = 10;
        _stmt.bindLong(_argIndex, int_avatar);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, device_id);
        // Binding is finished before the transaction begins, and the transaction only wraps the
        // execution.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is not reused while the transaction
          // that ran it is still open.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  // The id argument is bound against device_id, not the id column, so it selects rows by device
  // number.
  @Override
  public Completable update(final int id, final String password) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
        int _argIndex = 1;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate_1.release(_stmt);
        }
      }
    });
  }

  // The username argument is bound against number_sim. Only rows that match both userType and that
  // value get the new password. A null username binds NULL, and since an equality with NULL is
  // never true in SQL, nothing is updated.
  @Override
  public Completable updateByuserType(final int userType, final String username,
      final String password) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByuserType.acquire();
        int _argIndex = 1;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userType);
        _argIndex = 3;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateByuserType.release(_stmt);
        }
      }
    });
  }

  // The query text is bound once, here, and the one statement is reused each time Room re-runs the
  // callable after the device table is invalidated. The false argument says the query is not run
  // inside a transaction.
  @Override
  public Flowable<List<DeviceEntitie>> get() {
    final String _sql = "SELECT * FROM device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"device"}, new Callable<List<DeviceEntitie>>() {
      @Override
      public List<DeviceEntitie> call() throws Exception {
        // A fresh cursor is opened on each emission and always closed in the finally block, even
        // if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of per row; a column
          // missing from the result throws instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfNumberSim = CursorUtil.getColumnIndexOrThrow(_cursor, "number_sim");
          final int _cursorIndexOfDevicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "device_password");
          final int _cursorIndexOfSimType = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_type");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfTemplateCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "template_charge");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<DeviceEntitie> _result = new ArrayList<DeviceEntitie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntitie _item;
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final int _tmpUser;
            _tmpUser = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpSimnum;
            if (_cursor.isNull(_cursorIndexOfNumberSim)) {
              _tmpSimnum = null;
            } else {
              _tmpSimnum = _cursor.getString(_cursorIndexOfNumberSim);
            }
            final String _tmpPwd;
            if (_cursor.isNull(_cursorIndexOfDevicePassword)) {
              _tmpPwd = null;
            } else {
              _tmpPwd = _cursor.getString(_cursorIndexOfDevicePassword);
            }
            final int _tmpSimType;
            _tmpSimType = _cursor.getInt(_cursorIndexOfSimType);
            final int _tmpOperator;
            _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
            final String _tmpTemplatCharge;
            if (_cursor.isNull(_cursorIndexOfTemplateCharge)) {
              _tmpTemplatCharge = null;
            } else {
              _tmpTemplatCharge = _cursor.getString(_cursorIndexOfTemplateCharge);
            }
            // Read into a boxed Long after the isNull check, so a NULL version_code stays null
            // instead of becoming a number.
            final Long _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final int _tmpInt_avatar;
            _tmpInt_avatar = _cursor.getInt(_cursorIndexOfAvatar);
            // The constructor takes every column except id, which is copied onto the object right
            // after.
            _item = new DeviceEntitie(_tmpDevice_id,_tmpDevice_name,_tmpUser,_tmpSimnum,_tmpPwd,_tmpSimType,_tmpOperator,_tmpTemplatCharge,_tmpVersionCode,_tmpVersionName,_tmpInt_avatar);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query statement goes back to Room's pool only when this callable is garbage
      // collected, because every re-run of the Flowable needs it to stay bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The name is bound when get is called, not when it is subscribed, so each subscription repeats
  // the same lookup. A null name binds NULL, which no equality matches, so the result is empty.
  @Override
  public Maybe<DeviceEntitie> get(final String deviceName) {
    final String _sql = "SELECT * FROM device WHERE device_name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    return Maybe.fromCallable(new Callable<DeviceEntitie>() {
      @Override
      public DeviceEntitie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfNumberSim = CursorUtil.getColumnIndexOrThrow(_cursor, "number_sim");
          final int _cursorIndexOfDevicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "device_password");
          final int _cursorIndexOfSimType = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_type");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfTemplateCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "template_charge");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final DeviceEntitie _result;
          // Only the first matching row is read; if several devices share the name, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final int _tmpUser;
            _tmpUser = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpSimnum;
            if (_cursor.isNull(_cursorIndexOfNumberSim)) {
              _tmpSimnum = null;
            } else {
              _tmpSimnum = _cursor.getString(_cursorIndexOfNumberSim);
            }
            final String _tmpPwd;
            if (_cursor.isNull(_cursorIndexOfDevicePassword)) {
              _tmpPwd = null;
            } else {
              _tmpPwd = _cursor.getString(_cursorIndexOfDevicePassword);
            }
            final int _tmpSimType;
            _tmpSimType = _cursor.getInt(_cursorIndexOfSimType);
            final int _tmpOperator;
            _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
            final String _tmpTemplatCharge;
            if (_cursor.isNull(_cursorIndexOfTemplateCharge)) {
              _tmpTemplatCharge = null;
            } else {
              _tmpTemplatCharge = _cursor.getString(_cursorIndexOfTemplateCharge);
            }
            final Long _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final int _tmpInt_avatar;
            _tmpInt_avatar = _cursor.getInt(_cursorIndexOfAvatar);
            _result = new DeviceEntitie(_tmpDevice_id,_tmpDevice_name,_tmpUser,_tmpSimnum,_tmpPwd,_tmpSimType,_tmpOperator,_tmpTemplatCharge,_tmpVersionCode,_tmpVersionName,_tmpInt_avatar);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.id = _tmpId;
          } else {
            // A null result makes Maybe.fromCallable complete without a value instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same row mapping as the name lookup, filtered by the device_id column; an unknown number gives
  // an empty Maybe.
  @Override
  public Maybe<DeviceEntitie> get(final int deviceid) {
    final String _sql = "SELECT * FROM device WHERE device_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceid);
    return Maybe.fromCallable(new Callable<DeviceEntitie>() {
      @Override
      public DeviceEntitie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfNumberSim = CursorUtil.getColumnIndexOrThrow(_cursor, "number_sim");
          final int _cursorIndexOfDevicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "device_password");
          final int _cursorIndexOfSimType = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_type");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfTemplateCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "template_charge");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final DeviceEntitie _result;
          if(_cursor.moveToFirst()) {
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final int _tmpUser;
            _tmpUser = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpSimnum;
            if (_cursor.isNull(_cursorIndexOfNumberSim)) {
              _tmpSimnum = null;
            } else {
              _tmpSimnum = _cursor.getString(_cursorIndexOfNumberSim);
            }
            final String _tmpPwd;
            if (_cursor.isNull(_cursorIndexOfDevicePassword)) {
              _tmpPwd = null;
            } else {
              _tmpPwd = _cursor.getString(_cursorIndexOfDevicePassword);
            }
            final int _tmpSimType;
            _tmpSimType = _cursor.getInt(_cursorIndexOfSimType);
            final int _tmpOperator;
            _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
            final String _tmpTemplatCharge;
            if (_cursor.isNull(_cursorIndexOfTemplateCharge)) {
              _tmpTemplatCharge = null;
            } else {
              _tmpTemplatCharge = _cursor.getString(_cursorIndexOfTemplateCharge);
            }
            final Long _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final int _tmpInt_avatar;
            _tmpInt_avatar = _cursor.getInt(_cursorIndexOfAvatar);
            _result = new DeviceEntitie(_tmpDevice_id,_tmpDevice_name,_tmpUser,_tmpSimnum,_tmpPwd,_tmpSimType,_tmpOperator,_tmpTemplatCharge,_tmpVersionCode,_tmpVersionName,_tmpInt_avatar);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // COUNT(*) gives one row, read from column 0. If the value is missing or NULL, an
  // EmptyResultSetException is thrown, and the Single emits it as an error instead of a value.
  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, since every mapped field is a primitive, String or Long that the cursor
  // reads without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
