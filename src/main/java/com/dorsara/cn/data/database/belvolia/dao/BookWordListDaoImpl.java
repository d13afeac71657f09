/*
 * Moves BookWordList objects to and from book_word_list_table through one RoomDatabase. The
 * constructor prepares three reusable adapters: an OR IGNORE insert, an OR REPLACE insert and a
 * delete matching id and lang. Each write method wraps its adapter call in its own transaction.
 * The two reads bind their arguments into a pooled query, walk the cursor, and close the cursor
 * and release the query on every path.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity2.BookWordList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BookWordListDao for the book_word_list_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookWordListDaoImpl implements BookWordListDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll; a row that would break a unique or primary key constraint is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<BookWordList> __insertionAdapterOfBookWordList;

  // Backs replace and replaceAll; on such a conflict the old row is deleted and the new one
  // written in its place.
  private final EntityInsertionAdapter<BookWordList> __insertionAdapterOfBookWordList_1;

  // Backs delete; removes rows whose id and lang both equal the entity's.
  private final EntityDeletionOrUpdateAdapter<BookWordList> __deletionAdapterOfBookWordList;

  public BookWordListDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookWordList = new EntityInsertionAdapter<BookWordList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `book_word_list_table` (`id`,`lang`,`ts`,`ids`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookWordList entity) {
        // A null string field is bound as SQL NULL; placeholder positions 1 to 4 follow the column
        // list in the query above, so reordering one means reordering the other.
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
        statement.bindLong(3, entity.getTs());
        if (entity.getIds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIds());
        }
      }
    };
    this.__insertionAdapterOfBookWordList_1 = new EntityInsertionAdapter<BookWordList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `book_word_list_table` (`id`,`lang`,`ts`,`ids`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookWordList entity) {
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
        statement.bindLong(3, entity.getTs());
        if (entity.getIds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIds());
        }
      }
    };
    this.__deletionAdapterOfBookWordList = new EntityDeletionOrUpdateAdapter<BookWordList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `book_word_list_table` WHERE `id` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookWordList entity) {
        // Only id and lang are bound, so ts and ids play no part in choosing which row is removed.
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
  }

  @Override
  public void insert(final BookWordList... obj) {
    // The whole varargs insert shares one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookWordList.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BookWordList> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing rule applies to a list; an empty list commits an empty transaction
      // and changes nothing.
      __insertionAdapterOfBookWordList.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final BookWordList obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, a row that conflicts on a unique key is overwritten here instead of being
      // skipped.
      __insertionAdapterOfBookWordList_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends BookWordList> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookWordList_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookWordList obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this entity; if no row matches, nothing is removed and no error
      // is raised.
      __deletionAdapterOfBookWordList.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getBookWordListIDs(final String lang) {
    final String _sql = "select id from book_word_list_table where lang = ?";
    // Takes a query object from Room's pool, sized for one argument; the finally block below must
    // release it so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang is bound as SQL NULL, and lang = NULL is never true in SQL, so the call then
    // returns an empty list.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizing to the row count avoids regrowing the list; column 0 is read by position because
      // the query selects only id.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookWordList getBookWordList(final String id, final String lang) {
    final String _sql = "select * from book_word_list_table where id = ? and lang = ?";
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
      // Columns are found by name because select * gives no order the code relies on; a column
      // missing from the result throws here before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final BookWordList _result;
      // Only the first matching row becomes the result; no match yields null, and any further
      // matches are ignored.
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
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final String _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        _result = new BookWordList(_tmpId,_tmpLang,_tmpTs,_tmpIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a String or a long, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
