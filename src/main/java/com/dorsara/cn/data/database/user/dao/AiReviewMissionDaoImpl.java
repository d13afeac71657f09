/*
 * Stores and reads review missions in the ai_review_mission table through a shared RoomDatabase.
 * The constructor builds four reusable SQL helpers once: an insert that ignores conflicts, an
 * insert that replaces conflicting rows, a delete keyed on courseId and uid, and a shared
 * statement that deletes a whole course. Every write method opens a transaction, runs one helper,
 * marks success and ends the transaction, so a failure rolls back every row of that call. The read
 * binds its argument, runs the query, maps each cursor row to an AiReviewMission, and always
 * closes the cursor and releases the pooled query.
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

import entity4.AiReviewMission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AiReviewMissionDao for the ai_review_mission table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AiReviewMissionDaoImpl implements AiReviewMissionDao {
  // The database that every helper and query runs on; each write method opens and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // Used by insert and insertAll; a row that violates a uniqueness constraint is skipped silently
  // and the stored row stays unchanged.
  private final EntityInsertionAdapter<AiReviewMission> __insertionAdapterOfAiReviewMission;

  // Used by replace and replaceAll; a conflicting stored row is removed and the new row written in
  // its place.
  private final EntityInsertionAdapter<AiReviewMission> __insertionAdapterOfAiReviewMission_1;

  // Used by delete; it matches on both courseId and uid, so a mission with the same uid under
  // another course is kept.
  private final EntityDeletionOrUpdateAdapter<AiReviewMission> __deletionAdapterOfAiReviewMission;

  // Reusable statement for deleteAllMissions; each acquire must be paired with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissions;

  public AiReviewMissionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiReviewMission = new EntityInsertionAdapter<AiReviewMission>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ai_review_mission` (`courseId`,`uid`,`order`,`initialMastery`) VALUES (?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the INSERT column order: courseId, uid, order,
      // initialMastery.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewMission entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        statement.bindLong(3, entity.getOrder());
        // The float mastery is widened to double for binding; getAllMissions reads it back with
        // getFloat.
        statement.bindDouble(4, entity.getInitialMastery());
      }
    };
    this.__insertionAdapterOfAiReviewMission_1 = new EntityInsertionAdapter<AiReviewMission>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ai_review_mission` (`courseId`,`uid`,`order`,`initialMastery`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewMission entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        statement.bindLong(3, entity.getOrder());
        statement.bindDouble(4, entity.getInitialMastery());
      }
    };
    this.__deletionAdapterOfAiReviewMission = new EntityDeletionOrUpdateAdapter<AiReviewMission>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With SQL NULL bound, `=` never evaluates true, so an entity whose courseId or uid is
        // null deletes nothing.
        return "DELETE FROM `ai_review_mission` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AiReviewMission entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ai_review_mission where courseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AiReviewMission... obj) {
    // Checks that the caller is not inside a suspending Room transaction before doing blocking
    // work on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any row throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already written by this call.
      __insertionAdapterOfAiReviewMission.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AiReviewMission> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiReviewMission.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AiReviewMission obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so an existing conflicting row is overwritten rather than kept
      // as insert would keep it.
      __insertionAdapterOfAiReviewMission_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AiReviewMission> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiReviewMission_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AiReviewMission obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's courseId and uid and runs the DELETE; finding no matching row is not an
      // error.
      __deletionAdapterOfAiReviewMission.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AiReviewMission> getAllMissions(final String courseId) {
    final String _sql = "select * from ai_review_mission where courseId = ? order by `order`";
    // Borrows a pooled query object sized for one argument; the finally block returns it to the
    // pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null courseId binds SQL NULL, which matches no row, so the result is then an empty list.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfInitialMastery = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMastery");
      // Presized to the row count; with no rows the empty list is returned, never null. Rows
      // arrive sorted by order, so stored orders 3, 1, 2 come back as 1, 2, 3.
      final List<AiReviewMission> _result = new ArrayList<AiReviewMission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AiReviewMission _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final float _tmpInitialMastery;
        _tmpInitialMastery = _cursor.getFloat(_cursorIndexOfInitialMastery);
        _item = new AiReviewMission(_tmpCourseId,_tmpUid,_tmpOrder,_tmpInitialMastery);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllMissions(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands the statement back even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMissions.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes every mission of the course in one statement; a null courseId binds NULL and
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMissions.release(_stmt);
    }
  }

  // No type converters are needed because every column maps to a string, an int or a float.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
