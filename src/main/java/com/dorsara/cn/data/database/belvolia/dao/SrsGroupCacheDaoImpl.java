/*
 * Each DAO call is carried out by adapters and statements that the constructor prepares once
 * against the RoomDatabase it is given. Writes go through one of three entity adapters:
 * insert-or-ignore, insert-or-replace, or delete by token and lang. Each write runs in its own
 * transaction, so a failure partway through rolls back everything written in that call. Reads take
 * a pooled query, bind lang, map each cursor row to a SrsGroupCache, and release the cursor and
 * the query in a finally block. The two delete-by-argument methods borrow a shared compiled
 * statement and must hand it back after every call.
 */
package com.dorsara.cn.data.database.belvolia.dao;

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

import entity2.SrsGroupCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SrsGroupCacheDao for the srs_group_cache_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SrsGroupCacheDaoImpl implements SrsGroupCacheDao {
  // Database that every adapter and statement below is bound to; all transactions in this class
  // are opened and closed on it.
  private final RoomDatabase __db;

  // Insert path for insert and insertAll: a row that would break a uniqueness constraint is
  // skipped silently, and the stored row is kept.
  private final EntityInsertionAdapter<SrsGroupCache> __insertionAdapterOfSrsGroupCache;

  // Insert path for replace and replaceAll: SQLite removes the conflicting stored row and then
  // writes the new one, so the latest values win.
  private final EntityInsertionAdapter<SrsGroupCache> __insertionAdapterOfSrsGroupCache_1;

  // Delete path for delete(SrsGroupCache); it matches rows on token and lang only, so the entity's
  // id has no effect.
  private final EntityDeletionOrUpdateAdapter<SrsGroupCache> __deletionAdapterOfSrsGroupCache;

  // Compiled once and reused by delete(String, String); each acquire must be paired with a release
  // so the next call can use it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SrsGroupCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrsGroupCache = new EntityInsertionAdapter<SrsGroupCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `srs_group_cache_table` (`token`,`id`,`lang`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroupCache entity) {
        // A null field is bound as SQL NULL rather than skipped, so the three placeholders always
        // line up with token, id and lang in that order.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLang());
        }
      }
    };
    this.__insertionAdapterOfSrsGroupCache_1 = new EntityInsertionAdapter<SrsGroupCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `srs_group_cache_table` (`token`,`id`,`lang`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroupCache entity) {
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLang());
        }
      }
    };
    this.__deletionAdapterOfSrsGroupCache = new EntityDeletionOrUpdateAdapter<SrsGroupCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `srs_group_cache_table` WHERE `token` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroupCache entity) {
        // Only two values are bound: token goes to the first placeholder and lang to the second,
        // the same order as the WHERE clause.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from srs_group_cache_table where token = ? and lang = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from srs_group_cache_table where lang = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SrsGroupCache... obj) {
    // All varargs entities go in one transaction. If any insert throws, setTransactionSuccessful
    // is never reached, and endTransaction rolls back every row from this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroupCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SrsGroupCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroupCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final SrsGroupCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroupCache_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends SrsGroupCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroupCache_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SrsGroupCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSrsGroupCache.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SrsGroupCache> getAll(final String lang) {
    final String _sql = "select * from srs_group_cache_table where lang = ?";
    // The pooled query is sized for one argument; the finally block below must release it so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds NULL, and in SQL lang = NULL matches no row, so the call then returns an
    // empty list rather than failing.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // The list is sized from the row count up front. With no matching rows the method returns an
      // empty list, never null.
      final List<SrsGroupCache> _result = new ArrayList<SrsGroupCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SrsGroupCache _item;
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        // Any of the three values may be null here, because the isNull checks above pass NULL
        // columns through unchanged.
        _item = new SrsGroupCache(_tmpToken,_tmpId,_tmpLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String token, final String lang) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The outer finally returns the statement to
    // the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes each row with this token and lang. If nothing matches, no row is deleted and no
        // error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String lang) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    try {
      __db.beginTransaction();
      try {
        // Clears only the given lang: for example, deleteAll with lang en leaves rows of every
        // other lang in place.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a plain string.
    return Collections.emptyList();
  }
}
