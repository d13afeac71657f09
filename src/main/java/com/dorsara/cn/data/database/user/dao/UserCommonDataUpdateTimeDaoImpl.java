/*
 * Keeps one update timestamp per type string in user_common_data_update_time_table through Room.
 * Each write opens a transaction, hands the entity to an ignore-on-conflict or replace-on-conflict
 * insertion adapter, or to a delete-by-type adapter, then marks success, so a failed batch rolls
 * back. getUserLearnDataUpdateTime binds the type, maps at most the first matching row to an
 * UpdateTime, and returns null when none matches.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UpdateTime;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserCommonDataUpdateTimeDao for the user_common_data_update_time_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCommonDataUpdateTimeDaoImpl implements UserCommonDataUpdateTimeDao {
  // Database the adapters compile on; every method opens its transactions against it.
  private final RoomDatabase __db;

  // OR IGNORE adapter for insert and insertAll. A row that conflicts with a stored one is skipped,
  // leaving the older updateAt in place.
  private final EntityInsertionAdapter<UpdateTime> __insertionAdapterOfUpdateTime;

  // OR REPLACE adapter for replace and replaceAll. A conflicting stored row is replaced, which
  // lets an existing type take a newer updateAt.
  private final EntityInsertionAdapter<UpdateTime> __insertionAdapterOfUpdateTime_1;

  // Deletes by type alone; the entity's updateAt is not bound.
  private final EntityDeletionOrUpdateAdapter<UpdateTime> __deletionAdapterOfUpdateTime;

  public UserCommonDataUpdateTimeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateTime = new EntityInsertionAdapter<UpdateTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_common_data_update_time_table` (`type`,`updateAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateTime entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        // Unlike type, updateAt is bound with bindLong and has no null branch.
        statement.bindLong(2, entity.getUpdateAt());
      }
    };
    this.__insertionAdapterOfUpdateTime_1 = new EntityInsertionAdapter<UpdateTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_common_data_update_time_table` (`type`,`updateAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateTime entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        statement.bindLong(2, entity.getUpdateAt());
      }
    };
    this.__deletionAdapterOfUpdateTime = new EntityDeletionOrUpdateAdapter<UpdateTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_common_data_update_time_table` WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateTime entity) {
        // A null type binds NULL, which equals no row, so nothing is deleted.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
      }
    };
  }

  @Override
  public void insert(final UpdateTime... obj) {
    __db.assertNotSuspendingTransaction();
    // All rows of one call share this transaction. A throw skips setTransactionSuccessful, and
    // endTransaction then rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateTime.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UpdateTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UpdateTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateTime_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UpdateTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateTime_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose type equals the entity's type. The count that handle returns is dropped.
  @Override
  public void delete(final UpdateTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUpdateTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up the row for one type and maps only the first cursor row; with no match the result is
  // null. Example: with a stored row (x, 1000), type x gives UpdateTime(x, 1000) and type y gives
  // null.
  @Override
  public UpdateTime getUserLearnDataUpdateTime(final String type) {
    final String _sql = "select * from user_common_data_update_time_table where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws before any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final UpdateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpUpdateAt;
        // updateAt is read with no null check, matching its binding without a null branch on
        // write.
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result = new UpdateTime(_tmpType,_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
