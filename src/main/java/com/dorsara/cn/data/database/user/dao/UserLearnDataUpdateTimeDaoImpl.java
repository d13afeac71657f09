/*
 * Reads and writes LearnTimeUpdate rows (courseId, type, updateAt) in
 * user_learn_data_update_time_table through Room. Writes go through one adapter built in the
 * constructor whose INSERT OR REPLACE overwrites any clashing stored row. Each read looks up its
 * column positions by name and rebuilds LearnTimeUpdate objects, either for the whole table or for
 * the first row matching a courseId and type.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.LearnTimeUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserLearnDataUpdateTimeDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLearnDataUpdateTimeDaoImpl implements UserLearnDataUpdateTimeDao {
  private final RoomDatabase __db;

  // Replace-on-conflict insert adapter; it is the only write path in this class.
  private final EntityInsertionAdapter<LearnTimeUpdate> __insertionAdapterOfLearnTimeUpdate;

  public UserLearnDataUpdateTimeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnTimeUpdate = new EntityInsertionAdapter<LearnTimeUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_learn_data_update_time_table` (`courseId`,`type`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnTimeUpdate entity) {
        // Binds courseId, type and updateAt in the INSERT's column order; a null string binds
        // NULL.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getUpdateAt());
      }
    };
  }

  @Override
  public List<LearnTimeUpdate> getAllUpdateTime() {
    final String _sql = "select * from user_learn_data_update_time_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop; if a column is missing,
      // this throws rather than reading the wrong field.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      // Sized from the row count so the list does not grow while rows are added.
      final List<LearnTimeUpdate> _result = new ArrayList<LearnTimeUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearnTimeUpdate _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpUpdateAt;
        // updateAt is read as a long, matching the long passed to the LearnTimeUpdate constructor.
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _item = new LearnTimeUpdate(_tmpCourseId,_tmpType,_tmpUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LearnTimeUpdate getUserLearnDataUpdateTime(final String courseId, final String type) {
    final String _sql = "select * from user_learn_data_update_time_table where courseId = ? and type = ?";
    // Two arguments: courseId binds at position 1 and type at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null courseId binds NULL; `= NULL` never matches, so the method then returns null.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final LearnTimeUpdate _result;
      // Only the first matching row is read. With no match the result is null, in line with the
      // @Nullable on the interface method.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result = new LearnTimeUpdate(_tmpCourseId,_tmpType,_tmpUpdateAt);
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
  public void updateUserLearnDataUdapteTime(final LearnTimeUpdate updateTime) {
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction; if the insert throws, endTransaction rolls it back
    // because it was never marked successful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnTimeUpdate.insert(updateTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the columns are two strings and a long.
    return Collections.emptyList();
  }
}
