/*
 * Executes the lesson_progress queries and writes on a given RoomDatabase, building each
 * LessonProgress from courseId, lessonId and an int progress. Reads borrow a pooled
 * RoomSQLiteQuery, bind the string arguments and walk the cursor. They close the cursor and
 * release the query in a finally block. Each write runs in its own transaction, which commits only
 * if setTransactionSuccessful is reached. insert and insertAll use INSERT OR IGNORE, replace and
 * replaceAll use INSERT OR REPLACE, and delete targets the row with the same courseId and
 * lessonId.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.LessonProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LessonProgressDaoImpl implements LessonProgressDao {
  private final RoomDatabase __db;

  /**
   * IGNORE adapter for insert and insertAll. A row that clashes with an existing one on a
   * uniqueness constraint is dropped, so a plain insert never changes saved progress.
   */
  private final EntityInsertionAdapter<LessonProgress> __insertionAdapterOfLessonProgress;

  /**
   * REPLACE adapter for replace and replaceAll; this is the path that overwrites an existing
   * progress value.
   */
  private final EntityInsertionAdapter<LessonProgress> __insertionAdapterOfLessonProgress_1;

  /**
   * Matches on courseId and lessonId only; the progress value of the passed object is never bound.
   */
  private final EntityDeletionOrUpdateAdapter<LessonProgress> __deletionAdapterOfLessonProgress;

  /**
   * Shared compiled statement for deleteAllProgress, taken with acquire and handed back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgress;

  public LessonProgressDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonProgress = new EntityInsertionAdapter<LessonProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lesson_progress` (`courseId`,`lessonId`,`progress`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LessonProgress entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
        // progress is an int, widened to long by bindLong, and has no null case.
        statement.bindLong(3, entity.getProgress());
      }
    };
    this.__insertionAdapterOfLessonProgress_1 = new EntityInsertionAdapter<LessonProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_progress` (`courseId`,`lessonId`,`progress`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LessonProgress entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
        statement.bindLong(3, entity.getProgress());
      }
    };
    this.__deletionAdapterOfLessonProgress = new EntityDeletionOrUpdateAdapter<LessonProgress>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lesson_progress` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LessonProgress entity) {
        // A null id binds NULL, which equals nothing in SQL, so the delete removes no row.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from lesson_progress where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because courseId, lessonId and progress need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllProgress(final String courseId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProgress.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL; courseId = NULL is never true, so nothing is deleted.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    this.__db.beginTransaction();
    try {
      // Runs inside the transaction. If it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Returned after the transaction ends, on both success and failure, so later calls can reuse
      // the statement.
      this.__preparedStmtOfDeleteAllProgress.release(_stmt);
    }
  }

  @Override
  public List<LessonProgress> getAllProgressInCourse(final String courseId) {
    final String _sql = "select * from lesson_progress where courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    this.__db.assertNotSuspendingTransaction();
    // The cursor is used directly, without an in-memory copy and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // Sized to the row count; a course with no rows gives an empty list.
      final List<LessonProgress> _result = new ArrayList<LessonProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonProgress _item;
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
        final int _tmpProgress;
        // getInt reads the stored progress as is; no range check is made here.
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item = new LessonProgress(_tmpCourseId,_tmpLessonId,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LessonProgress getProgress(final String courseId, final String lessonId) {
    final String _sql = "select * from lesson_progress where courseId = ? and lessonId = ?";
    // courseId fills placeholder 1 and lessonId placeholder 2, matching their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final LessonProgress _result;
      // No matching row returns null; when several rows match, only the first is kept.
      if (_cursor.moveToFirst()) {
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
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result = new LessonProgress(_tmpCourseId,_tmpLessonId,_tmpProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All rows go in under one transaction, so an exception on any row undoes the earlier rows of
   * the same call.
   */
  @Override
  public void insertAll(final List<? extends LessonProgress> objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLessonProgress.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Like insertAll but overwrites rows that clash, which is how stored progress is updated through
   * this class.
   */
  @Override
  public void replaceAll(final List<? extends LessonProgress> objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLessonProgress_1.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes the row sharing obj's courseId and lessonId; when no such row exists, nothing changes
   * and no error is raised.
   */
  @Override
  public void delete(final LessonProgress obj) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfLessonProgress.handle(obj);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAll, with the same IGNORE behaviour and single transaction.
   */
  @Override
  public void insert(final LessonProgress... objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLessonProgress.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Single-row REPLACE inside its own transaction.
   */
  @Override
  public void replace(final LessonProgress obj) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLessonProgress_1.insert(obj);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
