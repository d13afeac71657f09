/*
 * Backs HskCategoryDao with SQLite through Room. The constructor builds an insert-or-ignore
 * adapter, an insert-or-replace adapter, a delete-by-key-and-id adapter and a reusable bulk-delete
 * statement, all tied to the same RoomDatabase. Each write opens and closes its own transaction on
 * __db, so an exception rolls back the whole call. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, map cursor rows to CategoryInfo by column name, and close the cursor and
 * release the query in finally. A null string is bound as SQL NULL, which an equality test never
 * matches.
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

import entity3.CategoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskCategoryDao for the hsk_category_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HskCategoryDaoImpl implements HskCategoryDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll; INSERT OR IGNORE leaves an existing conflicting row untouched
  // and drops the new one without raising an error.
  private final EntityInsertionAdapter<CategoryInfo> __insertionAdapterOfCategoryInfo;

  // Used by replace and replaceAll; INSERT OR REPLACE removes any row that conflicts on a
  // uniqueness constraint and writes the new one in its place.
  private final EntityInsertionAdapter<CategoryInfo> __insertionAdapterOfCategoryInfo_1;

  // Matches rows on key and id only, so the info of the object passed to delete has no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<CategoryInfo> __deletionAdapterOfCategoryInfo;

  // Compiled once and shared by removeAllCategory calls; each acquire must be paired with a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCategory;

  public HskCategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryInfo = new EntityInsertionAdapter<CategoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_category_table` (`key`,`id`,`info`) VALUES (?,?,?)";
      }

      // Parameter positions 1 to 3 follow the column list in the INSERT text; a null field is
      // bound as NULL so the later positions stay aligned.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryInfo entity) {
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfCategoryInfo_1 = new EntityInsertionAdapter<CategoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_category_table` (`key`,`id`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryInfo entity) {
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfCategoryInfo = new EntityDeletionOrUpdateAdapter<CategoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_category_table` WHERE `key` = ? AND `id` = ?";
      }

      // Only the two WHERE parameters are bound, in the order key then id that the DELETE text
      // expects.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryInfo entity) {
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
    this.__preparedStmtOfRemoveAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from hsk_category_table where `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CategoryInfo... obj) {
    // Room throws IllegalStateException here rather than run this blocking call from a coroutine
    // context that belongs to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction in the finally commits only if setTransactionSuccessful was reached; an
    // exception from any row skips that call and rolls back every row of this call.
    try {
      __insertionAdapterOfCategoryInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CategoryInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on one compiled statement; an empty list writes
      // nothing but still opens and commits a transaction.
      __insertionAdapterOfCategoryInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final CategoryInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object still goes through a transaction, so a failing replace leaves the table as
      // it was.
      __insertionAdapterOfCategoryInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends CategoryInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of removed rows, which is dropped here, so deleting a row that is
      // not stored passes silently.
      __deletionAdapterOfCategoryInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryInfo> getAllCategory(final String key) {
    final String _sql = "select * from hsk_category_table where `key` = ?";
    // acquire takes a pooled query sized for one argument; the release in the finally returns it
    // to the pool, so it must not be touched after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key NULL is bound, and `key` = NULL is never true in SQL, so the method then
    // returns an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the table's column order does not matter; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the row count; with no matching rows the loop never runs and an empty list,
      // never null, is returned.
      final List<CategoryInfo> _result = new ArrayList<CategoryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryInfo _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new CategoryInfo(_tmpKey,_tmpId,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryInfo getCategory(final String key, final String id) {
    final String _sql = "select * from hsk_category_table where `key` = ? and id = ?";
    // Two arguments: position 1 takes key and position 2 takes id, matching the order of the
    // placeholders in _sql.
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final CategoryInfo _result;
      // Only the first row is read; with no ORDER BY, which row comes first when several match is
      // left to SQLite, and no match yields null.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new CategoryInfo(_tmpKey,_tmpId,_tmpInfo);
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
  public void removeAllCategory(final String key) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; the outer finally releases the
    // statement even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCategory.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is dropped, so a key with no rows simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllCategory.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
