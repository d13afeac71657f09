/*
 * Keeps badge records in the SQLite table user_badge_table through Room, where each record is a
 * type string and a json string. The constructor builds three per-row statement adapters on the
 * same RoomDatabase: one inserts and ignores conflicts, one inserts and replaces, and one deletes
 * by type. It also builds one reusable statement that clears the whole table. Each write runs in
 * its own transaction, which commits only if the statement finishes without throwing. Reads run a
 * one-off query and turn each cursor row into a new UserBadge.
 */
package com.dorsara.cn.data.database.user.dao;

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

import entity4.UserBadge;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeDaoImpl implements UserBadgeDao {
  // Database that every adapter, shared statement and query in this class runs against, fixed at
  // construction.
  private final RoomDatabase __db;

  // OR IGNORE skips a row that breaks a uniqueness constraint, so an existing row keeps its old
  // json and the call reports nothing.
  private final EntityInsertionAdapter<UserBadge> __insertionAdapterOfBadgeEntity;

  // OR REPLACE removes the conflicting row and writes the new one. For example, saving type "a"
  // with json "x" and then with "y" leaves one row holding "y".
  private final EntityInsertionAdapter<UserBadge> __replaceAdapterOfBadgeEntity;

  // Rows are matched on type alone, so the json held by the passed object has no effect on what is
  // removed.
  private final EntityDeletionOrUpdateAdapter<UserBadge> __deletionAdapterOfBadgeEntity;

  // Compiled once and handed out again on later calls, so each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBadges;

  public BadgeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeEntity = new EntityInsertionAdapter<UserBadge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_badge_table` (`type`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBadge value) {
        // A null getter binds SQL NULL rather than an empty string, which keeps an absent value
        // apart from a blank one.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__replaceAdapterOfBadgeEntity = new EntityInsertionAdapter<UserBadge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_badge_table` (`type`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBadge value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__deletionAdapterOfBadgeEntity = new EntityDeletionOrUpdateAdapter<UserBadge>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_badge_table` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBadge value) {
        // A null type binds NULL, and because "type = NULL" is never true in SQL, such a delete
        // removes no row.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteBadges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_badge_table";
        return _query;
      }
    };
  }

  // Returns an empty list because both columns bind and read as plain strings, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteBadges() {
    // Runs before the statement is acquired, so a call from inside a suspending transaction throws
    // without holding the shared statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBadges.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This is reached only if the delete did not throw. Without it, endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether or not it succeeded, so the
      // next caller can reuse it.
      __preparedStmtOfDeleteBadges.release(_stmt);
    }
  }

  @Override
  public List<UserBadge> getAllBadge() {
    final String _sql = "select * from user_badge_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, and the lookup throws if the result
      // has no such column.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<UserBadge> _result = new ArrayList<UserBadge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBadge _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new UserBadge(_tmpType,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBadge getBadge(final String type) {
    // A null argument binds NULL, and "type = NULL" matches nothing, so the method then returns
    // null.
    final String _sql = "select * from user_badge_table where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final UserBadge _result;
      // Only the first matching row is read; if no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new UserBadge(_tmpType,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends UserBadge> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, the rows already
      // written in this call are rolled back.
      __insertionAdapterOfBadgeEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserBadge> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfBadgeEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserBadge obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it deleted, and that count is dropped, so deleting a missing
      // badge looks the same as a success.
      __deletionAdapterOfBadgeEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserBadge... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserBadge obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object goes through the same replacing adapter as replaceAll, so a clash on an
      // existing row is settled the same way.
      __replaceAdapterOfBadgeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
