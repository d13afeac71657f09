/*
 * Implements UserAccountDao over a RoomDatabase, with one adapter or shared statement per kind of
 * write and read queries built on demand. Each write checks that it is not inside a suspending
 * transaction, opens a transaction, runs its adapter or statement, marks success and ends the
 * transaction in a finally block, so a failure part way leaves no partial change. Reads bind their
 * parameters into a pooled RoomSQLiteQuery, walk the cursor by column index and map each row into
 * a new UserAccount, then close the cursor and release the query. Every adapter is built once in
 * the constructor and reused by all later calls.
 */
package com.dorsara.cn.data.database.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserAccountDaoImpl implements UserAccountDao {
  /**
   * Owns the connection and transactions; every adapter and statement below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter behind insert and insertAll: a row that conflicts with a stored one
   * is skipped and the stored row kept.
   */
  private final EntityInsertionAdapter<UserAccount> __insertionAdapterOfUserAccount;

  /**
   * INSERT OR REPLACE adapter behind replace and replaceAll: a conflicting stored row is removed
   * and the new values written instead.
   */
  private final EntityInsertionAdapter<UserAccount> __insertionAdapterOfUserAccount_1;

  /**
   * Delete adapter behind delete; it matches on uid only, so the ts and userInfo of the passed
   * object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<UserAccount> __deletionAdapterOfUserAccount;

  /**
   * Statement for deleteAccount, acquired before and released after each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public UserAccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccount = new EntityInsertionAdapter<UserAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_account_table` (`uid`,`ts`,`userInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccount value) {
        // Null strings are bound with bindNull; parameter positions 1 to 3 must follow the column
        // order uid, ts, userInfo in the query text.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // ts has no null check, so it is always bound as an integer.
        stmt.bindLong(2, value.getTs());
        if (value.getUserInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserInfo());
        }
      }
    };
    // Binds exactly like the ignore adapter above; only the conflict clause of the query differs.
    this.__insertionAdapterOfUserAccount_1 = new EntityInsertionAdapter<UserAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_account_table` (`uid`,`ts`,`userInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccount value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getTs());
        if (value.getUserInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserInfo());
        }
      }
    };
    this.__deletionAdapterOfUserAccount = new EntityDeletionOrUpdateAdapter<UserAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_account_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccount value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // The single ? receives the uid passed to deleteAccount on each call.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_account_table where uid = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column is read and written as a plain string or
   * long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends UserAccount> objs) {
    // Fails fast if called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAccount.insert(objs);
      // Reached only if every row was inserted; endTransaction in finally then commits, otherwise
      // it rolls back the whole list, so if the third of five rows throws, none of the five are
      // kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserAccount> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insertAll, but conflicting rows are overwritten instead of skipped.
      __insertionAdapterOfUserAccount_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserAccount obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose uid equals obj's uid; finding no such row is not an error.
      __deletionAdapterOfUserAccount.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserAccount... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array goes through the ignore adapter in one transaction; an empty array
      // writes nothing.
      __insertionAdapterOfUserAccount.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserAccount obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row, replacing any stored row it conflicts with.
      __insertionAdapterOfUserAccount_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccount(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block below so later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    // A null uid binds NULL, and since uid = NULL is never true in SQL, no row is deleted.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and whether or not the delete threw, so the statement is always
      // handed back.
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public List<UserAccount> getAllUserAccount() {
    final String _sql = "select * from user_account_table order by ts desc";
    // The query has no parameters, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop; a missing column throws rather than reading
      // the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
      // Sized to the row count so the list never grows while rows are added.
      final List<UserAccount> _result = new ArrayList<UserAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserAccount _item;
        final String _tmpUid;
        // SQL NULL in a string column becomes Java null in the mapped object.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTs;
        // ts is read with no null check.
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final String _tmpUserInfo;
        if (_cursor.isNull(_cursorIndexOfUserInfo)) {
          _tmpUserInfo = null;
        } else {
          _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
        }
        _item = new com.dorsara.cn.data.database.common.UserAccount(_tmpUid,_tmpTs,_tmpUserInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and query even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserAccount getUserAccount(final String uid) {
    final String _sql = "select * from user_account_table where uid = ?";
    // One bind slot for the uid parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
      final UserAccount _result;
      // Only the first matching row is mapped; with no match the result is null, as the
      // interface's Nullable marks.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final String _tmpUserInfo;
        if (_cursor.isNull(_cursorIndexOfUserInfo)) {
          _tmpUserInfo = null;
        } else {
          _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
        }
        _result = new com.dorsara.cn.data.database.common.UserAccount(_tmpUid,_tmpTs,_tmpUserInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
