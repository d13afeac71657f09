/*
 * Backs HskProgressDao with SQLite through Room. The constructor wires an ignore-on-conflict
 * insert adapter, a replace-on-conflict insert adapter, a delete adapter keyed on key and id, and
 * one shared bulk-delete statement to the same RoomDatabase. Each write wraps its work in its own
 * transaction on __db, so a failure part-way through rolls back the whole call. Reads bind into a
 * pooled RoomSQLiteQuery, build ReadingProgress objects from cursor columns found by name, and
 * always close the cursor and release the query. The progress column is a number written and read
 * without null handling, unlike the key and id strings.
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

import entity3.ReadingProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskProgressDao for the hsk_reading_progress_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HskProgressDaoImpl implements HskProgressDao {
  private final RoomDatabase __db;

  // Serves insert and insertAll; on a uniqueness conflict INSERT OR IGNORE keeps the stored row
  // and quietly skips the new one, so stored progress is not overwritten.
  private final EntityInsertionAdapter<ReadingProgress> __insertionAdapterOfReadingProgress;

  // Serves replace and replaceAll; on a conflict INSERT OR REPLACE deletes the stored row and
  // writes the new one, so the newer progress wins.
  private final EntityInsertionAdapter<ReadingProgress> __insertionAdapterOfReadingProgress_1;

  // Identifies the row by key and id alone; the progress value of the passed object is never
  // bound.
  private final EntityDeletionOrUpdateAdapter<ReadingProgress> __deletionAdapterOfReadingProgress;

  // Shared by deleteAllProgress calls; every acquire is paired with a release in that method's
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgress;

  public HskProgressDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingProgress = new EntityInsertionAdapter<ReadingProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_progress_table` (`key`,`id`,`progress`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingProgress entity) {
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
        // The int progress widens to a long for bindLong and has no null branch, so rows written
        // here always hold a number in that column.
        statement.bindLong(3, entity.getProgress());
      }
    };
    this.__insertionAdapterOfReadingProgress_1 = new EntityInsertionAdapter<ReadingProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_progress_table` (`key`,`id`,`progress`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingProgress entity) {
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
        statement.bindLong(3, entity.getProgress());
      }
    };
    this.__deletionAdapterOfReadingProgress = new EntityDeletionOrUpdateAdapter<ReadingProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_progress_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingProgress entity) {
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
    this.__preparedStmtOfDeleteAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from hsk_reading_progress_table where `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReadingProgress... obj) {
    // Room throws IllegalStateException instead of running this blocking call from a coroutine
    // context tied to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Array elements are written in order inside the one transaction; an exception on any of
      // them skips setTransactionSuccessful, so endTransaction rolls every one back.
      __insertionAdapterOfReadingProgress.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list binds nothing yet still opens and commits an empty transaction.
      __insertionAdapterOfReadingProgress.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingProgress_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingProgress> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingProgress_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingProgress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count returned by handle is ignored, so deleting an object that is not
      // stored does nothing and reports nothing.
      __deletionAdapterOfReadingProgress.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReadingProgress> getAllProgress(final String key) {
    final String _sql = "select * from hsk_reading_progress_table where `key` = ?";
    // The pooled query is sized for one argument and goes back to the pool in the finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `key` = NULL never holds in SQL, so the result is then an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // All three indices are looked up by name; if the table lacks one of these columns
      // getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // Sized from the cursor's count; no match leaves the loop unrun and returns an empty list
      // rather than null.
      final List<ReadingProgress> _result = new ArrayList<ReadingProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingProgress _item;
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
        final int _tmpProgress;
        // Read with getInt and no isNull test, unlike the string columns, so this mapping expects
        // a number in every row.
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item = new ReadingProgress(_tmpKey,_tmpId,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadingProgress getProgress(final String key, final String id) {
    final String _sql = "select * from hsk_reading_progress_table where `key` = ? and id = ?";
    // Two arguments, bound key first and id second to match the placeholder order in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final ReadingProgress _result;
      // Only the first row becomes the result; with no ORDER BY, the row chosen when several match
      // is up to SQLite, and no match gives null.
      if (_cursor.moveToFirst()) {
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
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result = new ReadingProgress(_tmpKey,_tmpId,_tmpProgress);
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
  public void deleteAllProgress(final String key) {
    __db.assertNotSuspendingTransaction();
    // The key is bound before the transaction opens; the outer finally gives the statement back
    // even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgress.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded, so a key without rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgress.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
