/*
 * Implements LoginDAO for the login table. Whole-entity insert, delete and update go through Room
 * adapters that share bindLogin. The five flag updates share executeUpdate, which binds a Boolean
 * flag and a user name into one of five prepared statements. Both reads share query, which returns
 * the first row or fails. Writes are deferred Completables or Singles that each run in their own
 * transaction on subscription, and the Singles emit the number of rows changed. Booleans are
 * stored as 1, 0 or NULL and read back by readBoolean.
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
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDAO_Impl implements LoginDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginEntitie> __insertionAdapterOfLoginEntitie;

  private final EntityDeletionOrUpdateAdapter<LoginEntitie> __deletionAdapterOfLoginEntitie;

  private final EntityDeletionOrUpdateAdapter<LoginEntitie> __updateAdapterOfLoginEntitie;

  // Each shared statement is compiled once and reused across calls through acquire and release in
  // executeUpdate.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBiometric;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSavePassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoLogin;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  public LoginDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntitie = new EntityInsertionAdapter<LoginEntitie>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a new entity with id 0 get the next autoincrement id; ABORT fails the
        // insert if a nonzero id already exists.
        return "INSERT OR ABORT INTO `login` (`id`,`user_name`,`save_pass`,`auto_login`,`biometric`,`version_user`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntitie value) {
        bindLogin(stmt, value);
      }
    };
    this.__deletionAdapterOfLoginEntitie = new EntityDeletionOrUpdateAdapter<LoginEntitie>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `login` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntitie value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLoginEntitie = new EntityDeletionOrUpdateAdapter<LoginEntitie>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all six columns of the row with the id bound at 7; the number of rows it
        // affects is what update(login) emits.
        return "UPDATE OR ABORT `login` SET `id` = ?,`user_name` = ?,`save_pass` = ?,`auto_login` = ?,`biometric` = ?,`version_user` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntitie value) {
        bindLogin(stmt, value);
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets auto_login for every row with this user_name, whatever the other flags hold.
        final String _query = "UPDATE  login SET auto_login = ? WHERE user_name =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBiometric = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  login SET biometric = ? WHERE user_name =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSavePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  login SET save_pass = ? WHERE user_name =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes auto_login only where biometric is 1 and version_user is 1; a row with biometric
        // 0 is left alone, and the Single emits 0.
        final String _query = "UPDATE  login SET auto_login = ? WHERE user_name =? AND biometric=1 AND version_user =1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same column, but the row must have save_pass 1 and version_user 2.
        final String _query = "UPDATE  login SET auto_login = ? WHERE user_name =? AND save_pass=1 AND version_user =2";
        return _query;
      }
    };
  }

  // Columns 1 to 6 of the insert and the update, in the table's order.
  private static void bindLogin(SupportSQLiteStatement stmt, LoginEntitie value) {
    stmt.bindLong(1, value.id);
    // The entity's password field is what fills the user_name column, and query reads user_name
    // back into that field.
    if (value.password == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.password);
    }
    // save_pass, auto_login and biometric come from autoPassword, autoLogin and fingerPrint, in
    // that order.
    bindBoolean(stmt, 3, value.autoPassword);
    bindBoolean(stmt, 4, value.autoLogin);
    bindBoolean(stmt, 5, value.fingerPrint);
    if (value.versionUser == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.versionUser);
    }
  }

  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    // true binds 1, false binds 0, and null binds SQL NULL, keeping the three-state Boolean
    // intact.
    final Integer _tmp = value == null ? null : (value ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  @Override
  public Completable insert(final LoginEntitie user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginEntitie.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final LoginEntitie tableUser) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLoginEntitie.handle(tableUser);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final LoginEntitie login) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows the UPDATE changed: 1 when the id exists, 0 when it
        // does not, so a missing row is reported rather than raised.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfLoginEntitie.handle(login);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final Boolean logedin, final String username) {
    return executeUpdate(__preparedStmtOfUpdate, logedin, username);
  }

  // The order is swapped here: this method takes the user name first, but executeUpdate takes the
  // flag first.
  @Override
  public Single<Integer> updateBiometric(final String username, final Boolean logedin) {
    return executeUpdate(__preparedStmtOfUpdateBiometric, logedin, username);
  }

  @Override
  public Single<Integer> updateSavePassword(final String username, final Boolean logedin) {
    return executeUpdate(__preparedStmtOfUpdateSavePassword, logedin, username);
  }

  @Override
  public Single<Integer> updateAutoLogin(final String username, final Boolean autoLogin) {
    return executeUpdate(__preparedStmtOfUpdateAutoLogin, autoLogin, username);
  }

  @Override
  public Single<Integer> update(final String username, final Boolean saveLogin,
      final Boolean autoLogin) {
    // Binds autoLogin as the new value; the statement's save_pass and version_user conditions
    // decide which rows change.
    return executeUpdate(__preparedStmtOfUpdate_1, autoLogin, username);
  }

  // Every UPDATE above binds the new flag first and the user name second.
  private Single<Integer> executeUpdate(final SharedSQLiteStatement statement, final Boolean flag,
      final String username) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding happens inside the callable, so each subscription binds fresh values into the
        // shared statement before running it.
        final SupportSQLiteStatement _stmt = statement.acquire();
        bindBoolean(_stmt, 1, flag);
        if (username == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, username);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the changed-row count, for example 0 when no row has that
          // user_name.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, whether or not it succeeded, so the statement can
          // be handed out again.
          statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<LoginEntitie> get() {
    // With no WHERE clause, this reads whichever row SQLite returns first; only that one is
    // mapped.
    final String _sql = "SELECT * FROM  login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public Single<LoginEntitie> get(final String username) {
    final String _sql = "SELECT * FROM  login WHERE user_name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null username binds NULL, and user_name = NULL matches no row in SQL, so that Single fails
    // with EmptyResultSetException.
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return query(_statement);
  }

  // Reads the first row; with none the Single fails with EmptyResultSetException.
  private Single<LoginEntitie> query(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<LoginEntitie>() {
      @Override
      public LoginEntitie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfAutoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "save_pass");
          final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_login");
          final int _cursorIndexOfFingerPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "biometric");
          final int _cursorIndexOfVersionUser = CursorUtil.getColumnIndexOrThrow(_cursor, "version_user");
          final LoginEntitie _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // The constructor takes user_name and the three flags; id and versionUser are set
            // afterwards from their columns.
            _result = new LoginEntitie(_tmpPassword,
                readBoolean(_cursor, _cursorIndexOfAutoPassword),
                readBoolean(_cursor, _cursorIndexOfAutoLogin),
                readBoolean(_cursor, _cursorIndexOfFingerPrint));
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfVersionUser)) {
              _result.versionUser = null;
            } else {
              _result.versionUser = _cursor.getInt(_cursorIndexOfVersionUser);
            }
          } else {
            _result = null;
          }
          // An empty result has to be an error here, since a Single cannot complete without a
          // value.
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
        // The pooled query is returned only when the callable is finalized, because the Single may
        // be subscribed more than once.
        _statement.release();
      }
    });
  }

  private static Boolean readBoolean(Cursor cursor, int index) {
    final Integer _tmp;
    if (cursor.isNull(index)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(index);
    }
    // Any nonzero value reads as true: 2 becomes true, 0 becomes false and NULL becomes null.
    return _tmp == null ? null : _tmp != 0;
  }

  public static List<Class<?>> getRequiredConverters() {
    // All login fields are strings, ints or Booleans stored as INTEGER, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
