/*
 * Implements SentenceTagDao on a RoomDatabase for the sentencet_tag_info table, where courseId and
 * info are strings and tag is an integer. The constructor prepares four reusable statements once:
 * an insert-or-ignore adapter, an insert-or-replace adapter, a delete adapter matching courseId
 * and tag, and a shared statement that clears one course. Each write runs in its own transaction,
 * which is committed only when the work finishes without throwing. getInfo binds both keys and
 * turns at most the first matching row into a SentenceTagInfo.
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

import app.lesson.pkg.SentenceTagInfo;

import java.util.Collections;
import java.util.List;

public final class SentenceTagDaoImpl implements SentenceTagDao {
  private final RoomDatabase __db;

  /**
   * insert and insertAll use this adapter: an entry that conflicts with a stored one is dropped
   * without error.
   */
  private final EntityInsertionAdapter<SentenceTagInfo> __insertionAdapterOfSentenceTagInfo;

  /**
   * replace and replaceAll use this adapter: on a conflict the stored entry is removed and the new
   * courseId, tag and info are written.
   */
  private final EntityInsertionAdapter<SentenceTagInfo> __insertionAdapterOfSentenceTagInfo_1;

  /**
   * info is not part of the match, so any row with the same courseId and tag is removed, whatever
   * its info.
   */
  private final EntityDeletionOrUpdateAdapter<SentenceTagInfo> __deletionAdapterOfSentenceTagInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SentenceTagDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentenceTagInfo = new EntityInsertionAdapter<SentenceTagInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sentencet_tag_info` (`courseId`,`tag`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SentenceTagInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // tag is a primitive int, so it is bound on every call, widened to a long, and can never
        // be NULL from this side.
        stmt.bindLong(2, value.getTag());
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__insertionAdapterOfSentenceTagInfo_1 = new EntityInsertionAdapter<SentenceTagInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sentencet_tag_info` (`courseId`,`tag`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SentenceTagInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getTag());
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__deletionAdapterOfSentenceTagInfo = new EntityDeletionOrUpdateAdapter<SentenceTagInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sentencet_tag_info` WHERE `courseId` = ? AND `tag` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SentenceTagInfo value) {
        // A null courseId binds NULL; because NULL never equals anything in SQL, the delete then
        // removes no row.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getTag());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sentencet_tag_info where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the table holds only string and int columns, which need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be handed back with release, which the finally does after
    // endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // deleteAll(null) binds NULL and so deletes nothing, since courseId = NULL is never true.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    // setTransactionSuccessful runs only after the delete succeeds; otherwise endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SentenceTagInfo getInfo(final String courseId, final int code) {
    final String _sql = "select * from sentencet_tag_info where courseId = ? and tag = ?";
    // Takes a pooled query sized for two arguments; release in the finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // tag fills the second placeholder. For example, a lookup for course c1 with code 3 binds c1,
    // then 3 as a long.
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final SentenceTagInfo _result;
      // moveToFirst reads only the first row. When the query finds nothing, getInfo returns null
      // instead of throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructor arguments follow table column order: courseId, tag, info.
        _result = new SentenceTagInfo(_tmpCourseId,_tmpTag,_tmpInfo);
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
  public void insertAll(final List<? extends SentenceTagInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes in within one transaction: if any insert throws, all earlier rows in the
      // same call are rolled back.
      __insertionAdapterOfSentenceTagInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends SentenceTagInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insertAll, but conflicting entries are overwritten instead of
      // ignored.
      __insertionAdapterOfSentenceTagInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SentenceTagInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the object's courseId and tag, nothing is deleted and no error follows.
      __deletionAdapterOfSentenceTagInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SentenceTagInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array uses the ignore adapter; calling with no arguments writes nothing but
      // still commits an empty transaction.
      __insertionAdapterOfSentenceTagInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final SentenceTagInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSentenceTagInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
