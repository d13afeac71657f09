/*
 * Implements AbbrFormInfoDao on a RoomDatabase by running SQL against the abbr_form_info table,
 * whose rows hold courseId, an integer wordFormCode, title and explanation. The constructor
 * prepares an ignore-on-conflict inserter, a replace-on-conflict inserter, a delete keyed on
 * courseId plus wordFormCode, and a shared course-wide delete, all tied to the same database. Each
 * write runs inside its own transaction; getInfo binds both lookup keys to a pooled query and
 * builds at most one AbbrFormInfo from the first row.
 */
package com.dorsara.cn.data.database.course.dao.ko;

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

import app.model.grammar.AbbrFormInfo;

public final class AbbrFormInfoDaoImpl implements AbbrFormInfoDao {
  private final RoomDatabase __db;

  /**
   * Serves insert and insertAll; INSERT OR IGNORE leaves an existing row in place when the new one
   * violates a table constraint.
   */
  private final EntityInsertionAdapter<AbbrFormInfo> __insertionAdapterOfAbbrFormInfo;

  /**
   * Serves replace and replaceAll; on a key conflict, INSERT OR REPLACE drops the old row and
   * stores the new title and explanation.
   */
  private final EntityInsertionAdapter<AbbrFormInfo> __replaceAdapterOfAbbrFormInfo;

  /**
   * Keyed on courseId and wordFormCode, so the title and explanation of the passed object play no
   * part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<AbbrFormInfo> __deletionAdapterOfAbbrFormInfo;

  /**
   * Holds one compiled course-wide DELETE, which acquire hands out and release takes back between
   * deleteAll calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AbbrFormInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbbrFormInfo = new EntityInsertionAdapter<AbbrFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `abbr_form_info` (`courseId`,`wordFormCode`,`title`,`explanation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbbrFormInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // wordFormCode is a primitive int, so it is never null and is bound widened to a long,
        // with no null branch.
        stmt.bindLong(2, value.getWordFormCode());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
      }
    };
    this.__replaceAdapterOfAbbrFormInfo = new EntityInsertionAdapter<AbbrFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `abbr_form_info` (`courseId`,`wordFormCode`,`title`,`explanation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbbrFormInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getWordFormCode());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
      }
    };
    this.__deletionAdapterOfAbbrFormInfo = new EntityDeletionOrUpdateAdapter<AbbrFormInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `abbr_form_info` WHERE `courseId` = ? AND `wordFormCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbbrFormInfo value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getWordFormCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from abbr_form_info where courseId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // With a null courseId, the bound NULL never equals any row under SQL comparison, so nothing
    // is deleted.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      // Everything for the course is deleted in one statement; the transaction is then marked
      // successful so that endTransaction commits it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AbbrFormInfo getInfo(final String courseId, final int code) {
    final String _sql = "select * from abbr_form_info where courseId = ? and wordFormCode = ?";
    // Pooled query with two argument slots, filled in placeholder order: courseId at 1, then code
    // at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so the column order of select * does not matter; a
      // missing column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfWordFormCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wordFormCode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final AbbrFormInfo _result;
      // Only the first row is mapped; any further rows with the same courseId and code are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpWordFormCode;
        _tmpWordFormCode = _cursor.getInt(_cursorIndexOfWordFormCode);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        _result = new AbbrFormInfo(_tmpCourseId,_tmpWordFormCode,_tmpTitle,_tmpExplanation);
      } else {
        // No matching row makes getInfo return null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, closing the cursor before giving the
      // query back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends AbbrFormInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted within one transaction, so an exception midway rolls back the
      // rows already written.
      __insertionAdapterOfAbbrFormInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AbbrFormInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the replace-on-conflict statement; an empty list commits an empty
      // transaction.
      __replaceAdapterOfAbbrFormInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AbbrFormInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose courseId and wordFormCode match obj; the affected-row count that
      // handle returns is discarded.
      __deletionAdapterOfAbbrFormInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AbbrFormInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAll; rows that violate a constraint are skipped by the IGNORE rule
      // instead of raising an error.
      __insertionAdapterOfAbbrFormInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AbbrFormInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfAbbrFormInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
