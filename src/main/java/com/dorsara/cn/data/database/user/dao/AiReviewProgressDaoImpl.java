/*
 * Stores and reads per-course review progress records, each with a review type, an info string and
 * a date string, in the ai_review_progress_info table. The constructor builds five SQL helpers on
 * the shared RoomDatabase: three inserts that differ only in conflict policy (ignore, replace,
 * abort), a delete keyed on courseId, reviewType and date, and a shared statement that deletes a
 * whole course. Every write runs its helper inside its own transaction, so a failure rolls back
 * the whole call. getProgress returns one record or null for a course, type and date, while
 * getTodayAllProgress returns the records of every type for a course on one date.
 */
package com.dorsara.cn.data.database.user.dao;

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

import entity4.AiReviewProgressInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AiReviewProgressDao for the ai_review_progress_info table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AiReviewProgressDaoImpl implements AiReviewProgressDao {
  // The database that every helper and query runs on; each write opens and ends its own
  // transaction here.
  private final RoomDatabase __db;

  // IGNORE policy, used by insert and insertAll: a row that violates a uniqueness constraint is
  // skipped and the stored row kept.
  private final EntityInsertionAdapter<AiReviewProgressInfo> __insertionAdapterOfAiReviewProgressInfo;

  // REPLACE policy, used by replace and replaceAll: a conflicting stored row is removed and the
  // new one written.
  private final EntityInsertionAdapter<AiReviewProgressInfo> __insertionAdapterOfAiReviewProgressInfo_1;

  // Used by delete; the key is courseId, reviewType and date, and info is neither bound nor
  // compared.
  private final EntityDeletionOrUpdateAdapter<AiReviewProgressInfo> __deletionAdapterOfAiReviewProgressInfo;

  // Reusable statement for deleteAllProgress; each acquire is paired with a release so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgress;

  // ABORT policy, used only by insertProgress: a conflicting row makes the insert throw instead of
  // being skipped or replaced.
  private final EntityInsertionAdapter<AiReviewProgressInfo> __insertionAdapterOfAiReviewProgressInfo_2;

  public AiReviewProgressDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter takes its SQL from createQuery and fills the placeholders through bind for
    // every entity written.
    this.__insertionAdapterOfAiReviewProgressInfo = new EntityInsertionAdapter<AiReviewProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ai_review_progress_info` (`courseId`,`reviewType`,`info`,`date`) VALUES (?,?,?,?)";
      }

      // Binds in INSERT column order: 1 courseId, 2 reviewType, 3 info, 4 date; null strings
      // become SQL NULL, and reviewType is always bound as a number.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewProgressInfo entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        statement.bindLong(2, entity.getReviewType());
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
    this.__insertionAdapterOfAiReviewProgressInfo_1 = new EntityInsertionAdapter<AiReviewProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ai_review_progress_info` (`courseId`,`reviewType`,`info`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewProgressInfo entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        statement.bindLong(2, entity.getReviewType());
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfAiReviewProgressInfo = new EntityDeletionOrUpdateAdapter<AiReviewProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are only three placeholders, so bind below skips info and puts date at index 3,
        // not 4; with a null courseId or date, `=` never matches and nothing is deleted.
        return "DELETE FROM `ai_review_progress_info` WHERE `courseId` = ? AND `reviewType` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewProgressInfo entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        statement.bindLong(2, entity.getReviewType());
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ai_review_progress_info where courseId = ?";
        return _query;
      }
    };
    // Binds the same way as the other two inserts; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfAiReviewProgressInfo_2 = new EntityInsertionAdapter<AiReviewProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ai_review_progress_info` (`courseId`,`reviewType`,`info`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewProgressInfo entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        statement.bindLong(2, entity.getReviewType());
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
      }
    };
  }

  @Override
  public void insert(final AiReviewProgressInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of one call share a transaction; if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows already written.
      __insertionAdapterOfAiReviewProgressInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AiReviewProgressInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiReviewProgressInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AiReviewProgressInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites a conflicting record rather than keeping it, which is the only difference from
      // insert.
      __insertionAdapterOfAiReviewProgressInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AiReviewProgressInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiReviewProgressInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AiReviewProgressInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the stored record that has the entity's key; finding no record is not an error.
      __deletionAdapterOfAiReviewProgressInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AiReviewProgressInfo getProgress(final String courseId, final int reviewType, final String date) {
    final String _sql = "select * from ai_review_progress_info where courseId = ? and reviewType = ? and date = ?";
    // Three arguments are bound by position: 1 courseId, 2 reviewType, 3 date; for example
    // getProgress(c, 2, d) selects rows where courseId = c, reviewType = 2 and date = d.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, reviewType);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Checks that the caller is not inside a suspending Room transaction before running the
    // blocking query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final AiReviewProgressInfo _result;
      // Only the first row is read; with no match the method returns null, so callers must handle
      // null, and any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new AiReviewProgressInfo(_tmpCourseId,_tmpReviewType,_tmpInfo,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllProgress(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the outer finally returns the statement even when the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgress.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every record of the course across all review types and dates; a null courseId
        // binds NULL and deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgress.release(_stmt);
    }
  }

  @Override
  public List<AiReviewProgressInfo> getTodayAllProgress(final String courseId, final String date) {
    // Filters by course and date only, so a record for each stored reviewType can come back; with
    // no ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "select * from ai_review_progress_info where courseId = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Presized to the row count; no matches give an empty list, never null.
      final List<AiReviewProgressInfo> _result = new ArrayList<AiReviewProgressInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AiReviewProgressInfo _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new AiReviewProgressInfo(_tmpCourseId,_tmpReviewType,_tmpInfo,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertProgress(final AiReviewProgressInfo progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter: on a constraint conflict the insert throws,
      // setTransactionSuccessful is skipped, and the exception reaches the caller after the
      // rollback.
      __insertionAdapterOfAiReviewProgressInfo_2.insert(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column is a string or an int and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
