/*
 * Stores and reads rows of tt_last_learing_unit_info through the RoomDatabase handed to the
 * constructor. The constructor builds four reusable statement helpers once: an insert that ignores
 * conflicts, an insert that replaces on conflict, a delete keyed by courseId and lessonId, and a
 * shared delete statement taking lessonId then courseId. Each public method uses one of these
 * helpers. Every write runs in its own transaction, which is ended in a finally block. The single
 * read frees its cursor and pooled query in finally before returning.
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

import entity4.LastLearningUnit;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastLearningUnitDaoImpl implements UnitInfoDao {
  private final RoomDatabase __db;

  // Used by insertAll and insert. A row that conflicts with a stored one is skipped, and the
  // stored row, including its progress, stays as it was.
  private final EntityInsertionAdapter<LastLearningUnit> __insertionAdapterOfTTLastLearningUnit;

  // Used by replaceAll and replace. On conflict SQLite removes the stored row and writes the new
  // one, so progress can move backwards if an older value is passed.
  private final EntityInsertionAdapter<LastLearningUnit> __insertionAdapterOfTTLastLearningUnit_1;

  // Matches rows only by the entity's courseId and lessonId. unitId and progress are not bound and
  // play no part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<LastLearningUnit> __deletionAdapterOfTTLastLearningUnit;

  // Compiled once and reused. deleteUnitInfo acquires it, binds fresh arguments and releases it in
  // finally, so it is handed back even if the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnitInfo;

  public LastLearningUnitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTLastLearningUnit = new EntityInsertionAdapter<LastLearningUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tt_last_learing_unit_info` (`courseId`,`lessonId`,`unitId`,`progress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastLearningUnit value) {
        // Each nullable id is checked because bindString on Android rejects null; a missing id is
        // stored as SQL NULL instead.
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
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitId());
        }
        // progress is a float on the entity and is bound through bindDouble, which widens it
        // without loss.
        stmt.bindDouble(4, value.getProgress());
      }
    };
    this.__insertionAdapterOfTTLastLearningUnit_1 = new EntityInsertionAdapter<LastLearningUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tt_last_learing_unit_info` (`courseId`,`lessonId`,`unitId`,`progress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastLearningUnit value) {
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
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitId());
        }
        stmt.bindDouble(4, value.getProgress());
      }
    };
    this.__deletionAdapterOfTTLastLearningUnit = new EntityDeletionOrUpdateAdapter<LastLearningUnit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tt_last_learing_unit_info` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastLearningUnit value) {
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
    this.__preparedStmtOfDeleteUnitInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are lessonId first, then courseId, which is the reverse of the entity
        // column order. This is why deleteUnitInfo binds lessonId to index 1.
        final String _query = "delete from tt_last_learing_unit_info where lessonId = ? and courseId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a String or a float, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteUnitInfo(final String courseId, final String lessonId) {
    // Passing null for either id matches no rows, because an SQL equality test against NULL is
    // never true.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnitInfo.acquire();
    int _argIndex = 1;
    if (lessonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lessonId);
    }
    _argIndex = 2;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    // Arguments are bound before the transaction opens. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnitInfo.release(_stmt);
    }
  }

  @Override
  public LastLearningUnit getLastLearnedUnitInfo(final String courseId, final String lid) {
    // Yields the first matching row, or null when nothing matches. For courseId "c1" and lid "l2",
    // index 1 gets "l2" for lessonId and index 2 gets "c1" for courseId.
    final String _sql = "select * from tt_last_learing_unit_info where lessonId =? and courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lid);
    }
    _argIndex = 2;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of select * does not matter. If a
      // column is missing, this throws instead of reading the wrong field.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final LastLearningUnit _result;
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
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final float _tmpProgress;
        // progress gets no null check, unlike the three string columns.
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        _result = new LastLearningUnit(_tmpCourseId,_tmpLessonId,_tmpUnitId,_tmpProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the query is returned to Room's
      // pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends LastLearningUnit> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through stores none of
      // the items.
      __insertionAdapterOfTTLastLearningUnit.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LastLearningUnit> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction rule as insertAll, but conflicting rows are overwritten rather
      // than skipped.
      __insertionAdapterOfTTLastLearningUnit_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastLearningUnit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards. Deleting an entity
      // that matches nothing succeeds silently.
      __deletionAdapterOfTTLastLearningUnit.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LastLearningUnit... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This varargs form shares the ignore-on-conflict adapter with insertAll and stores every
      // argument in one transaction.
      __insertionAdapterOfTTLastLearningUnit.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LastLearningUnit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces a single entity, overwriting any stored row that conflicts with it.
      __insertionAdapterOfTTLastLearningUnit_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
