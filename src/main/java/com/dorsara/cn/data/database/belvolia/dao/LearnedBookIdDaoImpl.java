/*
 * Persists LearnedBook objects in learned_book_id_table through Room. Two insert adapters differ
 * only in conflict handling, and a delete adapter is keyed on id and lang. A shared statement
 * serves deleteAll. Each write method runs one of these inside its own transaction. The readers
 * bind lang, plus id for the single lookup, then rebuild entities from the cursor. The
 * includesWriting flag is stored as an integer and turned back into a boolean.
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

import entity2.LearnedBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LearnedBookIdDao for the learned_book_id_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnedBookIdDaoImpl implements LearnedBookIdDao {
  private final RoomDatabase __db;

  // Serves insert and insertAll. INSERT OR IGNORE drops a row that would break a uniqueness
  // constraint, so the stored goals and ts are not changed.
  private final EntityInsertionAdapter<LearnedBook> __insertionAdapterOfLearnedBook;

  // Serves replace and replaceAll. INSERT OR REPLACE deletes the conflicting row before inserting,
  // so new goals take effect.
  private final EntityInsertionAdapter<LearnedBook> __insertionAdapterOfLearnedBook_1;

  // Serves delete and binds only id and lang, so the flag, goals and ts are ignored when choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<LearnedBook> __deletionAdapterOfLearnedBook;

  // Compiled once and reused by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LearnedBookIdDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnedBook = new EntityInsertionAdapter<LearnedBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `learned_book_id_table` (`id`,`lang`,`includesWriting`,`learningGoal`,`reviewGoal`,`ts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnedBook entity) {
        // A null id or lang is bound as SQL NULL, since bindString is not given null.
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
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = entity.getIncludesWriting() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Both goals and ts are primitives bound with bindLong; the int goals widen to long.
        statement.bindLong(4, entity.getLearningGoal());
        statement.bindLong(5, entity.getReviewGoal());
        statement.bindLong(6, entity.getTs());
      }
    };
    this.__insertionAdapterOfLearnedBook_1 = new EntityInsertionAdapter<LearnedBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `learned_book_id_table` (`id`,`lang`,`includesWriting`,`learningGoal`,`reviewGoal`,`ts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnedBook entity) {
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
        final int _tmp;
        _tmp = entity.getIncludesWriting() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getLearningGoal());
        statement.bindLong(5, entity.getReviewGoal());
        statement.bindLong(6, entity.getTs());
      }
    };
    this.__deletionAdapterOfLearnedBook = new EntityDeletionOrUpdateAdapter<LearnedBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `learned_book_id_table` WHERE `id` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnedBook entity) {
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from learned_book_id_table where lang = ?";
        return _query;
      }
    };
  }

  // The varargs batch shares one transaction. If any element throws, the ones already written are
  // rolled back with it.
  @Override
  public void insert(final LearnedBook... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnedBook.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert, with the same skip-on-conflict rule and the same all-or-nothing
  // transaction.
  @Override
  public void insertAll(final List<? extends LearnedBook> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnedBook.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single overwrite. For example, replacing with learningGoal 20 where 10 was stored leaves 20.
  @Override
  public void replace(final LearnedBook obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnedBook_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LearnedBook> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnedBook_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the object's id and lang. A missing row is not an error, because the
  // count from handle is unused.
  @Override
  public void delete(final LearnedBook obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLearnedBook.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all rows for one language, or an empty list when none match. A null lang binds NULL,
  // and lang = NULL is never true in SQL, so nothing comes back.
  @Override
  public List<LearnedBook> getLearnedBookIds(final String lang) {
    final String _sql = "select * from learned_book_id_table where lang = ?";
    // Pooled query object for one argument, handed back in the finally block after the cursor
    // closes.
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
      // Each column index is resolved by name once. A missing column throws rather than reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIncludesWriting = CursorUtil.getColumnIndexOrThrow(_cursor, "includesWriting");
      final int _cursorIndexOfLearningGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "learningGoal");
      final int _cursorIndexOfReviewGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewGoal");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      // Pre-sized to the row count, so the list never grows inside the loop.
      final List<LearnedBook> _result = new ArrayList<LearnedBook>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearnedBook _item;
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
        final boolean _tmpIncludesWriting;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludesWriting);
        // Any non-zero value reads as true. A stored 1 gives true, and a stored 0 gives false.
        _tmpIncludesWriting = _tmp != 0;
        final int _tmpLearningGoal;
        // The goals and ts are read as primitives with no null check, unlike id and lang.
        _tmpLearningGoal = _cursor.getInt(_cursorIndexOfLearningGoal);
        final int _tmpReviewGoal;
        _tmpReviewGoal = _cursor.getInt(_cursorIndexOfReviewGoal);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        // Constructor order is id, lang, includesWriting, learningGoal, reviewGoal, ts, the same
        // as the insert column list.
        _item = new LearnedBook(_tmpId,_tmpLang,_tmpIncludesWriting,_tmpLearningGoal,_tmpReviewGoal,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row for an id and lang pair, or null when there is none. If several rows matched,
  // moveToFirst keeps the first. A null argument matches no row.
  @Override
  public LearnedBook getLearnedBook(final String id, final String lang) {
    final String _sql = "select * from learned_book_id_table where id = ? and lang = ?";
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
      final int _cursorIndexOfIncludesWriting = CursorUtil.getColumnIndexOrThrow(_cursor, "includesWriting");
      final int _cursorIndexOfLearningGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "learningGoal");
      final int _cursorIndexOfReviewGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewGoal");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final LearnedBook _result;
      // The mapping is the same as in the list query, applied to the first row only.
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
        final boolean _tmpIncludesWriting;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludesWriting);
        _tmpIncludesWriting = _tmp != 0;
        final int _tmpLearningGoal;
        _tmpLearningGoal = _cursor.getInt(_cursorIndexOfLearningGoal);
        final int _tmpReviewGoal;
        _tmpReviewGoal = _cursor.getInt(_cursorIndexOfReviewGoal);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        _result = new LearnedBook(_tmpId,_tmpLang,_tmpIncludesWriting,_tmpLearningGoal,_tmpReviewGoal,_tmpTs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row for one language inside a transaction. A null lang deletes nothing.
  @Override
  public void deleteAll(final String lang) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. The outer finally returns it even when
    // the delete throws, so later calls can reuse it.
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
        // The count of removed rows it returns is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed because the boolean column is converted inline above and every
  // other column is a string or a primitive number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
