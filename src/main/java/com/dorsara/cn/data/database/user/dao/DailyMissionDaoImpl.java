/*
 * Stores and reads (date, info) string rows in daily_mission_table through Room. Compiled IGNORE,
 * REPLACE and delete adapters, plus one shared delete-all statement, back the write methods. Each
 * write runs in its own transaction and rolls back if an exception is thrown. getMission has two
 * overloads. One reads a single row for a date. The other passes a list of dates to the
 * interface's DefaultImpls and returns a map of DailyMission lists keyed by date, running that
 * delegate inside one transaction.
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

import entity4.DailyMission;
import entity4.DailyMissionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of DailyMissionDao for the daily_mission_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyMissionDaoImpl implements DailyMissionDao {
  // Database that every adapter here is compiled against, and whose transactions the methods open
  // and close.
  private final RoomDatabase __db;

  // IGNORE variant behind insert and insertAll: when a row with the same key exists, the new one
  // is dropped and the stored info is kept.
  private final EntityInsertionAdapter<DailyMissionTable> __insertionAdapterOfDailyMissionTable;

  // REPLACE variant behind replace and replaceAll: the row with the same key is removed and the
  // new date and info are written.
  private final EntityInsertionAdapter<DailyMissionTable> __insertionAdapterOfDailyMissionTable_1;

  // Deletes by date only; the entity's info is never bound.
  private final EntityDeletionOrUpdateAdapter<DailyMissionTable> __deletionAdapterOfDailyMissionTable;

  // Shared statement for deleteAllMissions, compiled once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissions;

  public DailyMissionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyMissionTable = new EntityInsertionAdapter<DailyMissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `daily_mission_table` (`date`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionTable entity) {
        // bindString will not take a null, so null fields are bound with bindNull and stored as
        // SQL NULL.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfDailyMissionTable_1 = new EntityInsertionAdapter<DailyMissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `daily_mission_table` (`date`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionTable entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfDailyMissionTable = new EntityDeletionOrUpdateAdapter<DailyMissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `daily_mission_table` WHERE `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyMissionTable entity) {
        // A null date binds NULL, which `date = NULL` never matches, so delete does nothing for
        // such an entity.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from daily_mission_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailyMissionTable... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are written in one transaction; an exception on any of them leaves
      // none committed.
      __insertionAdapterOfDailyMissionTable.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful was reached; otherwise this rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DailyMissionTable> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMissionTable.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DailyMissionTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so a stored row with the same key is overwritten instead of
      // being kept.
      __insertionAdapterOfDailyMissionTable_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DailyMissionTable> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMissionTable_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DailyMissionTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's date and deletes the matching row, if there is one.
      __deletionAdapterOfDailyMissionTable.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row by date; a null date binds NULL, matches no row, and so returns null.
  @Override
  public DailyMissionTable getMission(final String date) {
    final String _sql = "select * from daily_mission_table where date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final DailyMissionTable _result;
      // Only the first row is read. Example: if no row has the date, moveToFirst returns false and
      // the method returns null; if several rows share the date, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new DailyMissionTable(_tmpDate,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs DefaultImpls.getMission with this DAO as receiver inside one transaction, so the
  // delegate's queries share that transaction.
  @Override
  public Map<String, List<DailyMission>> getMission(final List<String> dates) {
    __db.beginTransaction();
    final Map<String, List<DailyMission>> _result;
    try {
      // If the delegate throws, setTransactionSuccessful is skipped, the exception propagates, and
      // no map is returned.
      _result = DailyMissionDao.DefaultImpls.getMission(this, dates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned only after endTransaction has closed the transaction.
    return _result;
  }

  @Override
  public List<DailyMissionTable> getAllMissions() {
    final String _sql = "select * from daily_mission_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Sized to the row count; an empty table gives an empty list rather than null.
      final List<DailyMissionTable> _result = new ArrayList<DailyMissionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyMissionTable _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new DailyMissionTable(_tmpDate,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllMissions() {
    __db.assertNotSuspendingTransaction();
    // Removes every row of daily_mission_table in one transaction; the statement goes back to its
    // shared slot in the outer finally even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMissions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMissions.release(_stmt);
    }
  }

  // Empty: every column here is a String, so no type converter is required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
