/*
 * Room data access for the lesson_package table, where each row ties a course id and a lesson id
 * to three integers: type, pv and localv. The constructor prepares insert-or-ignore,
 * insert-or-replace, a delete matched on course and lesson id, and a delete of all rows for a
 * course. Each write runs in its own transaction. The two readers bind their arguments, walk a
 * cursor and build LessonPackage objects. updateLessonPackageLocalVersion wraps the interface's
 * default body in one transaction, so its steps commit or roll back together.
 */
package com.dorsara.cn.data.database.course.dao;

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

import app.lesson.pkg.LessonPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LessonPackageDao for the lesson_package table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonPackageDaoImpl implements LessonPackageDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE statement: a conflicting row is skipped and the stored one kept; used by
  // insert and insertAll.
  private final EntityInsertionAdapter<LessonPackage> __insertionAdapterOfLessonPackage;

  // INSERT OR REPLACE statement for replace and replaceAll: a conflicting stored row is removed
  // before the new one is written, so a stored localv of 2 is lost when the new object carries 0.
  private final EntityInsertionAdapter<LessonPackage> __insertionAdapterOfLessonPackage_1;

  // Matches on courseId and lessonId only; type, pv and localv are not compared, so any object
  // with the same two ids removes the row.
  private final EntityDeletionOrUpdateAdapter<LessonPackage> __deletionAdapterOfLessonPackage;

  // Reused compiled statement for deleteLessonPackages; every acquire has to be paired with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLessonPackages;

  public LessonPackageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonPackage = new EntityInsertionAdapter<LessonPackage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `lesson_package` (`courseId`,`lessonId`,`type`,`pv`,`localv`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonPackage entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        // getId fills the lessonId column, the second placeholder, so the entity's property name
        // differs from the column name.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        // The three int values are widened to long for binding and are never bound as NULL.
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getPv());
        statement.bindLong(5, entity.getLocalv());
      }
    };
    this.__insertionAdapterOfLessonPackage_1 = new EntityInsertionAdapter<LessonPackage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_package` (`courseId`,`lessonId`,`type`,`pv`,`localv`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonPackage entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getPv());
        statement.bindLong(5, entity.getLocalv());
      }
    };
    this.__deletionAdapterOfLessonPackage = new EntityDeletionOrUpdateAdapter<LessonPackage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `lesson_package` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonPackage entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLessonPackages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from lesson_package where courseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LessonPackage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole vararg batch shares one transaction, so one failing row rolls back the rest; an
      // empty batch commits nothing.
      __insertionAdapterOfLessonPackage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LessonPackage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonPackage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LessonPackage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonPackage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LessonPackage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonPackage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LessonPackage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is no error; the transaction still commits.
      __deletionAdapterOfLessonPackage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LessonPackage> getAllLessonPackage(final String courseId) {
    // A null course id binds NULL, which no comparison with = matches, so the list comes back
    // empty.
    final String _sql = "select * from lesson_package where courseId =?";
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
      // Columns are found by name, so the order of select * does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
      final int _cursorIndexOfLocalv = CursorUtil.getColumnIndexOrThrow(_cursor, "localv");
      // Pre-sized to the row count; with no rows the loop does not run and an empty list is
      // returned.
      final List<LessonPackage> _result = new ArrayList<LessonPackage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonPackage _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        // type, pv and localv are read as plain ints and passed in the constructor's order: course
        // id, lesson id, type, pv, localv.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPv;
        _tmpPv = _cursor.getInt(_cursorIndexOfPv);
        final int _tmpLocalv;
        _tmpLocalv = _cursor.getInt(_cursorIndexOfLocalv);
        _item = new LessonPackage(_tmpCourseId,_tmpId,_tmpType,_tmpPv,_tmpLocalv);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LessonPackage getLessonPackage(final String courseId, final String lessonid) {
    final String _sql = "select * from lesson_package where courseId =? and lessonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // The second placeholder holds the lesson id; both ids must match for a row to come back.
    _argIndex = 2;
    if (lessonid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
      final int _cursorIndexOfLocalv = CursorUtil.getColumnIndexOrThrow(_cursor, "localv");
      final LessonPackage _result;
      // Only the first row is read, even if several match; with no match the method returns null
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPv;
        _tmpPv = _cursor.getInt(_cursorIndexOfPv);
        final int _tmpLocalv;
        _tmpLocalv = _cursor.getInt(_cursorIndexOfLocalv);
        _result = new LessonPackage(_tmpCourseId,_tmpId,_tmpType,_tmpPv,_tmpLocalv);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and hands the query back to Room's pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteLessonPackages(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // Taken before binding and given back in the outer finally, whether the delete commits or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLessonPackages.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row of the course at once: for course c1 all its lesson rows go, while
        // rows of other courses stay.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLessonPackages.release(_stmt);
    }
  }

  @Override
  public void updateLessonPackageLocalVersion(final String courseId, final String lessonid, final int localVersion) {
    // The interface's default body runs inside this transaction, so every query and write it makes
    // through this DAO commits together or, if it throws, rolls back together.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default method body; passing this makes its DAO
      // calls run against this object inside the open transaction.
      LessonPackageDao.DefaultImpls.updateLessonPackageLocalVersion(this, courseId, lessonid, localVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a string or an int.
    return Collections.emptyList();
  }
}
