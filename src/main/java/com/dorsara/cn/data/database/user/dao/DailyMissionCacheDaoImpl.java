/*
 * Stores and reads (token, date) string pairs in daily_mission_cache_table through Room. The
 * constructor compiles two insert variants, a delete-by-entity adapter and two shared delete
 * statements against one RoomDatabase. Each write method wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the write back.
 * getAllChache borrows a pooled RoomSQLiteQuery, maps the cursor row by row into DailyMissionCache
 * objects, and returns the cursor and the query in finally. insertCache is the one write whose
 * body lives in the interface's DefaultImpls, and it runs here inside a transaction so it commits
 * or rolls back as one unit.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.DailyMissionCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DailyMissionCacheDao for the daily_mission_cache_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyMissionCacheDaoImpl implements DailyMissionCacheDao {
  // Database that every adapter and shared statement below is compiled against; the transactions
  // opened by the methods are on this instance.
  private final RoomDatabase __db;

  // IGNORE variant used by insert and insertAll: a row that conflicts with an existing key is
  // skipped without error, and the stored row stays as it was.
  private final EntityInsertionAdapter<DailyMissionCache> __insertionAdapterOfDailyMissionCache;

  // REPLACE variant used by replace and replaceAll: the conflicting row is deleted and the new
  // token and date are written in its place.
  private final EntityInsertionAdapter<DailyMissionCache> __insertionAdapterOfDailyMissionCache_1;

  // Used by delete; it matches on date only and never binds the token.
  private final EntityDeletionOrUpdateAdapter<DailyMissionCache> __deletionAdapterOfDailyMissionCache;

  // Reusable compiled statement for deleteCache; each acquire must be paired with a release so the
  // cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCache;

  // Statement for deleteAllCache; it has no parameters, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCache;

  public DailyMissionCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyMissionCache = new EntityInsertionAdapter<DailyMissionCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `daily_mission_cache_table` (`token`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionCache entity) {
        // Android's bindString does not accept null, so a null token goes through bindNull and is
        // stored as SQL NULL.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
      }
    };
    this.__insertionAdapterOfDailyMissionCache_1 = new EntityInsertionAdapter<DailyMissionCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `daily_mission_cache_table` (`token`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionCache entity) {
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfDailyMissionCache = new EntityDeletionOrUpdateAdapter<DailyMissionCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `daily_mission_cache_table` WHERE `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionCache entity) {
        // A null date binds NULL, and `date = NULL` is never true in SQL, so deleting such an
        // entity removes no row.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both date and token must match; a null in either argument makes the comparison NULL, and
        // no row is removed.
        final String _query = "delete from daily_mission_cache_table where date = ? and token = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from daily_mission_cache_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailyMissionCache... obj) {
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go through one cached statement inside this single transaction, so
      // either every non-conflicting row is written or, on an exception, none are.
      __insertionAdapterOfDailyMissionCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception thrown earlier
      // skips that call and the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DailyMissionCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMissionCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DailyMissionCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction shape as insert but through the REPLACE adapter, so an existing row with
      // the same key is overwritten rather than kept.
      __insertionAdapterOfDailyMissionCache_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DailyMissionCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMissionCache_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DailyMissionCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's date and runs the delete; if no row has that date, nothing
      // changes.
      __deletionAdapterOfDailyMissionCache.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body comes from DailyMissionCacheDao.DefaultImpls, which receives this DAO so it can call
  // the methods above; any transactions those calls open nest inside this outer one.
  @Override
  public void insertCache(final String date) {
    __db.beginTransaction();
    try {
      DailyMissionCacheDao.DefaultImpls.insertCache(this, date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DailyMissionCache> getAllChache() {
    final String _sql = "select * from daily_mission_cache_table";
    // Pooled query with zero arguments; it is released in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<DailyMissionCache> _result = new ArrayList<DailyMissionCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyMissionCache _item;
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Each row becomes a new entity even when token or date is NULL, so callers can receive
        // null fields.
        _item = new DailyMissionCache(_tmpToken,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCache(final String date, final String token) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared statement; arguments are bound before the transaction, and the
    // outer finally returns the statement even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCache.release(_stmt);
    }
  }

  @Override
  public void deleteAllCache() {
    __db.assertNotSuspendingTransaction();
    // Clears every row of the table in one transaction; the statement goes back to its shared slot
    // in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCache.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCache.release(_stmt);
    }
  }

  // Returns an empty list because every column mapped here is a plain String, so no type converter
  // is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
