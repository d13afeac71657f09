/*
 * Reads and writes api_cache rows through three statement adapters built once in the constructor.
 * One insert adapter skips rows whose key already exists, the other overwrites them, and a third
 * deletes by key. Each write method runs its adapter inside a database transaction that commits
 * only if the adapter returns normally. getCache maps at most one row of a keyed query back to an
 * ApiCacheEntry.
 */
package com.dorsara.cn.data.database.global.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsara.cn.data.database.global.ApiCacheEntry;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ApiCacheDao for the api_cache table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiCacheDaoImpl implements ApiCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApiCacheEntry> __insertionAdapterOfApiCacheEntry;

  private final EntityInsertionAdapter<ApiCacheEntry> __insertionAdapterOfApiCacheEntry_1;

  private final EntityDeletionOrUpdateAdapter<ApiCacheEntry> __deletionAdapterOfApiCacheEntry;

  public ApiCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE: if a row with the same key exists, the new entry is dropped and the stored
    // content and lastUpdateTime stay. For example, inserting key "a" over an existing "a" changes
    // nothing.
    this.__insertionAdapterOfApiCacheEntry = new EntityInsertionAdapter<ApiCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `api_cache` (`key`,`content`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiCacheEntry entity) {
        // Parameters 1 to 3 must follow the column order in the query above, and a null key or
        // content is bound as SQL NULL.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContent());
        }
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    // INSERT OR REPLACE: a row with the same key is removed and the new one written. For example,
    // replacing key "a" leaves one row holding the newest content and time.
    this.__insertionAdapterOfApiCacheEntry_1 = new EntityInsertionAdapter<ApiCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `api_cache` (`key`,`content`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiCacheEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContent());
        }
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    // Deletes by primary key only, so the stored row for the entry's key is removed even if its
    // content or time differ from the entry passed in.
    this.__deletionAdapterOfApiCacheEntry = new EntityDeletionOrUpdateAdapter<ApiCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `api_cache` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiCacheEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final ApiCacheEntry... obj) {
    // Throws if called from inside a suspending transaction, which this blocking call cannot join.
    // The begin, mark-successful and end sequence commits only when insert returns without
    // throwing; otherwise endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiCacheEntry.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ApiCacheEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through leaves none of the
      // entries written.
      __insertionAdapterOfApiCacheEntry.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ApiCacheEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter; the plain insert method uses OR IGNORE instead.
      __insertionAdapterOfApiCacheEntry_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ApiCacheEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiCacheEntry_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApiCacheEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the key and runs the delete. A key with no stored row deletes nothing and raises no
      // error.
      __deletionAdapterOfApiCacheEntry.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ApiCacheEntry getCache(final String key) {
    final String _sql = "select * from api_cache where `key` = ?";
    // Borrows a pooled statement with one argument slot. It must be released in the finally block
    // so that the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order returned by select * does not matter; a
      // missing column throws.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final ApiCacheEntry _result;
      // Only the first row is read. Because key is the primary key there is at most one, and when
      // no row matches the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result = new ApiCacheEntry(_tmpKey,_tmpContent,_tmpLastUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, ending the read before the statement goes back to the pool.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since all three columns map straight to text or integer.
    return Collections.emptyList();
  }
}
