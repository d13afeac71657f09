/*
 * Stores and reads BadgeProgress rows, each a string key paired with a JSON string, in
 * badge_progress_table through Room. The constructor prepares four statement holders once, all
 * tied to the same RoomDatabase. Each write method first asserts it is not inside a suspending
 * transaction, then opens a transaction, runs one holder and marks success, so endTransaction
 * commits the change. If an exception is thrown, endTransaction rolls the change back. The read
 * binds the key, builds at most one object from the cursor, and closes the cursor and releases the
 * pooled query in every case.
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

import entity4.BadgeProgress;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeProgressDaoImpl implements BadgeProgressDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that conflicts with a stored one is dropped and the stored row
  // stays unchanged.
  private final EntityInsertionAdapter<BadgeProgress> __insertionAdapterOfBadgeProgressEntity;

  // Binds the same way as the insert holder, but INSERT OR REPLACE removes the conflicting row and
  // writes the new one; replace and replaceAll rely on this to update existing progress.
  private final EntityInsertionAdapter<BadgeProgress> __replaceAdapterOfBadgeProgressEntity;

  // Matches on key alone, so the json of the passed object plays no part; a null key binds NULL,
  // and `key` = NULL matches no row.
  private final EntityDeletionOrUpdateAdapter<BadgeProgress> __deletionAdapterOfBadgeProgressEntity;

  // Compiled once and lent out by acquire; deleteBadgeProgress returns it in a finally block so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBadgeProgress;

  public BadgeProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeProgressEntity = new EntityInsertionAdapter<BadgeProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `badge_progress_table` (`key`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeProgress value) {
        // Positions 1 and 2 follow the column order in the INSERT text, so swapping them would
        // store the key as json. A null field binds SQL NULL instead of reaching bindString.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__replaceAdapterOfBadgeProgressEntity = new EntityInsertionAdapter<BadgeProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `badge_progress_table` (`key`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeProgress value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__deletionAdapterOfBadgeProgressEntity = new EntityDeletionOrUpdateAdapter<BadgeProgress>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `badge_progress_table` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeProgress value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteBadgeProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from badge_progress_table";
        return _query;
      }
    };
  }

  // Empty because both columns are plain Strings and need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteBadgeProgress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBadgeProgress.acquire();
    // A single DELETE runs in the transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the shared statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteBadgeProgress.release(_stmt);
    }
  }

  @Override
  public BadgeProgress getBadgeProgress(final String key) {
    // Returns the first matching row or null. A null key compares with = NULL, which matches
    // nothing, so the result is null.
    final String _sql = "select * from badge_progress_table where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as it is rather than copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, so select * still works if the columns are reordered;
      // a missing column throws IllegalArgumentException.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final BadgeProgress _result;
      // Only the first row is read; any further rows with the same key are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new BadgeProgress(_tmpKey,_tmpJson);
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
  public void insertAll(final List<? extends BadgeProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeProgressEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends BadgeProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfBadgeProgressEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BadgeProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBadgeProgressEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BadgeProgress... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeProgressEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final BadgeProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfBadgeProgressEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
