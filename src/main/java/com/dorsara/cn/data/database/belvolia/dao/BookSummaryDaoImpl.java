/*
 * Moves BookSummary objects to and from book_summary_table. The constructor builds three entity
 * adapters (OR IGNORE insert, OR REPLACE insert, delete by key) and one reusable lang-scoped
 * DELETE, all bound to the database passed in. Each write opens its own transaction and commits
 * only if the adapter call returns. Each read acquires a pooled query, binds its arguments, maps
 * the cursor by column name and frees cursor and query in finally.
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

import entity2.BookSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BookSummaryDao for the book_summary_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSummaryDaoImpl implements BookSummaryDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE: when a row with the same (id, lang) exists, it stays as it is and the new
  // one is dropped without error.
  private final EntityInsertionAdapter<BookSummary> __insertionAdapterOfBookSummary;

  // INSERT OR REPLACE: a row with a conflicting (id, lang) is deleted and the new values written;
  // used by replace and replaceAll.
  private final EntityInsertionAdapter<BookSummary> __insertionAdapterOfBookSummary_1;

  // Deletes by the full key (id, lang); info is never bound, so an object with stale info still
  // removes its row.
  private final EntityDeletionOrUpdateAdapter<BookSummary> __deletionAdapterOfBookSummary;

  // Reusable statement for deleteBookSummary; acquire hands it out and release returns it for the
  // next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookSummary;

  public BookSummaryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookSummary = new EntityInsertionAdapter<BookSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `book_summary_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSummary entity) {
        // Nulls bind as SQL NULL, but every column is NOT NULL; under OR IGNORE SQLite skips such
        // a row instead of raising an error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfBookSummary_1 = new EntityInsertionAdapter<BookSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `book_summary_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSummary entity) {
        // Under OR REPLACE a null finds no column default to fall back on, so SQLite aborts the
        // statement.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfBookSummary = new EntityDeletionOrUpdateAdapter<BookSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `book_summary_table` WHERE `id` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSummary entity) {
        // Only the two key columns are bound, in the order of the WHERE clause.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
      }
    };
    this.__preparedStmtOfDeleteBookSummary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from book_summary_table where lang = ?";
        return _query;
      }
    };
  }

  // The whole array goes through one transaction, so an exception part-way rolls back rows already
  // inserted. For duplicate keys within one call the first wins: ("a", "en", "x") then ("a", "en",
  // "y") leaves info "x".
  @Override
  public void insert(final BookSummary... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSummary.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BookSummary> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSummary.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces by key: with ("a", "en", "x") stored, replacing with ("a", "en", "y") leaves one row
  // with info "y".
  @Override
  public void replace(final BookSummary obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSummary_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whole list in one transaction; for duplicate keys within the list the last one wins.
  @Override
  public void replaceAll(final List<? extends BookSummary> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSummary_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching obj's id and lang; when none matches, nothing changes and no error is
  // raised.
  @Override
  public void delete(final BookSummary obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookSummary.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row for lang in no fixed order, since the query has no ORDER BY; with no match
  // the list is empty, never null. A null lang binds NULL, and lang = NULL matches nothing in SQL,
  // so it also yields an empty list.
  @Override
  public List<BookSummary> getAllBookSummary(final String lang) {
    final String _sql = "select * from book_summary_table where lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Sized from the row count, so the list does not regrow while filling.
      final List<BookSummary> _result = new ArrayList<BookSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookSummary _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new BookSummary(_tmpId,_tmpLang,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when mapping throws, so the query returns to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookSummary getBookSummary(final String id, final String lang) {
    final String _sql = "select * from book_summary_table where id = ? and lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final BookSummary _result;
      // The key (id, lang) allows at most one match, so moveToFirst reads the only row; when there
      // is none the result is null.
      if (_cursor.moveToFirst()) {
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new BookSummary(_tmpId,_tmpLang,_tmpInfo);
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
  public void deleteBookSummary(final String lang) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookSummary.acquire();
    int _argIndex = 1;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    // The outer finally returns the shared statement even if the transaction fails, so the next
    // call can acquire it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBookSummary.release(_stmt);
    }
  }

  // Empty: every column maps to a plain String, so no converters are needed; BelvoLiaDB_Impl reads
  // this list when registering converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
