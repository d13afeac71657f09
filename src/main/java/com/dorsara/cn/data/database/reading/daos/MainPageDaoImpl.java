/*
 * Caches one main page per key and int level in hsk_main_page_table, with an info string and an
 * updateTimeStamp number. Writes go through three adapters built once in the constructor: an
 * ignoring insert, a replacing insert and a delete on key plus level. Each write runs inside its
 * own transaction. getMainPage maps the first matching row back to a MainPage, and getUpdateTime
 * fetches only the timestamp, so freshness can be checked before info is loaded.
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

import entity3.MainPage;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MainPageDao for the hsk_main_page_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainPageDaoImpl implements MainPageDao {
  private final RoomDatabase __db;

  // Insert that keeps an existing conflicting row and drops the new one without error.
  private final EntityInsertionAdapter<MainPage> __insertionAdapterOfMainPage;

  // Insert that overwrites a conflicting row; replace and replaceAll use it to refresh a stored
  // page.
  private final EntityInsertionAdapter<MainPage> __insertionAdapterOfMainPage_1;

  // Deletes by key and level; the info and updateTimeStamp of the passed page do not affect which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<MainPage> __deletionAdapterOfMainPage;

  public MainPageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainPage = new EntityInsertionAdapter<MainPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_main_page_table` (`key`,`level`,`info`,`updateTimeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        // level is a primitive int, so it is always bound as a number and never as NULL; key and
        // info may bind NULL.
        statement.bindLong(2, entity.getLevel());
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        statement.bindLong(4, entity.getUpdateTimeStamp());
      }
    };
    this.__insertionAdapterOfMainPage_1 = new EntityInsertionAdapter<MainPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_main_page_table` (`key`,`level`,`info`,`updateTimeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getLevel());
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        statement.bindLong(4, entity.getUpdateTimeStamp());
      }
    };
    this.__deletionAdapterOfMainPage = new EntityDeletionOrUpdateAdapter<MainPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_main_page_table` WHERE `key` = ? AND `level` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        // Example: a page with key "k" and level 3 binds "k" and 3, and removes that one row if it
        // is stored.
        statement.bindLong(2, entity.getLevel());
      }
    };
  }

  @Override
  public void insert(final MainPage... obj) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the varargs insert all-or-nothing: an exception skips
    // setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainPage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MainPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainPage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final MainPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainPage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends MainPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Pages are written in list order, so when two conflict, the later one is what stays.
      __insertionAdapterOfMainPage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MainPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMainPage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MainPage getMainPage(final String key, final int level) {
    final String _sql = "select * from hsk_main_page_table where `key` = ? and level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // Level is bound as an integer; a level with no stored page makes getMainPage return null.
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final MainPage _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result = new MainPage(_tmpKey,_tmpLevel,_tmpInfo,_tmpUpdateTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup in finally frees the cursor and returns the pooled statement even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getUpdateTime(final String key, final int level) {
    final String _sql = "select updateTimeStamp from hsk_main_page_table where `key` = ? and level = ?";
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
      // Null when no row matches or when the stored updateTimeStamp is NULL; otherwise the value
      // is boxed, so a stored 0 returns 0, not null.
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
