/*
 * Persists ReadingQuizCount records in reading_quiz_count. Each record is an id within a courseId,
 * with a lastDate string and an integer times count. The constructor prepares reusable statements
 * for ignore-on-conflict and replace-on-conflict inserts, a delete by courseId and id, and a
 * delete of a whole course. Write methods run these inside their own transactions.
 * getReadingQuizCount reads one record through a pooled query with two bound arguments.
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

import java.util.Collections;
import java.util.List;

import entity4.ReadingQuizCount;

public final class ReadingQuizCountDaoImpl implements ReadingQuizCountDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. OR IGNORE leaves a conflicting stored record as it is, so its
   * times and lastDate are not overwritten.
   */
  private final EntityInsertionAdapter<ReadingQuizCount> __insertionAdapterOfReadingQuizCounter;

  /**
   * Backs replace and replaceAll. OR REPLACE swaps a conflicting stored record for the new one, so
   * writing back a record whose times rose from 2 to 3 stores 3.
   */
  private final EntityInsertionAdapter<ReadingQuizCount> __insertionAdapterOfReadingQuizCounter_1;

  /**
   * Matches on courseId and id only, so obj's lastDate and times play no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ReadingQuizCount> __deletionAdapterOfReadingQuizCounter;

  /**
   * A compiled statement shared by deleteAllReadingQuizCount calls, acquired and released around
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReadingQuizCount;

  public ReadingQuizCountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingQuizCounter = new EntityInsertionAdapter<ReadingQuizCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reading_quiz_count` (`id`,`courseId`,`lastDate`,`times`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingQuizCount value) {
        // Strings are bound as NULL when null. Placeholders follow the column list: id, courseId,
        // lastDate, then times.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getLastDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastDate());
        }
        // times is a primitive int, so it is never null and is widened to long for binding.
        stmt.bindLong(4, value.getTimes());
      }
    };
    this.__insertionAdapterOfReadingQuizCounter_1 = new EntityInsertionAdapter<ReadingQuizCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reading_quiz_count` (`id`,`courseId`,`lastDate`,`times`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingQuizCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getLastDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastDate());
        }
        stmt.bindLong(4, value.getTimes());
      }
    };
    this.__deletionAdapterOfReadingQuizCounter = new EntityDeletionOrUpdateAdapter<ReadingQuizCount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reading_quiz_count` WHERE `courseId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingQuizCount value) {
        // courseId is bound first and id second to follow this WHERE clause, which is the reverse
        // of the insert column order. Swapping them would match the wrong rows. A null in either
        // binds NULL, which equals nothing, so no row is deleted.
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
    this.__preparedStmtOfDeleteAllReadingQuizCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reading_quiz_count where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because the columns are Strings and one integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void deleteAllReadingQuizCount(final String courseId) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReadingQuizCount.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL, so courseId = NULL matches no row and nothing is deleted.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      // Removes every record of the course, whatever its id. Records of other courses stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful ran, and otherwise rolls back. Releasing the
      // statement afterwards lets the next call reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteAllReadingQuizCount.release(_stmt);
    }
  }

  @Override
  public ReadingQuizCount getReadingQuizCount(final String courseId, final String id) {
    final String _sql = "select * from reading_quiz_count where courseId = ? and id = ?";
    // A pooled query with two bind slots, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // The second placeholder is id, matching its place in the SQL after courseId.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final ReadingQuizCount _result;
      // Only the first matching row is mapped. With no match the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpLastDate;
        if (_cursor.isNull(_cursorIndexOfLastDate)) {
          _tmpLastDate = null;
        } else {
          _tmpLastDate = _cursor.getString(_cursorIndexOfLastDate);
        }
        final int _tmpTimes;
        // times is read straight into an int, because the entity holds it as a primitive.
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        _result = new ReadingQuizCount(_tmpId,_tmpCourseId,_tmpLastDate,_tmpTimes);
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
  public void insertAll(final List<? extends ReadingQuizCount> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: an exception midway rolls back the earlier inserts,
      // while OR IGNORE conflicts are skipped without throwing.
      __insertionAdapterOfReadingQuizCounter.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingQuizCount> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE in one transaction. If two entries in objs conflict, the later one in list
      // order is what stays.
      __insertionAdapterOfReadingQuizCounter_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingQuizCount obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is dropped. Deleting a record that is not stored is a
      // no-op.
      __deletionAdapterOfReadingQuizCounter.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ReadingQuizCount... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array form of insertAll: OR IGNORE inside one transaction.
      __insertionAdapterOfReadingQuizCounter.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingQuizCount obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one record with OR REPLACE in its own transaction, overwriting a conflicting stored
      // record.
      __insertionAdapterOfReadingQuizCounter_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
