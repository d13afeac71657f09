/*
 * Keeps per-day review progress in premium_review_progress_info, one row per key, premiumType,
 * reviewType and date string, each with an info payload. Writes run through two insert adapters,
 * one ignoring and one replacing on conflict. A delete adapter matches on all four identifying
 * columns, and a shared prepared statement wipes every row for a key and premiumType. getProgress
 * reads one row for an exact combination, and getTodayAllProgress lists every reviewType for one
 * key, premiumType and date. Every instance method checks it is not inside a suspending
 * transaction, and each write commits in its own transaction.
 */
package com.dorsara.cn.data.database.reading.daos;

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

import entity3.PremiumReviewProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PremiumReviewProgressDao for the premium_review_progress_info table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumReviewProgressDaoImpl implements PremiumReviewProgressDao {
  private final RoomDatabase __db;

  // Insert that leaves an existing conflicting row in place and silently drops the new one.
  private final EntityInsertionAdapter<PremiumReviewProgress> __insertionAdapterOfPremiumReviewProgress;

  // Insert that removes a conflicting row and writes the new one; this is how info changes for an
  // existing entry.
  private final EntityInsertionAdapter<PremiumReviewProgress> __insertionAdapterOfPremiumReviewProgress_1;

  // Deletes the row matching key, premiumType, reviewType and date; info is not bound and plays no
  // part.
  private final EntityDeletionOrUpdateAdapter<PremiumReviewProgress> __deletionAdapterOfPremiumReviewProgress;

  // Compiled once and reused by deleteAllProgress; acquire hands the statement out, and release
  // must return it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgress;

  public PremiumReviewProgressDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumReviewProgress = new EntityInsertionAdapter<PremiumReviewProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `premium_review_progress_info` (`key`,`premiumType`,`reviewType`,`info`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PremiumReviewProgress entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        // premiumType and reviewType are ints, bound as numbers and never as NULL; key, info and
        // date may bind NULL.
        statement.bindLong(2, entity.getPremiumType());
        statement.bindLong(3, entity.getReviewType());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
      }
    };
    this.__insertionAdapterOfPremiumReviewProgress_1 = new EntityInsertionAdapter<PremiumReviewProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `premium_review_progress_info` (`key`,`premiumType`,`reviewType`,`info`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PremiumReviewProgress entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getPremiumType());
        statement.bindLong(3, entity.getReviewType());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfPremiumReviewProgress = new EntityDeletionOrUpdateAdapter<PremiumReviewProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `premium_review_progress_info` WHERE `key` = ? AND `premiumType` = ? AND `reviewType` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PremiumReviewProgress entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getPremiumType());
        statement.bindLong(3, entity.getReviewType());
        // A null date binds NULL, and `date = NULL` never matches, so such an entity deletes
        // nothing.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on key and premiumType only, so rows for every reviewType and every date are
        // removed at once.
        final String _query = "delete from premium_review_progress_info where `key` = ? and premiumType = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PremiumReviewProgress... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure part way through the array skips setTransactionSuccessful, so endTransaction
      // rolls back every row from this call.
      __insertionAdapterOfPremiumReviewProgress.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PremiumReviewProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremiumReviewProgress.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final PremiumReviewProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremiumReviewProgress_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends PremiumReviewProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are written in list order; when two of them conflict, the later one is what
      // stays.
      __insertionAdapterOfPremiumReviewProgress_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PremiumReviewProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removing a row that does not exist is not an error; the DELETE simply affects nothing.
      __deletionAdapterOfPremiumReviewProgress.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PremiumReviewProgress getProgress(final int premiumTyep, final String key, final int reviewType, final String date) {
    final String _sql = "select * from premium_review_progress_info where `key` = ? and premiumType = ? and reviewType = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, premiumTyep);
    _argIndex = 3;
    _statement.bindLong(_argIndex, reviewType);
    // date is compared as an exact string, so two different spellings of the same day do not match
    // each other.
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPremiumType = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumType");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PremiumReviewProgress _result;
      // Only the first matching row is mapped; with none, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpPremiumType;
        _tmpPremiumType = _cursor.getInt(_cursorIndexOfPremiumType);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new PremiumReviewProgress(_tmpKey,_tmpPremiumType,_tmpReviewType,_tmpInfo,_tmpDate);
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
  public void deleteAllProgress(final int premiumTyep, final String key) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins; the outer finally returns the statement
    // even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgress.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, premiumTyep);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is not passed back to the caller, so deleting nothing looks the
        // same as deleting many rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so the next deleteAllProgress call can reuse it.
      __preparedStmtOfDeleteAllProgress.release(_stmt);
    }
  }

  @Override
  public List<PremiumReviewProgress> getTodayAllProgress(final int premiumTyep, final String key, final String date) {
    // Lists the progress rows for every reviewType under one key, premiumType and date, since no
    // reviewType filter is applied.
    final String _sql = "select * from premium_review_progress_info where `key` = ? and premiumType = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, premiumTyep);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPremiumType = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumType");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Presized to the row count, and an empty list, not null, when nothing matches. Example:
      // reviewTypes 1 and 2 stored for the date give two items, in SQLite's order, since there is
      // no ORDER BY.
      final List<PremiumReviewProgress> _result = new ArrayList<PremiumReviewProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PremiumReviewProgress _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpPremiumType;
        _tmpPremiumType = _cursor.getInt(_cursorIndexOfPremiumType);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new PremiumReviewProgress(_tmpKey,_tmpPremiumType,_tmpReviewType,_tmpInfo,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
