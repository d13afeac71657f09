/*
 * Keeps daily_goal_cache rows, each pairing a date string with a uuid string, in the Room
 * database. The constructor prepares insert-or-ignore, insert-or-replace, delete-by-date and
 * delete-all statements once. Every write asserts that no suspending transaction is open, then
 * runs inside begin, setTransactionSuccessful and end, so a thrown exception rolls back. The read
 * maps each cursor row into a new DailyGoalCache through its setters. Rows can be removed by
 * entity, which matches on date only, or by a list of uuids, for which the SQL is built on each
 * call.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.DailyGoalCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyGoalCacheDaoImpl implements DailyGoalCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyGoalCache> __insertionAdapterOfDailyGoalCache;

  private final EntityInsertionAdapter<DailyGoalCache> __replaceAdapterOfDailyGoalCache;

  // Matches on date, not uuid, so deleting one object removes every row that has that date.
  private final EntityDeletionOrUpdateAdapter<DailyGoalCache> __deletionAdapterOfDailyGoalCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyGoalCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyGoalCache = new EntityInsertionAdapter<DailyGoalCache>(__db) {
      @Override
      public String createQuery() {
        // Binds date first and uuid second, matching the column list; a null value binds SQL NULL.
        return "INSERT OR IGNORE INTO `daily_goal_cache` (`date`,`uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalCache value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__replaceAdapterOfDailyGoalCache = new EntityInsertionAdapter<DailyGoalCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `daily_goal_cache` (`date`,`uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalCache value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfDailyGoalCache = new EntityDeletionOrUpdateAdapter<DailyGoalCache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `daily_goal_cache` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalCache value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from daily_goal_cache";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it is returned even if the delete fails and is rolled back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DailyGoalCache> getAllCache() {
    final String _sql = "select * from daily_goal_cache";
    // Zero bind slots, because this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Sized to the row count up front so the list does not have to grow while rows are added.
      final List<DailyGoalCache> _result = new ArrayList<DailyGoalCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyGoalCache _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Built with the no-argument constructor and setters; a null column value is passed
        // through as null.
        _item = new DailyGoalCache();
        _item.setDate(_tmpDate);
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends DailyGoalCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyGoalCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DailyGoalCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfDailyGoalCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DailyGoalCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyGoalCache.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DailyGoalCache... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyGoalCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(DailyGoalCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfDailyGoalCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from daily_goal_cache where uuid in (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, since its text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element binds NULL; uuid IN (NULL) matches no row, so a null in the list deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
