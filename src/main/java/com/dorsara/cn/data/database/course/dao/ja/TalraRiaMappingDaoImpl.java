/*
 * Implements TalraRiaMappingDao with Room on the ja_kana_mapping table, whose rows hold courseId,
 * lessonId and text. The constructor prepares an insert that skips conflicting rows, one that
 * replaces them, a delete keyed on courseId plus lessonId and a per-course bulk delete, all bound
 * to one database handle. Each write method selects one of these and runs it in a transaction that
 * is rolled back if an exception comes before setTransactionSuccessful. getAllMapping reads a
 * course's rows into a KanaMapping list.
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

import app.room.mapping.KanaMapping;

public final class TalraRiaMappingDaoImpl implements TalraRiaMappingDao {
  private final RoomDatabase __db;

  /**
   * Behind insert and insertAll; OR IGNORE leaves an existing row untouched when a new one would
   * break a table constraint.
   */
  private final EntityInsertionAdapter<KanaMapping> __insertionAdapterOfTalraRiaMapping;

  /**
   * Behind replace and replaceAll; OR REPLACE deletes a clashing row and writes the new values
   * instead.
   */
  private final EntityInsertionAdapter<KanaMapping> __insertionAdapterOfTalraRiaMapping_1;

  /**
   * Behind delete; only courseId and lessonId take part in matching, so the object's text is not
   * compared.
   */
  private final EntityDeletionOrUpdateAdapter<KanaMapping> __deletionAdapterOfTalraRiaMapping;

  /**
   * Shared compiled statement for deleteAll; each acquire has a matching release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TalraRiaMappingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalraRiaMapping = new EntityInsertionAdapter<KanaMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ja_kana_mapping` (`courseId`,`lessonId`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KanaMapping value) {
        // Three placeholders, bound in column-list order: 1 courseId, 2 lessonId, 3 text; any null
        // field is stored as SQL NULL.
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
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
      }
    };
    this.__insertionAdapterOfTalraRiaMapping_1 = new EntityInsertionAdapter<KanaMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ja_kana_mapping` (`courseId`,`lessonId`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KanaMapping value) {
        // Must stay in step with the ignore adapter's binding, since both queries list the same
        // three columns.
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
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
      }
    };
    this.__deletionAdapterOfTalraRiaMapping = new EntityDeletionOrUpdateAdapter<KanaMapping>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ja_kana_mapping` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final KanaMapping value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // A null lessonId binds NULL, which no row can equal in SQL, so the delete then removes
        // nothing.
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
        final String _query = "delete from ja_kana_mapping where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are required, since all three columns are text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL, and the delete then matches no rows.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      // Removes every row of the course in one statement; the returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<KanaMapping> getAllMapping(final String courseId) {
    final String _sql = "select * from ja_kana_mapping where courseId = ?";
    // Pooled query holding one argument, released in finally once the cursor is closed.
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
      // Looked up by name, so the column order of select * is irrelevant, but a missing column
      // throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Presized from the row count; a course with no rows yields an empty list rather than null.
      final List<KanaMapping> _result = new ArrayList<KanaMapping>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KanaMapping _item;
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
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // A NULL column arrives as a null field; with no ORDER BY, list order is not guaranteed.
        _item = new KanaMapping(_tmpCourseId,_tmpLessonId,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends KanaMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an error part way through leaves none of
      // this call's rows stored.
      __insertionAdapterOfTalraRiaMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KanaMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTalraRiaMapping_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KanaMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose courseId and lessonId match obj; with no match the table is
      // unchanged.
      __deletionAdapterOfTalraRiaMapping.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final KanaMapping... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTalraRiaMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KanaMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-object form of replaceAll with the same replace-on-conflict rule.
      __insertionAdapterOfTalraRiaMapping_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
