/*
 * Implements CourseIntergrityDao over a RoomDatabase for a table whose only column is courseId, so
 * a row's existence is all it records. Writes use an ignore or a replace insert adapter, or a
 * delete adapter keyed on courseId, each inside a transaction that rolls back if the adapter
 * throws. getIntergrity checks for a row and wraps the courseId it finds in a new CourseIntegrity.
 */
package com.dorsara.cn.data.database.course.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.lesson.pkg.CourseIntegrity;

public final class CourseIntergrityDaoImpl implements CourseIntergrityDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter for insert and insertAll; a conflicting courseId is skipped.
   */
  private final EntityInsertionAdapter<CourseIntegrity> __insertionAdapterOfCourseIntergrity;

  /**
   * INSERT OR REPLACE adapter for replace and replaceAll; since courseId is the only column, a
   * replaced row ends up with the same value the ignore adapter would keep.
   */
  private final EntityInsertionAdapter<CourseIntegrity> __insertionAdapterOfCourseIntergrity_1;

  /**
   * Delete adapter for delete, matching on courseId.
   */
  private final EntityDeletionOrUpdateAdapter<CourseIntegrity> __deletionAdapterOfCourseIntergrity;

  public CourseIntergrityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseIntergrity = new EntityInsertionAdapter<CourseIntegrity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `course_intergrity` (`courseId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseIntegrity value) {
        // A null courseId is bound with bindNull instead of bindString.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
      }
    };
    this.__insertionAdapterOfCourseIntergrity_1 = new EntityInsertionAdapter<CourseIntegrity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course_intergrity` (`courseId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseIntegrity value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
      }
    };
    this.__deletionAdapterOfCourseIntergrity = new EntityDeletionOrUpdateAdapter<CourseIntegrity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course_intergrity` WHERE `courseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseIntegrity value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
      }
    };
  }

  /**
   * No type converters are needed for a single string column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends CourseIntegrity> objs) {
    // Fails fast if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseIntergrity.insert(objs);
      // Reached only when every row was written; otherwise endTransaction rolls the whole list
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends CourseIntegrity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAll but conflicting rows are replaced.
      __insertionAdapterOfCourseIntergrity_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseIntegrity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row with obj's courseId; a null courseId matches nothing.
      __deletionAdapterOfCourseIntergrity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CourseIntegrity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entries are written in one transaction.
      __insertionAdapterOfCourseIntergrity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final CourseIntegrity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row, replacing any conflicting stored row.
      __insertionAdapterOfCourseIntergrity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseIntegrity getIntergrity(final String courseId) {
    final String _sql = "select * from course_intergrity where courseId = ?";
    // One bind slot for the courseId parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null courseId binds NULL, which never matches, so the result is then null.
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing courseId column throws before any row is read.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final CourseIntegrity _result;
      // Only the first row is mapped; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        _result = new CourseIntegrity(_tmpCourseId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and query even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
