/*
 * Backs HskReadingLevelPageDao with SQLite through Room, addressing each page by key together with
 * an integer level. The constructor wires an ignore-on-conflict insert adapter, a
 * replace-on-conflict insert adapter and a delete adapter keyed on key and level to one
 * RoomDatabase. Each write runs inside its own transaction on __db, so an exception rolls back the
 * whole call. Both reads bind key and level into a pooled RoomSQLiteQuery, read at most the first
 * row, close the cursor and release the query in finally. Level and updateAt are bound as numbers
 * without null handling, while key and info may be NULL.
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

import entity3.ReadingLevelPage;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskReadingLevelPageDao for the hsk_reading_level_page_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HskReadingLevelPageDaoImpl implements HskReadingLevelPageDao {
  private final RoomDatabase __db;

  // Serves insert and insertAll; INSERT OR IGNORE keeps an already stored conflicting page and
  // drops the new one, so its updateAt is not refreshed.
  private final EntityInsertionAdapter<ReadingLevelPage> __insertionAdapterOfReadingLevelPage;

  // Serves replace and replaceAll; INSERT OR REPLACE removes the conflicting page and stores the
  // new one, which is how a page's info and updateAt get refreshed.
  private final EntityInsertionAdapter<ReadingLevelPage> __insertionAdapterOfReadingLevelPage_1;

  // Identifies a page by key and level only; updateAt and info of the passed object are never
  // bound.
  private final EntityDeletionOrUpdateAdapter<ReadingLevelPage> __deletionAdapterOfReadingLevelPage;

  public HskReadingLevelPageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingLevelPage = new EntityInsertionAdapter<ReadingLevelPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_level_page_table` (`key`,`level`,`updateAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingLevelPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        // Level and updateAt are primitives bound with bindLong, so rows written here never hold
        // NULL in either column.
        statement.bindLong(2, entity.getLevel());
        statement.bindLong(3, entity.getUpdateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfReadingLevelPage_1 = new EntityInsertionAdapter<ReadingLevelPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_level_page_table` (`key`,`level`,`updateAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingLevelPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getLevel());
        statement.bindLong(3, entity.getUpdateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfReadingLevelPage = new EntityDeletionOrUpdateAdapter<ReadingLevelPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_level_page_table` WHERE `key` = ? AND `level` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingLevelPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        // Position 2 is the level, matching the DELETE text's key-then-level order.
        statement.bindLong(2, entity.getLevel());
      }
    };
  }

  @Override
  public void insert(final ReadingLevelPage... obj) {
    // Room throws IllegalStateException rather than run this blocking call from a coroutine
    // context tied to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any page fails to write, setTransactionSuccessful is skipped and endTransaction rolls
      // back every page of this call.
      __insertionAdapterOfReadingLevelPage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingLevelPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLevelPage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingLevelPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLevelPage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingLevelPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLevelPage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingLevelPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count returned by handle is dropped, so deleting a page that is not stored
      // passes silently.
      __deletionAdapterOfReadingLevelPage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingLevelPage getListPage(final String key, final int level) {
    final String _sql = "select * from hsk_reading_level_page_table where `key` = ? and level = ?";
    // Pooled query sized for two arguments; it is returned to the pool in the finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, which `key` = NULL never matches, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ReadingLevelPage _result;
      // Only the first row is read; no match returns null, and if several rows share key and
      // level, which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final long _tmpUpdateAt;
        // updateAt is read with getLong and no isNull test, so this mapping expects a number in
        // that column.
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new ReadingLevelPage(_tmpKey,_tmpLevel,_tmpUpdateAt,_tmpInfo);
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
  public Long getListPageUpdateAt(final String key, final int level) {
    // Only one column is selected, so the value is read by position 0 instead of looking up an
    // index by name.
    final String _sql = "select updateAt from hsk_reading_level_page_table where `key` = ? and level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Null comes back two ways: no row for key and level, or a row whose updateAt is NULL; for
      // key k and level 3 with nothing stored, moveToFirst fails and null is returned.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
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
