/*
 * Implements JAKpMappingDao with Room on the ja_kp_mapping table, where each row holds courseId,
 * lessonId, grammars and words, all as text. The constructor prepares an ignore-on-conflict
 * insert, a replace-on-conflict insert, a delete keyed on courseId plus lessonId and a per-course
 * bulk delete. The write methods only pick one of these and wrap it in a transaction that rolls
 * back if an exception comes before setTransactionSuccessful. getAllMapping turns every row of a
 * course into a KpMapping list.
 */
package com.dorsara.cn.data.database.course.dao.ja;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.room.mapping.KpMapping;

public final class JAKpMappingDaoImpl implements JAKpMappingDao {
  /**
   * Database handle through which every adapter, query and transaction here runs.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; OR IGNORE keeps the stored row when a new one would break a
   * table constraint.
   */
  private final EntityInsertionAdapter<KpMapping> __insertionAdapterOfJAKpMapping;

  /**
   * Used by replace and replaceAll; OR REPLACE deletes a clashing stored row before writing the
   * new one.
   */
  private final EntityInsertionAdapter<KpMapping> __insertionAdapterOfJAKpMapping_1;

  /**
   * Used by delete; rows are matched on courseId and lessonId only, so grammars and words of the
   * passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<KpMapping> __deletionAdapterOfJAKpMapping;

  /**
   * Compiled once and shared across deleteAll calls; acquire and release must stay paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JAKpMappingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJAKpMapping = new EntityInsertionAdapter<KpMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ja_kp_mapping` (`courseId`,`lessonId`,`grammars`,`words`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KpMapping value) {
        // Each of the four fields may be null and is bound as SQL NULL, at indices that follow the
        // column list in the query: courseId, lessonId, grammars, words.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        if (value.getGrammars() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGrammars());
        }
        if (value.getWords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWords());
        }
      }
    };
    this.__insertionAdapterOfJAKpMapping_1 = new EntityInsertionAdapter<KpMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ja_kp_mapping` (`courseId`,`lessonId`,`grammars`,`words`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KpMapping value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        if (value.getGrammars() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGrammars());
        }
        if (value.getWords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWords());
        }
      }
    };
    this.__deletionAdapterOfJAKpMapping = new EntityDeletionOrUpdateAdapter<KpMapping>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ja_kp_mapping` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KpMapping value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // A null lessonId binds NULL, and since NULL never equals NULL in SQL, such an object
        // deletes no row.
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ja_kp_mapping where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column is plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    // Asserts the caller is not inside a suspending transaction before this blocking call opens
    // one of its own.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // With a null courseId the WHERE clause can never be true, so nothing is deleted.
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
      // Released only after endTransaction, even when the delete throws, so the next call can
      // reuse the statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<KpMapping> getAllMapping(final String courseId) {
    final String _sql = "select * from ja_kp_mapping where courseId = ?";
    // Pooled query with one argument slot, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfGrammars = CursorUtil.getColumnIndexOrThrow(_cursor, "grammars");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      // Sized from the row count up front; with no rows for the course, the result is an empty
      // list, never null.
      final List<KpMapping> _result = new ArrayList<KpMapping>(_cursor.getCount());
      // There is no ORDER BY, so rows come back in whatever order SQLite yields, and callers must
      // not rely on lesson order.
      while (_cursor.moveToNext()) {
        final KpMapping _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpGrammars;
        if (_cursor.isNull(_cursorIndexOfGrammars)) {
          _tmpGrammars = null;
        } else {
          _tmpGrammars = _cursor.getString(_cursorIndexOfGrammars);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        // Constructor arguments follow the table's column order; a NULL column becomes a null
        // field instead of failing.
        _item = new KpMapping(_tmpCourseId,_tmpLessonId,_tmpGrammars,_tmpWords);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends KpMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: an error part way undoes earlier rows of the same
      // call, while constraint conflicts are just skipped.
      __insertionAdapterOfJAKpMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJAKpMapping_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the rows whose courseId and lessonId equal obj's; a missing row is no
      // error.
      __deletionAdapterOfJAKpMapping.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final KpMapping... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same ignore adapter and transaction handling as insertAll, fed from a varargs array.
      __insertionAdapterOfJAKpMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites the row with the same key as obj, or adds it when there is none.
      __insertionAdapterOfJAKpMapping_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
