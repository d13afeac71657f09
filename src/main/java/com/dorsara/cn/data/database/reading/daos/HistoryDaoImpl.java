/*
 * Maps ReadingHistory objects to rows of hsk_reading_history_table (key, id, lastUpdateTime) and
 * back. The constructor builds three adapters on the one RoomDatabase: an insert that skips
 * conflicting rows, an insert that replaces them, and a delete matched on key and id. Each write
 * method runs its adapter in its own transaction. The two getHistorys reads share one
 * cursor-to-object loop and return rows newest first; the second overload also caps the count
 * through a bound LIMIT. Every read closes its cursor and releases its pooled query in a finally
 * block.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.ReadingHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HistoryDao for the hsk_reading_history_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll. INSERT OR IGNORE skips, without error, any row that would break a
  // uniqueness constraint, leaving the stored row unchanged.
  private final EntityInsertionAdapter<ReadingHistory> __insertionAdapterOfReadingHistory;

  // Backs replace and replaceAll. INSERT OR REPLACE deletes a conflicting row before inserting, so
  // the stored entry takes the new lastUpdateTime.
  private final EntityInsertionAdapter<ReadingHistory> __insertionAdapterOfReadingHistory_1;

  // Backs delete, matching on key and id only; lastUpdateTime is not bound and has no effect.
  private final EntityDeletionOrUpdateAdapter<ReadingHistory> __deletionAdapterOfReadingHistory;

  public HistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingHistory = new EntityInsertionAdapter<ReadingHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_history_table` (`key`,`id`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingHistory entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        // lastUpdateTime is bound as the raw long the caller stored. The reads order by comparing
        // these numbers directly.
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    this.__insertionAdapterOfReadingHistory_1 = new EntityInsertionAdapter<ReadingHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_history_table` (`key`,`id`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingHistory entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    this.__deletionAdapterOfReadingHistory = new EntityDeletionOrUpdateAdapter<ReadingHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_history_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingHistory entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ReadingHistory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction. An exception skips
      // setTransactionSuccessful, so endTransaction rolls back every row.
      __insertionAdapterOfReadingHistory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingHistory> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingHistory.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so an existing conflicting entry is overwritten rather than
      // kept.
      __insertionAdapterOfReadingHistory_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingHistory> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingHistory_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count returned by handle is dropped, so deleting an entry that is not stored passes
      // silently.
      __deletionAdapterOfReadingHistory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReadingHistory> getHistorys(final String key) {
    // desc puts the largest lastUpdateTime first. Rows with equal times come back in no fixed
    // order.
    final String _sql = "select * from hsk_reading_history_table where `key` = ? order by lastUpdateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the caller gets an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room's guard, which throws when this blocking read runs while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally, even if a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // Sized from the row count; rows are appended in the cursor's descending time order.
      final List<ReadingHistory> _result = new ArrayList<ReadingHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingHistory _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpLastUpdateTime;
        // Read with getLong so the full long value survives the round trip.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item = new ReadingHistory(_tmpKey,_tmpId,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadingHistory> getHistorys(final String key, final int cnt) {
    // LIMIT takes a bound parameter. For example, cnt = 3 over five rows for the key returns the
    // three newest, and cnt = 0 returns an empty list.
    final String _sql = "select * from hsk_reading_history_table where `key` = ? order by lastUpdateTime desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // cnt is widened to long. SQLite treats a negative limit as no upper bound, so cnt = -1
    // returns every row for the key.
    _statement.bindLong(_argIndex, cnt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final List<ReadingHistory> _result = new ArrayList<ReadingHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingHistory _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item = new ReadingHistory(_tmpKey,_tmpId,_tmpLastUpdateTime);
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
    // No type converters are needed, since the columns map to Strings and a long.
    return Collections.emptyList();
  }
}
