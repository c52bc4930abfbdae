/*
 * Implements ControlUnitDAO for the control_unit table. Entity writes go through Room adapters
 * that share bindControlUnit for columns 1 to 6, and the name update reuses one shared prepared
 * statement. Every write runs in its own transaction inside a Completable, so nothing happens
 * until it is subscribed. Reads bind their arguments into a pooled RoomSQLiteQuery up front, build
 * rows with readControlUnit, and hand the query back to the pool when the reactive wrapper is
 * finalized; list reads go through queryList so they re-run when the table changes.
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

import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ControlUnitDAO_Impl implements ControlUnitDAO {
  private final RoomDatabase __db;

  // The three adapters hold the INSERT, DELETE and UPDATE text for a whole entity and bind it from
  // the entity's fields.
  private final EntityInsertionAdapter<ControlUnitEntitie> __insertionAdapterOfControlUnitEntitie;

  private final EntityDeletionOrUpdateAdapter<ControlUnitEntitie> __deletionAdapterOfControlUnitEntitie;

  private final EntityDeletionOrUpdateAdapter<ControlUnitEntitie> __updateAdapterOfControlUnitEntitie;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ControlUnitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfControlUnitEntitie = new EntityInsertionAdapter<ControlUnitEntitie>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id: if
        // 4 is the largest id used so far, a new entity with id 0 gets 5. A nonzero id is stored
        // as given, and ABORT fails the insert if that id is taken.
        return "INSERT OR ABORT INTO `control_unit` (`id`,`device_id`,`type`,`unit_id`,`name`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlUnitEntitie value) {
        bindControlUnit(stmt, value);
      }
    };
    this.__deletionAdapterOfControlUnitEntitie = new EntityDeletionOrUpdateAdapter<ControlUnitEntitie>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the other fields of the entity are not consulted.
        return "DELETE FROM `control_unit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlUnitEntitie value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfControlUnitEntitie = new EntityDeletionOrUpdateAdapter<ControlUnitEntitie>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all six columns of the row whose id is bound at position 7; an id with no row
        // updates nothing.
        return "UPDATE OR ABORT `control_unit` SET `id` = ?,`device_id` = ?,`type` = ?,`unit_id` = ?,`name` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlUnitEntitie value) {
        bindControlUnit(stmt, value);
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the @Query in ControlUnitDAO, with name first, which the bind order in
        // update(deviceId, type, name, unitId) follows.
        final String _query = "UPDATE control_unit SET name =? WHERE device_id =? AND type =? AND unit_id =?";
        return _query;
      }
    };
  }

  // Columns 1 to 6 of the insert and the update, in the table's order.
  private static void bindControlUnit(SupportSQLiteStatement stmt, ControlUnitEntitie value) {
    // Positions follow the column list in the INSERT and UPDATE text; the update then binds the id
    // again at 7 for its WHERE.
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.deviceId);
    bindString(stmt, 3, value.type);
    stmt.bindLong(4, value.unitId);
    bindString(stmt, 5, value.name);
    bindString(stmt, 6, value.extra);
  }

  // Null strings go in as SQL NULL; bindString itself is never given null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Completable insert(final ControlUnitEntitie controlUnit) {
    // fromCallable defers the work: nothing touches the database until the Completable is
    // subscribed, and each subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so an
        // exception from the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfControlUnitEntitie.insert(controlUnit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ControlUnitEntitie controlUnit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfControlUnitEntitie.handle(controlUnit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ControlUnitEntitie controlUnit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfControlUnitEntitie.handle(controlUnit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final int deviceId, final String type, final String name,
      final int unitId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before binding and given back in finally, after the
        // transaction ends, so later calls can reuse the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        bindString(_stmt, 1, name);
        _stmt.bindLong(2, deviceId);
        bindString(_stmt, 3, type);
        _stmt.bindLong(4, unitId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<ControlUnitEntitie>> get() {
    final String _sql = "SELECT * FROM control_unit";
    // Pooled query object with no arguments; queryList releases it when its callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public Maybe<ControlUnitEntitie> get(final int deviceId, final String type, final int unitId) {
    final String _sql = "SELECT * FROM control_unit WHERE device_id =? AND type =? AND unit_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound now, when get is called, not when the Maybe runs.
    _statement.bindLong(1, deviceId);
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    _statement.bindLong(3, unitId);
    return Maybe.fromCallable(new Callable<ControlUnitEntitie>() {
      @Override
      public ControlUnitEntitie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returning null makes Maybe.fromCallable complete without a value.
          return _cursor.moveToFirst() ? readControlUnit(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only once the callable is garbage collected, since the Maybe
      // may run several times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ControlUnitEntitie>> get(final int deviceId, final String type) {
    // ORDER BY unit_id returns one device's units of a given type in ascending unit order.
    final String _sql = "SELECT * FROM control_unit WHERE device_id =? AND type =? ORDER BY unit_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, deviceId);
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    return queryList(_statement);
  }

  @Override
  public Flowable<List<ControlUnitEntitie>> get(final String type) {
    final String _sql = "SELECT * FROM control_unit WHERE type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return queryList(_statement);
  }

  // Re-runs the query and emits a fresh list whenever the control_unit table changes.
  private Flowable<List<ControlUnitEntitie>> queryList(final RoomSQLiteQuery _statement) {
    // The false flag reads outside a transaction; the table array tells Room's invalidation
    // tracker which changes trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"control_unit"}, new Callable<List<ControlUnitEntitie>>() {
      @Override
      public List<ControlUnitEntitie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth; an empty table yields an empty list,
          // not an error.
          final List<ControlUnitEntitie> _result = new ArrayList<ControlUnitEntitie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readControlUnit(_cursor));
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

  private static ControlUnitEntitie readControlUnit(Cursor _cursor) {
    // Indices are looked up by column name, so the mapping does not depend on the order in which
    // SELECT * returns columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
    // The constructor takes everything but id; TEXT columns that are NULL become null fields.
    final ControlUnitEntitie _item = new ControlUnitEntitie(_cursor.getInt(_cursorIndexOfDeviceId),
        _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
        _cursor.getInt(_cursorIndexOfUnitId),
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
    // id is assigned after construction, which keeps later updates and deletes of this object
    // aimed at its row.
    _item.id = _cursor.getInt(_cursorIndexOfId);
    return _item;
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM control_unit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // COUNT(*) always yields one row, so an empty table gives 0 rather than the
    // EmptyResultSetException thrown below.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result = _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every field maps straight to an INTEGER or TEXT column.
    return Collections.emptyList();
  }
}
