/*
 * Maps AppPreferenceEntry objects to and from key/content rows of app_preference on the Room
 * database given to the constructor. The constructor builds three statement adapters: one skips
 * conflicting rows, one overwrites them and one deletes by key. Each write method wraps one
 * adapter call in its own transaction. getAppPreference borrows a pooled query, maps at most one
 * row and must release the query after closing the cursor.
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

import com.dorsara.cn.data.database.global.AppPreferenceEntry;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AppPreferenceDao for the app_preference table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppPreferenceDaoImpl implements AppPreferenceDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll. With OR IGNORE, an entry that would break a table constraint is
  // skipped without error, and the rest of the batch still goes in.
  private final EntityInsertionAdapter<AppPreferenceEntry> __insertionAdapterOfAppPreferenceEntry;

  // Backs replace and replaceAll. With OR REPLACE, SQLite deletes the conflicting row and then
  // inserts the new values, so that row ends up holding the new content.
  private final EntityInsertionAdapter<AppPreferenceEntry> __insertionAdapterOfAppPreferenceEntry_1;

  // Backs delete. Only the key is bound, so content plays no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<AppPreferenceEntry> __deletionAdapterOfAppPreferenceEntry;

  public AppPreferenceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppPreferenceEntry = new EntityInsertionAdapter<AppPreferenceEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `app_preference` (`key`,`content`) VALUES (?,?)";
      }

      // Bind positions follow the column list in the query: 1 is key and 2 is content. A null
      // field is bound as SQL NULL rather than skipped, so the positions never shift.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceEntry entity) {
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
      }
    };
    this.__insertionAdapterOfAppPreferenceEntry_1 = new EntityInsertionAdapter<AppPreferenceEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_preference` (`key`,`content`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceEntry entity) {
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
      }
    };
    this.__deletionAdapterOfAppPreferenceEntry = new EntityDeletionOrUpdateAdapter<AppPreferenceEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_preference` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppPreferenceEntry entity) {
        // A null key binds NULL, and key = NULL is never true in SQL, so such an entry deletes
        // nothing.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final AppPreferenceEntry... obj) {
    // Room checks that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole varargs batch shares one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so none of the batch is
    // kept.
    try {
      __insertionAdapterOfAppPreferenceEntry.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppPreferenceEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceEntry.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AppPreferenceEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceEntry_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AppPreferenceEntry> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPreferenceEntry_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppPreferenceEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here, so deleting an
      // absent key passes silently.
      __deletionAdapterOfAppPreferenceEntry.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppPreferenceEntry getAppPreference(final String key) {
    final String _sql = "select * from app_preference where `key` = ?";
    // The statement is taken from Room's shared pool with one argument slot. It must go back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so select * works whatever the column order. If a column is
      // missing, an exception is thrown before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final AppPreferenceEntry _result;
      // Only the first row is mapped and any further matches are ignored. An empty result gives
      // null.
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
        _result = new AppPreferenceEntry(_tmpKey,_tmpContent);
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
    // No type converters are needed, since both columns are bound and read as plain strings.
    return Collections.emptyList();
  }
}
