/*
 * Stores one sync timestamp per course in user_sync_time: a courseId string with syncAt as a long.
 * The constructor prepares insert-or-ignore, insert-or-replace and delete-by-courseId statements.
 * Each write method asserts that no suspending transaction is open, then wraps one statement in a
 * transaction that rolls back on an exception. getUserSyncTime binds the course id, reads at most
 * the first row, and closes the cursor and releases the query in all cases. To move a course's
 * sync time forward, use replace, because insert leaves a conflicting stored row untouched.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UserSyncTime;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSyncTimeDaoImpl implements UserSyncTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSyncTime> __insertionAdapterOfUserSyncTime;

  private final EntityInsertionAdapter<UserSyncTime> __replaceAdapterOfUserSyncTime;

  private final EntityDeletionOrUpdateAdapter<UserSyncTime> __deletionAdapterOfUserSyncTime;

  public UserSyncTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSyncTime = new EntityInsertionAdapter<UserSyncTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_sync_time` (`courseId`,`syncAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSyncTime value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // syncAt is a primitive long, so it always binds a number and never NULL, unlike courseId.
        stmt.bindLong(2, value.getSyncAt());
      }
    };
    this.__replaceAdapterOfUserSyncTime = new EntityInsertionAdapter<UserSyncTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_sync_time` (`courseId`,`syncAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSyncTime value) {
        if (value.getCourseId()== null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getSyncAt());
      }
    };
    this.__deletionAdapterOfUserSyncTime = new EntityDeletionOrUpdateAdapter<UserSyncTime>(__db) {
      @Override
      public String createQuery() {
        // Matches on courseId only; the syncAt of the passed object is ignored.
        return "DELETE FROM `user_sync_time` WHERE `courseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSyncTime value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UserSyncTime getUserSyncTime(final String courseId) {
    // Returns null when no row has this courseId, and also for a null courseId, since = NULL
    // matches nothing.
    final String _sql = "select * from user_sync_time where courseId = ?";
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
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      // Both indices are resolved by name before any row is read; a table lacking either column
      // throws.
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final UserSyncTime _result;
      // Only the first row is used, even if more than one matches.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfCourseId);
        }
        final long _tmpJson;
        // Read without an isNull check because the target is a primitive long.
        _tmpJson = _cursor.getLong(_cursorIndexOfSyncAt);
        // Despite their names, _tmpKey holds the course id and _tmpJson holds the sync time; they
        // go to the constructor in that order.
        _result = new UserSyncTime(_tmpKey,_tmpJson);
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
  public void insertAll(final List<? extends UserSyncTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSyncTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserSyncTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfUserSyncTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSyncTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSyncTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserSyncTime... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSyncTime.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(UserSyncTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfUserSyncTime.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
