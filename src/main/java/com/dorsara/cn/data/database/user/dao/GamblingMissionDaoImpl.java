/*
 * Implements GamblingMissionDao on Room for gambling_mission_table, whose rows hold an id and an
 * info string. The constructor builds insert, replace and delete adapters, plus a shared statement
 * that empties the table. Each write runs inside a begin/success/end transaction, so a thrown
 * error rolls the call back. getMission maps the table into at most one GamblingMissionRecord and
 * returns null when nothing is stored.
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

import entity4.GamblingMissionRecord;

import java.util.Collections;
import java.util.List;

public final class GamblingMissionDaoImpl implements GamblingMissionDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a record that clashes with a uniqueness constraint is dropped silently, and
   * the stored one stays.
   */
  private final EntityInsertionAdapter<GamblingMissionRecord> __insertAdapterOfGamblingMissionRecord;

  /**
   * INSERT OR REPLACE: on a clash the stored row is deleted and this record is written, so replace
   * is the path that overwrites info.
   */
  private final EntityInsertionAdapter<GamblingMissionRecord> __replaceAdapterOfGamblingMissionRecord;

  /**
   * Deletes by id alone. A record with a null id binds NULL, which matches no row.
   */
  private final EntityDeletionOrUpdateAdapter<GamblingMissionRecord> __deleteAdapterOfGamblingMissionRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMission;

  public GamblingMissionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGamblingMissionRecord = new EntityInsertionAdapter<GamblingMissionRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `gambling_mission_table` (`id`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GamblingMissionRecord entity) {
        // Nullable id and info are bound with bindNull rather than bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__replaceAdapterOfGamblingMissionRecord = new EntityInsertionAdapter<GamblingMissionRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gambling_mission_table` (`id`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GamblingMissionRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__deleteAdapterOfGamblingMissionRecord = new EntityDeletionOrUpdateAdapter<GamblingMissionRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gambling_mission_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GamblingMissionRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Takes no parameters, so the statement clears every row in the table.
    this.__preparedStmtOfDeleteMission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from gambling_mission_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends GamblingMissionRecord> objs) {
    // Room guard that rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any record throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // batch back. Conflicts skipped by OR IGNORE do not throw.
      __insertAdapterOfGamblingMissionRecord.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends GamblingMissionRecord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfGamblingMissionRecord.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GamblingMissionRecord... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs call inserts nothing but still opens and commits a transaction.
      __insertAdapterOfGamblingMissionRecord.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final GamblingMissionRecord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes a single record the same way; an existing row that clashes with it is replaced.
      __replaceAdapterOfGamblingMissionRecord.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GamblingMissionRecord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is not used.
      __deleteAdapterOfGamblingMissionRecord.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMission() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMission.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMission.release(_stmt);
    }
  }

  @Override
  public GamblingMissionRecord getMission() {
    final String _sql = "select * from gambling_mission_table";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name, so the column order of `select *` does not matter; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final GamblingMissionRecord _result;
      // The query has no WHERE or ORDER BY, so if several rows exist only the first one SQLite
      // returns is mapped; an empty table gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new GamblingMissionRecord(_tmpId,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
