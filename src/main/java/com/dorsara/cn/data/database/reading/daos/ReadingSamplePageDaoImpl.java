/*
 * Maps ReadingSamplePage objects to rows of hsk_reading_sample_page_table, where each row holds a
 * string key and a string info. The constructor prepares an ignore-on-conflict insert adapter, a
 * replace-on-conflict insert adapter and a key-based delete adapter. The write methods reuse these
 * adapters, with one transaction per call. getSample binds the key into a pooled query, maps at
 * most the first row into a ReadingSamplePage and returns null when no row matches.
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

import entity3.ReadingSamplePage;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ReadingSamplePageDao for the hsk_reading_sample_page_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingSamplePageDaoImpl implements ReadingSamplePageDao {
  // Source of the transactions and statements used by every method.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter behind insert and insertAll: a page that conflicts with a stored row
  // is skipped, and the stored info is kept.
  private final EntityInsertionAdapter<ReadingSamplePage> __insertionAdapterOfReadingSamplePage;

  // INSERT OR REPLACE adapter behind replace and replaceAll: a conflicting stored row is replaced
  // with the new info.
  private final EntityInsertionAdapter<ReadingSamplePage> __insertionAdapterOfReadingSamplePage_1;

  // Deletes by key alone; the info of the passed object plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<ReadingSamplePage> __deletionAdapterOfReadingSamplePage;

  public ReadingSamplePageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingSamplePage = new EntityInsertionAdapter<ReadingSamplePage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_sample_page_table` (`key`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSamplePage entity) {
        // Null fields become SQL NULL; positions 1 and 2 must stay in step with the column list
        // key, info.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfReadingSamplePage_1 = new EntityInsertionAdapter<ReadingSamplePage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_sample_page_table` (`key`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSamplePage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfReadingSamplePage = new EntityDeletionOrUpdateAdapter<ReadingSamplePage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_sample_page_table` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSamplePage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
  }

  // The whole varargs batch runs in one transaction: if any row throws, endTransaction runs
  // without the success mark and none of the batch is kept.
  @Override
  public void insert(final ReadingSamplePage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSamplePage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingSamplePage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSamplePage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingSamplePage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSamplePage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingSamplePage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSamplePage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds only the key and runs the delete; a key with no stored row simply deletes
  // nothing.
  @Override
  public void delete(final ReadingSamplePage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadingSamplePage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingSamplePage getSample(final String key) {
    final String _sql = "select * from hsk_reading_sample_page_table where `key` = ?";
    // Pooled query with one argument slot, returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and key = NULL never matches in SQL, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name; a missing column throws rather than reading a wrong position.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ReadingSamplePage _result;
      // Only the first row is read: further rows are ignored, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new ReadingSamplePage(_tmpKey,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both columns are plain strings that need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
