/*
 * Implements CourseInfoDao over a RoomDatabase, storing each CourseInfo as three string columns:
 * courseId, category and info. Two insert adapters differ only in conflict handling, the ignore
 * one backing insert and insertAll and the replace one backing replace and replaceAll. Single-row
 * removal goes through a delete adapter matching courseId and category, while deleteAll uses a
 * shared statement matching courseId alone. Each write runs in its own transaction that commits
 * only when no exception is thrown, and getInfo maps at most one row into a new CourseInfo.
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

import app.lesson.pkg.CourseInfo;

public final class CourseInfoDaoImpl implements CourseInfoDao {
  /**
   * Owns the connection and transactions used by every adapter below.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter for insert and insertAll; conflicting rows are skipped and the stored
   * ones kept.
   */
  private final EntityInsertionAdapter<CourseInfo> __insertionAdapterOfCourseInfo;

  /**
   * INSERT OR REPLACE adapter for replace and replaceAll; conflicting stored rows are overwritten.
   */
  private final EntityInsertionAdapter<CourseInfo> __insertionAdapterOfCourseInfo_1;

  /**
   * Delete adapter for delete, keyed on courseId and category; the info field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CourseInfo> __deletionAdapterOfCourseInfo;

  /**
   * Statement behind deleteAll, shared across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CourseInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseInfo = new EntityInsertionAdapter<CourseInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `course_info` (`courseId`,`category`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseInfo value) {
        // Each column is a string, so every one needs a null check; positions 1 to 3 follow
        // courseId, category, info in the query.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__insertionAdapterOfCourseInfo_1 = new EntityInsertionAdapter<CourseInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course_info` (`courseId`,`category`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__deletionAdapterOfCourseInfo = new EntityDeletionOrUpdateAdapter<CourseInfo>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so deleting one category of a course leaves its other
        // categories in place.
        return "DELETE FROM `course_info` WHERE `courseId` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on courseId only, so every category of that course goes.
        final String _query = "delete from course_info where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since all three columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends CourseInfo> objs) {
    // Fails fast if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseInfo.insert(objs);
      // Reached only when every row was written; otherwise endTransaction rolls the whole list
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends CourseInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insertAll, but conflicting rows are replaced rather than skipped.
      __insertionAdapterOfCourseInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No matching row is not an error; nothing changes.
      __deletionAdapterOfCourseInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CourseInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entries are written in one transaction; an empty array writes nothing.
      __insertionAdapterOfCourseInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final CourseInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row, overwriting any stored row it conflicts with.
      __insertionAdapterOfCourseInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // Must be released in the finally block so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // A null courseId binds NULL, which matches no row, so nothing is deleted.
    if (courseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, courseId);
    }
    __db.beginTransaction();
    try {
      // With rows for categories A and B under one courseId, both are removed here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even if the delete threw, returning the statement for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CourseInfo getInfo(final String courseId, final String category) {
    final String _sql = "select * from course_info where courseId = ? and category = ?";
    // Two bind slots, filled courseId first then category to match the two ? marks in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    // A null category binds NULL, and category = NULL never matches, so the result is then null.
    if (category == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups happen before reading any row; a missing column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final CourseInfo _result;
      // Only the first matching row is mapped; no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // SQL NULL in any column arrives as a null argument here.
        _result = new CourseInfo(_tmpCourseId,_tmpCategory,_tmpInfo);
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
