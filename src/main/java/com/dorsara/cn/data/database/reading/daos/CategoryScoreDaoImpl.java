/*
 * Maps CategoryScore objects to rows of category_scroe_table (key, id, score) and back. The
 * constructor builds three statement adapters on the one RoomDatabase: an insert that skips
 * conflicting rows, an insert that replaces them, and a delete matched on key and id. Each write
 * method runs its adapter call in its own transaction. The two reads bind their arguments into a
 * pooled query, walk the cursor to build CategoryScore objects, and then close the cursor and
 * release the query. A null key or id matches no rows, because SQL equality with NULL is never
 * true.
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

import entity3.CategoryScore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CategoryScoreDao for the category_scroe_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryScoreDaoImpl implements CategoryScoreDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll. INSERT OR IGNORE makes SQLite skip, without error, any row that
  // would break a uniqueness constraint, so a conflicting existing row keeps its old values.
  private final EntityInsertionAdapter<CategoryScore> __insertionAdapterOfCategoryScore;

  // Backs replace and replaceAll. INSERT OR REPLACE deletes any row that conflicts with the new
  // one and then inserts it, so the new score wins.
  private final EntityInsertionAdapter<CategoryScore> __insertionAdapterOfCategoryScore_1;

  // Backs delete. It matches rows on key and id only, so the score in the passed object plays no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategoryScore> __deletionAdapterOfCategoryScore;

  public CategoryScoreDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryScore = new EntityInsertionAdapter<CategoryScore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `category_scroe_table` (`key`,`id`,`score`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryScore entity) {
        // Parameter slots are 1-based and follow the column list in the query. A null key is bound
        // as SQL NULL rather than passed to bindString.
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
        statement.bindLong(3, entity.getScore());
      }
    };
    this.__insertionAdapterOfCategoryScore_1 = new EntityInsertionAdapter<CategoryScore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `category_scroe_table` (`key`,`id`,`score`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryScore entity) {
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
        statement.bindLong(3, entity.getScore());
      }
    };
    this.__deletionAdapterOfCategoryScore = new EntityDeletionOrUpdateAdapter<CategoryScore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `category_scroe_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryScore entity) {
        // Only two slots are bound, one for each placeholder. A null key or id binds NULL, which
        // no row equals, so nothing is deleted.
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
  public void insert(final CategoryScore... obj) {
    // Room's guard, which throws when this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows go in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfCategoryScore.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CategoryScore> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryScore.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final CategoryScore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so a conflicting row is swapped out rather than kept.
      __insertionAdapterOfCategoryScore_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends CategoryScore> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryScore_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryScore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, and that count is dropped, so deleting a row
      // that is not stored passes silently.
      __deletionAdapterOfCategoryScore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CategoryScore getCategroy(final String key, final String id) {
    final String _sql = "select * from category_scroe_table where `key` = ? and id = ?";
    // Takes a pooled query with two argument slots. It must be released in the finally block below
    // so that it can be reused.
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
    // Runs on the calling thread with no cancellation signal. The finally block closes the cursor
    // even if reading a column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before any row is read. getColumnIndexOrThrow
      // throws if the result set lacks a column.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final CategoryScore _result;
      // Only the first row is read. With no match the result is null, and any further matching
      // rows are ignored.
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
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result = new CategoryScore(_tmpKey,_tmpId,_tmpScore);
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
  public List<CategoryScore> getAllCategroy(final String key) {
    final String _sql = "select * from category_scroe_table where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the result is an empty list rather than
    // null.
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
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // The list is sized from the row count up front. Rows are added in cursor order, which this
      // query leaves unspecified.
      final List<CategoryScore> _result = new ArrayList<CategoryScore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryScore _item;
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
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new CategoryScore(_tmpKey,_tmpId,_tmpScore);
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
    // No type converters are needed, because every column maps to a String or a number.
    return Collections.emptyList();
  }
}
