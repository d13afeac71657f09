/*
 * Implements DifficultKpDao on Room for the difficult_kp table, whose rows carry courseId, uid,
 * auto and createAt. The constructor builds three entity adapters and one shared delete statement
 * once. Every write method reuses them inside a begin/success/end transaction, so a thrown error
 * rolls the whole call back. Read methods bind their arguments into a pooled RoomSQLiteQuery, turn
 * the cursor into strings or DifficultKp objects, and release both the cursor and the query in
 * finally. deleteKp and isDifficultKpExist hand their logic to DifficultKpDao.DefaultImpls,
 * passing this so that its calls land back on these methods.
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

import entity4.DifficultKp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DifficultKpDaoImpl implements DifficultKpDao {
  /**
   * Room database that every adapter and statement is bound to; it also opens and closes each
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a row that breaks a uniqueness constraint of the table is skipped without an
   * error, and the stored row is kept.
   */
  private final EntityInsertionAdapter<DifficultKp> __insertAdapterOfDifficultKp;

  /**
   * INSERT OR REPLACE: on a constraint clash SQLite deletes the stored row and writes the new one,
   * so the newer auto and createAt values win.
   */
  private final EntityInsertionAdapter<DifficultKp> __replaceAdapterOfDifficultKp;

  /**
   * Matches on both courseId and uid. If either is null the adapter binds NULL, and `= NULL` never
   * matches in SQL, so nothing is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<DifficultKp> __deleteAdapterOfDifficultKp;

  /**
   * Compiled once and reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DifficultKpDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDifficultKp = new EntityInsertionAdapter<DifficultKp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `difficult_kp` (`courseId`,`uid`,`auto`,`createAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DifficultKp entity) {
        // Placeholders are 1-based; nullable strings go through bindNull rather than bindString.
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
        // auto and createAt are primitives, so they are bound as longs with no null branch.
        statement.bindLong(3, entity.getAuto());
        statement.bindLong(4, entity.getCreateAt());
      }
    };
    this.__replaceAdapterOfDifficultKp = new EntityInsertionAdapter<DifficultKp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `difficult_kp` (`courseId`,`uid`,`auto`,`createAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DifficultKp entity) {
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
        statement.bindLong(3, entity.getAuto());
        statement.bindLong(4, entity.getCreateAt());
      }
    };
    this.__deleteAdapterOfDifficultKp = new EntityDeletionOrUpdateAdapter<DifficultKp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `difficult_kp` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DifficultKp entity) {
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one course, whatever its uid; a null cid matches no rows.
        final String _query = "delete from difficult_kp where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because no column of this table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends DifficultKp> objs) {
    // Room guard that rejects this blocking call while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws partway, setTransactionSuccessful is skipped and endTransaction rolls
      // back. Of three rows where the second fails, none stay. A conflict skipped by OR IGNORE
      // does not throw and does not stop the rest.
      __insertAdapterOfDifficultKp.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DifficultKp> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch, but clashing rows are overwritten instead of skipped.
      __replaceAdapterOfDifficultKp.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DifficultKp... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs array inserts nothing and still commits an empty transaction.
      __insertAdapterOfDifficultKp.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DifficultKp obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfDifficultKp.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DifficultKp obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the entity; the affected-row count it returns is dropped.
      __deleteAdapterOfDifficultKp.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String cid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public void deleteKp(final String cid, final String uid) {
    __db.beginTransaction();
    try {
      // Passing this means the default body's own DAO calls run on this instance. Because Android
      // transactions nest, those calls join this transaction and commit or roll back with it.
      DifficultKpDao.DefaultImpls.deleteKp(this, cid, uid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllDifficultKpIds(final String cid) {
    // Only uid is read; with no ORDER BY, the list order is whatever SQLite returns.
    final String _sql = "select uid from difficult_kp where courseId= ?";
    // Pooled query sized for one argument; it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. A course with no rows yields an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL uid is kept as a null entry rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DifficultKp> getAllDifficultKps(final String cid) {
    // Newest first: a row with createAt 200 comes before one with 100.
    final String _sql = "select * from difficult_kp where courseId = ? order by `createAt` desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of `select *`
      // does not matter; a missing column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "auto");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final List<DifficultKp> _result = new ArrayList<DifficultKp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DifficultKp _item;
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
        final int _tmpAuto;
        // auto is read back as an int, although it is bound as a long.
        _tmpAuto = _cursor.getInt(_cursorIndexOfAuto);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item = new DifficultKp(_tmpCourseId,_tmpUid,_tmpAuto,_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DifficultKp getDifficultKp(final String cid, final String uid) {
    final String _sql = "select * from difficult_kp where courseId = ? and uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "auto");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final DifficultKp _result;
      // Only the first matching row is mapped. An empty result gives null, so callers must handle
      // null.
      if (_cursor.moveToFirst()) {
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
        final int _tmpAuto;
        _tmpAuto = _cursor.getInt(_cursorIndexOfAuto);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result = new DifficultKp(_tmpCourseId,_tmpUid,_tmpAuto,_tmpCreateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public boolean isDifficultKpExist(final String cid, final String uid) {
    __db.beginTransaction();
    boolean difficultKpExist;
    try {
      // The result is held in a local so the transaction ends before the method returns. If the
      // default body throws, endTransaction rolls back and the exception propagates.
      difficultKpExist = DifficultKpDao.DefaultImpls.isDifficultKpExist(this, cid, uid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return difficultKpExist;
  }
}
