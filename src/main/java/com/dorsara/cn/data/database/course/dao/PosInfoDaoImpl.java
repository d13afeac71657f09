/*
 * Implements PosInfoDao on a RoomDatabase for the pos_info table, where courseId and text are
 * strings and posCode is an integer. The constructor prepares an insert-or-ignore adapter, an
 * insert-or-replace adapter, a delete adapter matching courseId and posCode, and a shared
 * statement that clears one course. Every write runs in its own transaction, which commits only if
 * no exception is thrown. getPos binds both keys and maps at most one row into a PosInfo.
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

import app.lesson.pkg.PosInfo;

import java.util.Collections;
import java.util.List;

public final class PosInfoDaoImpl implements PosInfoDao {
  private final RoomDatabase __db;

  /**
   * insert and insertAll use this adapter, so a conflicting row is skipped silently and the stored
   * one is kept.
   */
  private final EntityInsertionAdapter<PosInfo> __insertionAdapterOfPosInfo;

  /**
   * replace and replaceAll use this adapter; on a conflict the stored row is removed and the new
   * values are written.
   */
  private final EntityInsertionAdapter<PosInfo> __insertionAdapterOfPosInfo_1;

  /**
   * text is not part of the match, so every row with the object's courseId and posCode is deleted,
   * whatever its text.
   */
  private final EntityDeletionOrUpdateAdapter<PosInfo> __deletionAdapterOfPosInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PosInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosInfo = new EntityInsertionAdapter<PosInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pos_info` (`courseId`,`posCode`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PosInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // posCode is a primitive int, so it is always bound, widened to a long, with no null
        // check.
        stmt.bindLong(2, value.getPosCode());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
      }
    };
    this.__insertionAdapterOfPosInfo_1 = new EntityInsertionAdapter<PosInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pos_info` (`courseId`,`posCode`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PosInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getPosCode());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
      }
    };
    this.__deletionAdapterOfPosInfo = new EntityDeletionOrUpdateAdapter<PosInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pos_info` WHERE `courseId` = ? AND `posCode` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PosInfo value) {
        // A null courseId binds NULL, which equals nothing in SQL, so the delete then matches no
        // row.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getPosCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pos_info where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because string and int columns need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally after endTransaction, so it goes back for
    // reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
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
  public PosInfo getPos(final String courseId, final int code) {
    final String _sql = "select * from pos_info where courseId = ? and posCode = ?";
    // Takes a pooled query with room for two arguments; the release in the finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // The second placeholder is posCode. For example, a call for course c1 with code 7 binds c1 as
    // a string, then 7 as a long.
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final PosInfo _result;
      // Only the first row is read. If the query finds none, the result is null, which matches the
      // Nullable declaration.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpPosCode;
        _tmpPosCode = _cursor.getInt(_cursorIndexOfPosCode);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // Constructor arguments go in table column order: courseId, posCode, text.
        _result = new PosInfo(_tmpCourseId,_tmpPosCode,_tmpText);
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
  public void insertAll(final List<? extends PosInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception part way through rolls back
      // the rows already written.
      __insertionAdapterOfPosInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends PosInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction rule as insertAll, but a conflicting row is overwritten instead of
      // skipped.
      __insertionAdapterOfPosInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PosInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object with no matching row changes nothing and raises no error.
      __deletionAdapterOfPosInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PosInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array uses the ignore adapter; an empty call inserts nothing but still opens
      // and commits a transaction.
      __insertionAdapterOfPosInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final PosInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
