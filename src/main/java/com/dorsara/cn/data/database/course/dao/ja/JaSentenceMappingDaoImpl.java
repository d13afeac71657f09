/*
 * Implements JaSentenceMappingDao against a RoomDatabase by running SQL on the
 * ja_kp_sentence_mapping table, whose columns are courseId, lessonId and sentences. The
 * constructor builds four statement holders from the one database handle: an inserter that ignores
 * conflicts, an inserter that replaces on conflict, a delete keyed on courseId and lessonId, and a
 * shared course-wide delete. Each write method wraps its work in its own transaction, and
 * getAllMapping maps every matching row into a KpSentenceMapping through a pooled query. Every
 * instance method runs synchronously on the calling thread.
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

import app.room.mapping.KpSentenceMapping;

public final class JaSentenceMappingDaoImpl implements JaSentenceMappingDao {
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; under INSERT OR IGNORE, a row that violates a table constraint
   * is skipped without an error, and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<KpSentenceMapping> __insertionAdapterOfKpSentenceMapping;

  /**
   * Used by replace and replaceAll; under INSERT OR REPLACE, a row in conflict is removed before
   * the new one is written, so a re-sent mapping overwrites the stored sentences.
   */
  private final EntityInsertionAdapter<KpSentenceMapping> __replaceAdapterOfKpSentenceMapping;

  /**
   * Matches rows on courseId and lessonId only, so delete removes the row for that pair whatever
   * its sentences value.
   */
  private final EntityDeletionOrUpdateAdapter<KpSentenceMapping> __deletionAdapterOfKpSentenceMapping;

  /**
   * Compiled once and handed out by acquire, so repeated deleteAll calls reuse it instead of
   * recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JaSentenceMappingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpSentenceMapping = new EntityInsertionAdapter<KpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ja_kp_sentence_mapping` (`courseId`,`lessonId`,`sentences`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KpSentenceMapping value) {
        // Fields that are absent are bound as SQL NULL because bindString rejects null; indexes 1
        // to 3 follow the column order of the INSERT.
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
        if (value.getSentences() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSentences());
        }
      }
    };
    this.__replaceAdapterOfKpSentenceMapping = new EntityInsertionAdapter<KpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ja_kp_sentence_mapping` (`courseId`,`lessonId`,`sentences`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KpSentenceMapping value) {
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
        if (value.getSentences() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSentences());
        }
      }
    };
    this.__deletionAdapterOfKpSentenceMapping = new EntityDeletionOrUpdateAdapter<KpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ja_kp_sentence_mapping` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KpSentenceMapping value) {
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
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ja_kp_sentence_mapping where courseId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    // Room's guard against this blocking call being made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL, and since courseId = NULL is never true in SQL, the delete then
    // removes no rows.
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
      // Released only after the transaction ends, which returns the statement to the shared holder
      // for the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<KpSentenceMapping> getAllMapping(final String courseId) {
    final String _sql = "select * from ja_kp_sentence_mapping where courseId = ?";
    // Borrows a pooled query sized for one bound argument; the finally block returns it to the
    // pool even if mapping throws.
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
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      // Sized to the row count; with no matching rows the loop never runs, and an empty list is
      // returned.
      final List<KpSentenceMapping> _result = new ArrayList<KpSentenceMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KpSentenceMapping _item;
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
        final String _tmpSentences;
        if (_cursor.isNull(_cursorIndexOfSentences)) {
          _tmpSentences = null;
        } else {
          _tmpSentences = _cursor.getString(_cursorIndexOfSentences);
        }
        _item = new KpSentenceMapping(_tmpCourseId,_tmpLessonId,_tmpSentences);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends KpSentenceMapping> objs) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list share one transaction: if any insert throws, endTransaction runs
    // without setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpSentenceMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpSentenceMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfKpSentenceMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpSentenceMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's courseId and lessonId and runs the keyed DELETE; an object with
      // no stored match changes nothing.
      __deletionAdapterOfKpSentenceMapping.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final KpSentenceMapping... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array goes through the ignore-on-conflict inserter, so zero arguments insert
      // nothing and a conflicting row is skipped.
      __insertionAdapterOfKpSentenceMapping.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpSentenceMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfKpSentenceMapping.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
