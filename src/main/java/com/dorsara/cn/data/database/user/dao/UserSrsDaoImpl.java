/*
 * Reads and writes user_srs rows through Room; each row holds a courseId, a uid, a creation time
 * and info text. The constructor builds every adapter and the shared delete statement once. Insert
 * methods skip rows that clash, replace methods overwrite them, and delete and updateSRSEntity
 * locate a row by its courseId and uid. Reads fetch all rows of a course, one row by courseId and
 * uid, or, for a course and a list of uids, either the matching rows or only their uids.
 * getMissingSRS runs the interface's default body against this instance inside one transaction,
 * and each write also runs in its own transaction.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UserSrs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserSrsDao for the user_srs table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSrsDaoImpl implements UserSrsDao {
  // Database whose transactions wrap every write here and wrap getMissingSRS.
  private final RoomDatabase __db;

  // Insert adapter whose statement leaves a clashing stored row in place, with no error; insert
  // and insertAll use it.
  private final EntityInsertionAdapter<UserSrs> __insertionAdapterOfUserSrs;

  // Replace adapter: a clashing stored row is deleted and the new row is inserted; replace and
  // replaceAll use it.
  private final EntityInsertionAdapter<UserSrs> __insertionAdapterOfUserSrs_1;

  // Delete adapter that matches a row by its courseId and uid pair.
  private final EntityDeletionOrUpdateAdapter<UserSrs> __deletionAdapterOfUserSrs;

  // Shared delete statement with one placeholder for courseId; it is acquired, bound and released
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSRSWithSameCourseId;

  // Update adapter that rewrites all four columns of the row matched by courseId and uid.
  private final EntityDeletionOrUpdateAdapter<UserSrs> __updateAdapterOfUserSrs;

  public UserSrsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSrs = new EntityInsertionAdapter<UserSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_srs` (`courseId`,`uid`,`createAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSrs entity) {
        // Binds courseId, uid, createAt and info in the INSERT's column order; null strings bind
        // NULL and createAt always binds as a long.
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
        statement.bindLong(3, entity.getCreateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfUserSrs_1 = new EntityInsertionAdapter<UserSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_srs` (`courseId`,`uid`,`createAt`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSrs entity) {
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
        statement.bindLong(3, entity.getCreateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfUserSrs = new EntityDeletionOrUpdateAdapter<UserSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null courseId or uid binds NULL, and since `= NULL` is never true, such an entity
        // deletes nothing.
        return "DELETE FROM `user_srs` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSrs entity) {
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
    this.__preparedStmtOfDeleteSRSWithSameCourseId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_srs where courseId = ?";
        return _query;
      }
    };
    this.__updateAdapterOfUserSrs = new EntityDeletionOrUpdateAdapter<UserSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; an entity with no
        // stored row for its key changes nothing.
        return "UPDATE OR ABORT `user_srs` SET `courseId` = ?,`uid` = ?,`createAt` = ?,`info` = ? WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSrs entity) {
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
        statement.bindLong(3, entity.getCreateAt());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
        // Positions 5 and 6 repeat the entity's courseId and uid for the WHERE clause, so the key
        // columns are rewritten with the values they already hold.
        if (entity.getCourseId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final UserSrs... obj) {
    __db.assertNotSuspendingTransaction();
    // All given entities go in one transaction; if any insert throws, endTransaction rolls every
    // row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSrs.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserSrs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert but takes a list; an empty list commits a transaction that writes nothing.
      __insertionAdapterOfUserSrs.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserSrs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the replace adapter, so a stored row with the same key is overwritten.
      __insertionAdapterOfUserSrs_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserSrs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSrs_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSrs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the rows matching this entity's courseId and uid; when none match, nothing
      // happens and no error is raised.
      __deletionAdapterOfUserSrs.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserSrs> getAllSRSEntitiesWithSameCourseId(final String courseId) {
    final String _sql = "select * from user_srs where courseId = ?";
    // Pooled query object with one argument; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<UserSrs> _result = new ArrayList<UserSrs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSrs _item;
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
        final long _tmpCreateAt;
        // createAt is read as a long, matching the UserSrs constructor.
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructor arguments follow the column order courseId, uid, createAt, info.
        _item = new UserSrs(_tmpCourseId,_tmpUid,_tmpCreateAt,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row of the course whatever its uid; a null courseId binds NULL and removes
  // nothing.
  @Override
  public void deleteSRSWithSameCourseId(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The courseId is bound before the transaction opens; the outer finally hands the statement
    // back whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSRSWithSameCourseId.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSRSWithSameCourseId.release(_stmt);
    }
  }

  @Override
  public UserSrs getSRSEntity(final String courseId, final String uid) {
    final String _sql = "select * from user_srs where courseId = ? and uid = ?";
    // courseId binds at position 1 and uid at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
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
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final UserSrs _result;
      // Only the first matching row is read; with no match the method returns null.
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
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new UserSrs(_tmpCourseId,_tmpUid,_tmpCreateAt,_tmpInfo);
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
  public List<UserSrs> getSRSs(final String courseId, final List<String> uids) {
    // Builds one placeholder for courseId, then one per uid. For courseId "c1" and uids
    // ["u1","u2","u3"] the SQL is "select * from user_srs where courseId = ? and uid in (?,?,?)"
    // with 4 arguments; an empty uid list gives "in ()", which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from user_srs where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // uids start at position 2 because position 1 already holds courseId; each null uid binds NULL
    // and matches nothing.
    _argIndex = 2;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<UserSrs> _result = new ArrayList<UserSrs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSrs _item;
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
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new UserSrs(_tmpCourseId,_tmpUid,_tmpCreateAt,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSRSIds(final String cid, final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same query shape as getSRSs but selects only uid, so the result lists which of the given ids
    // have a row for the course. A repeated id in ids does not repeat a row, because IN matches
    // each stored row at most once.
    _stringBuilder.append("select uid from user_srs where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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
  public List<String> getMissingSRS(final String cid, final List<String> uids) {
    // Runs the interface's default body with this DAO, so the queries it makes through this
    // instance share one transaction. If that body throws, the transaction is never marked
    // successful and is rolled back.
    __db.beginTransaction();
    final List<String> _result;
    try {
      _result = UserSrsDao.DefaultImpls.getMissingSRS(this, cid, uids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateSRSEntity(final UserSrs entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity twice, once for the new values and once for the key, and runs the
      // update inside this transaction.
      __updateAdapterOfUserSrs.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column binds as a plain string or long.
    return Collections.emptyList();
  }
}
