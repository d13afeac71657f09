/*
 * Implements WordFormDao with Room on the word_form_info table, whose rows hold courseId,
 * wordFormCode, title and explanation. The constructor prepares four statements against one
 * database handle: an insert that skips conflicting rows, an insert that replaces them, a delete
 * keyed on courseId plus wordFormCode, and a delete of all rows for one course. Every write method
 * runs its statement between beginTransaction, setTransactionSuccessful and endTransaction, in
 * that order, so an exception before the success mark rolls the whole call back. getInfo reads at
 * most one row back into a WordFormInfo.
 */
package com.dorsara.cn.data.database.course.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.lesson.pkg.WordFormInfo;

public final class WordFormInfoDaoImpl implements WordFormDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll; with OR IGNORE, a row that would break a table constraint is
   * skipped and the stored row kept, instead of failing the call.
   */
  private final EntityInsertionAdapter<WordFormInfo> __insertionAdapterOfWordFormInfo;

  /**
   * Backs replace and replaceAll; with OR REPLACE, a stored row that clashes on a unique key is
   * deleted and the new values take its place.
   */
  private final EntityInsertionAdapter<WordFormInfo> __insertionAdapterOfWordFormInfo_1;

  /**
   * Backs delete, matching on courseId and wordFormCode only, so the title and explanation of the
   * passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<WordFormInfo> __deletionAdapterOfWordFormInfo;

  /**
   * One compiled statement reused by every deleteAll call; each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WordFormInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordFormInfo = new EntityInsertionAdapter<WordFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `word_form_info` (`courseId`,`wordFormCode`,`title`,`explanation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final WordFormInfo value) {
        // Bind indices follow the column list in the query: 1 courseId, 2 wordFormCode, 3 title, 4
        // explanation. Reordering the columns means renumbering every bind here and in the replace
        // adapter.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getWordFormCode());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
      }
    };
    this.__insertionAdapterOfWordFormInfo_1 = new EntityInsertionAdapter<WordFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `word_form_info` (`courseId`,`wordFormCode`,`title`,`explanation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final WordFormInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getWordFormCode());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
      }
    };
    this.__deletionAdapterOfWordFormInfo = new EntityDeletionOrUpdateAdapter<WordFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `word_form_info` WHERE `courseId` = ? AND `wordFormCode` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final WordFormInfo value) {
        // Only the two key values are bound, one for each placeholder of the WHERE clause.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getWordFormCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from word_form_info where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since each field is bound as a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null courseId binds SQL NULL, and because NULL = NULL is never true in SQL, the delete
    // then removes nothing.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so a failed delete still frees the shared
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WordFormInfo getInfo(final String courseId, final int code) {
    final String _sql = "select * from word_form_info where courseId = ? and wordFormCode = ?";
    // Pooled query sized for two arguments; it goes back to the pool in the finally block and must
    // not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in select * doesn't matter, but a missing column
      // throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfWordFormCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wordFormCode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final WordFormInfo _result;
      // Only the first row is read; for courseId "c1" and code 3 with no stored match, the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpWordFormCode;
        _tmpWordFormCode = _cursor.getInt(_cursorIndexOfWordFormCode);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        _result = new WordFormInfo(_tmpCourseId,_tmpWordFormCode,_tmpTitle,_tmpExplanation);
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
  public void insertAll(final List<? extends WordFormInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an error on any element undoes the rows
      // already written by this call.
      __insertionAdapterOfWordFormInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends WordFormInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordFormInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WordFormInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose two key values equal those of obj; with no such row the table is
      // unchanged.
      __deletionAdapterOfWordFormInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WordFormInfo... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordFormInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final WordFormInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordFormInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
