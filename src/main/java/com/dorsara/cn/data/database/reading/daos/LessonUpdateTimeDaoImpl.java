/*
 * Stores LessonUpdateTime rows in reading_lesson_update_time, implementing LessonUpdateTimeDao.
 * The constructor builds an insert that ignores conflicts, one that replaces, and a delete keyed
 * by courseId and id, all on the given database. Each write wraps one adapter call in its own
 * transaction. getTime binds both keys into a pooled query and maps the first row it returns.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.LessonUpdateTime;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonUpdateTimeDaoImpl implements LessonUpdateTimeDao {
  // Database that all statements and transactions here run against.
  private final RoomDatabase __db;

  // Used by insert and insertAll; a row that breaks a uniqueness constraint is skipped and the
  // stored time is kept.
  private final EntityInsertionAdapter<LessonUpdateTime> __insertionAdapterOfReadingLessonUpdateTime;

  // Used by replace and replaceAll; a conflicting stored row is replaced, so a newer
  // lastUpdateTime overwrites the old one.
  private final EntityInsertionAdapter<LessonUpdateTime> __insertionAdapterOfReadingLessonUpdateTime_1;

  // Used by delete; it matches on courseId and id, so lastUpdateTime plays no part.
  private final EntityDeletionOrUpdateAdapter<LessonUpdateTime> __deletionAdapterOfReadingLessonUpdateTime;

  public LessonUpdateTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingLessonUpdateTime = new EntityInsertionAdapter<LessonUpdateTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reading_lesson_update_time` (`courseId`,`id`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      // Parameter order follows the VALUES list: 1 courseId, 2 id, 3 lastUpdateTime. Null strings
      // bind SQL NULL, while lastUpdateTime goes through bindLong with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUpdateTime value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getLastUpdateTime());
      }
    };
    this.__insertionAdapterOfReadingLessonUpdateTime_1 = new EntityInsertionAdapter<LessonUpdateTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reading_lesson_update_time` (`courseId`,`id`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      // Same binding as the insert-or-ignore adapter; both must match their query's column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUpdateTime value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getLastUpdateTime());
      }
    };
    this.__deletionAdapterOfReadingLessonUpdateTime = new EntityDeletionOrUpdateAdapter<LessonUpdateTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reading_lesson_update_time` WHERE `courseId` = ? AND `id` = ?";
      }

      // Binds only the two WHERE keys; a null key binds NULL, which `=` never matches, so nothing
      // is deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUpdateTime value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
  }

  // No type converters are needed, because the columns map to Strings and a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Both keys are bound before the query runs; a null courseId or id matches no row, so the result
  // is null.
  @Override
  public LessonUpdateTime getTime(final String courseId, final String id) {
    final String _sql = "select * from reading_lesson_update_time where courseId = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final LessonUpdateTime _result;
      // Only the first matching row is used. No match returns null, as the interface's @Nullable
      // allows.
      if(_cursor.moveToFirst()) {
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
        final int _tmpLastUpdateTime;
        // Read back with getInt into an int while writes use bindLong, so a stored value only
        // comes back unchanged if it lies within int range.
        _tmpLastUpdateTime = _cursor.getInt(_cursorIndexOfLastUpdateTime);
        _result = new LessonUpdateTime(_tmpCourseId,_tmpId,_tmpLastUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so an exception rolls back every row; conflicting
  // rows are skipped.
  @Override
  public void insertAll(final List<? extends LessonUpdateTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLessonUpdateTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertAll, but conflicting stored rows are overwritten.
  @Override
  public void replaceAll(final List<? extends LessonUpdateTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLessonUpdateTime_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row keyed by courseId and id; the number of rows deleted is not returned.
  @Override
  public void delete(final LessonUpdateTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadingLessonUpdateTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAll, committed in a single transaction.
  @Override
  public void insert(final LessonUpdateTime... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLessonUpdateTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one row, replacing any stored row it conflicts with.
  @Override
  public void replace(final LessonUpdateTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingLessonUpdateTime_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
