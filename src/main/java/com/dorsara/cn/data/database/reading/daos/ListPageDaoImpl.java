/*
 * Persists reading list pages in hsk_reading_list_page_table, one row per key and category, each
 * holding an updateAt number and an info string. The constructor prepares an ignoring insert, a
 * replacing insert and a delete matched on key and category. Each of the five write methods wraps
 * one adapter call in a transaction. getListPage rebuilds a whole ReadingListPage from the first
 * matching row, while getListPageUpdateAt reads only updateAt, so a caller can check a stored
 * page's age without loading info.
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

import entity3.ReadingListPage;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ListPageDao for the hsk_reading_list_page_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListPageDaoImpl implements ListPageDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll; on a conflict the stored page is kept and the new one is
  // silently dropped.
  private final EntityInsertionAdapter<ReadingListPage> __insertionAdapterOfReadingListPage;

  // Used by replace and replaceAll; on a conflict the old row is removed and the new one written,
  // so updateAt and info are both refreshed.
  private final EntityInsertionAdapter<ReadingListPage> __insertionAdapterOfReadingListPage_1;

  // Matches on key and category only; the updateAt and info values of the passed page are ignored.
  private final EntityDeletionOrUpdateAdapter<ReadingListPage> __deletionAdapterOfReadingListPage;

  public ListPageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingListPage = new EntityInsertionAdapter<ReadingListPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_list_page_table` (`key`,`category`,`updateAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingListPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        // updateAt is bound as a long with no null branch, unlike the string columns around it.
        statement.bindLong(3, entity.getUpdateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfReadingListPage_1 = new EntityInsertionAdapter<ReadingListPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_list_page_table` (`key`,`category`,`updateAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingListPage entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        statement.bindLong(3, entity.getUpdateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfReadingListPage = new EntityDeletionOrUpdateAdapter<ReadingListPage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_list_page_table` WHERE `key` = ? AND `category` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingListPage entity) {
        // A null key or category binds NULL, which `=` never matches, so no row is deleted.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
      }
    };
  }

  @Override
  public void insert(final ReadingListPage... obj) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every page written by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingListPage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingListPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingListPage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingListPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingListPage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingListPage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Pages are written in list order, so when two conflict, the later one is what stays.
      __insertionAdapterOfReadingListPage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingListPage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a page that is not stored is not an error; the DELETE just affects no rows.
      __deletionAdapterOfReadingListPage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingListPage getListPage(final String key, final String category) {
    final String _sql = "select * from hsk_reading_list_page_table where `key` = ? and category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name. If the table lacks one, getColumnIndexOrThrow throws before any
      // row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ReadingListPage _result;
      // Reads only the first row; when none matches, null is returned, as the interface's
      // @Nullable allows.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new ReadingListPage(_tmpKey,_tmpCategory,_tmpUpdateAt,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run in finally, so the cursor and the pooled statement are freed even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getListPageUpdateAt(final String key, final String category) {
    // Selects a single column, so the value is read at index 0 rather than looked up by name.
    final String _sql = "select updateAt from hsk_reading_list_page_table where `key` = ? and category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Two cases give null: no row for the pair, or a row whose updateAt is NULL. A caller cannot
      // tell these apart from the result.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Boxed into a Long, so a stored 0 comes back as 0, not null, and still counts as a
          // stored page.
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
