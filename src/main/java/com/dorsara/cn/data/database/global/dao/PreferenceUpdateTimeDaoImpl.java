/*
 * Stores and reads AppPreferenceUpdateTimeEntry objects as key/ts rows of
 * app_preference_update_time through the Room database passed in. The constructor builds three
 * adapters once, for insert-or-ignore, insert-or-replace and delete-by-key. Each write method
 * wraps one adapter call in a transaction of its own. getUpdateTime borrows a pooled statement,
 * maps at most one row and hands the statement back after closing the cursor.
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

import com.dorsara.cn.data.database.global.AppPreferenceUpdateTimeEntry;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PreferenceUpdateTimeDao for the app_preference_update_time table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceUpdateTimeDaoImpl implements PreferenceUpdateTimeDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll. OR IGNORE silently drops any entry that would violate a table
  // constraint, so the existing row keeps its ts.
  private final EntityInsertionAdapter<AppPreferenceUpdateTimeEntry> __insertionAdapterOfAppPreferenceUpdateTimeEntry;

  // Used by replace and replaceAll. OR REPLACE removes the conflicting row first, so the stored ts
  // becomes the new entry's value.
  private final EntityInsertionAdapter<AppPreferenceUpdateTimeEntry> __insertionAdapterOfAppPreferenceUpdateTimeEntry_1;

  private final EntityDeletionOrUpdateAdapter<AppPreferenceUpdateTimeEntry> __deletionAdapterOfAppPreferenceUpdateTimeEntry;

  public PreferenceUpdateTimeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppPreferenceUpdateTimeEntry = new EntityInsertionAdapter<AppPreferenceUpdateTimeEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `app_preference_update_time` (`key`,`ts`) VALUES (?,?)";
      }

      // Position 1 takes key, bound as NULL when absent. Position 2 takes ts through bindLong with
      // no null branch.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceUpdateTimeEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getTs());
      }
    };
    this.__insertionAdapterOfAppPreferenceUpdateTimeEntry_1 = new EntityInsertionAdapter<AppPreferenceUpdateTimeEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_preference_update_time` (`key`,`ts`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceUpdateTimeEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getTs());
      }
    };
    this.__deletionAdapterOfAppPreferenceUpdateTimeEntry = new EntityDeletionOrUpdateAdapter<AppPreferenceUpdateTimeEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_preference_update_time` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceUpdateTimeEntry entity) {
        // Only key is bound, so ts does not affect which row is deleted. A null key matches
        // nothing, since key = NULL is never true.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final AppPreferenceUpdateTimeEntry... obj) {
    // Room first checks that this blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Each call runs in one transaction. If a varargs batch fails part way through, the earlier
    // entries of that batch are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceUpdateTimeEntry.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppPreferenceUpdateTimeEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceUpdateTimeEntry.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AppPreferenceUpdateTimeEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Suppose key is the table's primary key and a row (k, 100) is stored. Replacing with (k,
      // 200) leaves one row (k, 200), whereas insert would have kept (k, 100).
      __insertionAdapterOfAppPreferenceUpdateTimeEntry_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AppPreferenceUpdateTimeEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceUpdateTimeEntry_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppPreferenceUpdateTimeEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so callers cannot tell whether a row
      // existed.
      __deletionAdapterOfAppPreferenceUpdateTimeEntry.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppPreferenceUpdateTimeEntry getUpdateTime(final String key) {
    final String _sql = "select * from app_preference_update_time where `key` = ?";
    // Borrowed from Room's statement pool with one argument slot. The release in finally returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name. If key or ts is absent from the result, an exception
      // is thrown before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final AppPreferenceUpdateTimeEntry _result;
      // No matching row yields null. With several rows, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpTs;
        // Unlike key, ts is read straight into a long without an isNull check.
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        _result = new AppPreferenceUpdateTimeEntry(_tmpKey,_tmpTs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both success and
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converters, because key and ts map directly to string and integer columns.
    return Collections.emptyList();
  }
}
