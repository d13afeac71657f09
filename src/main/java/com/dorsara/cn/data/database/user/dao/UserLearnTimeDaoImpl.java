/*
 * Keeps one learning-time total per pair of course language and mother language in the SQLite
 * table user_daily_learn_time through Room. The constructor builds three adapters on one
 * RoomDatabase: an insert that ignores conflicts, an insert that replaces, and a delete that
 * matches both language columns. Every write opens its own transaction and marks it successful
 * only after the adapter returns, so a throw rolls the whole call back. Reads run a query with
 * bound arguments and build a new DailyLearnTime from the two strings and the long time of each
 * row. Every public method first checks that it is not inside a suspending transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity4.DailyLearnTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLearnTimeDaoImpl implements UserDailyLearnTimeDao {
  // Shared by all three adapters and every query, fixed at construction.
  private final RoomDatabase __db;

  // Conflicting rows are skipped, so a second insert for the same language pair does not overwrite
  // the stored time.
  private final EntityInsertionAdapter<DailyLearnTime> __insertionAdapterOfUserLearnTime;

  // Replacing overwrites on a conflict. For example, storing ("en","zh",30) and then
  // ("en","zh",45) leaves one row with time 45, if the pair is the unique key.
  private final EntityInsertionAdapter<DailyLearnTime> __replaceAdapterOfUserLearnTime;

  // Both columns must match for a row to go. A null in either one binds NULL, and "= NULL" is
  // never true, so nothing is deleted.
  private final EntityDeletionOrUpdateAdapter<DailyLearnTime> __deletionAdapterOfUserLearnTime;

  public UserLearnTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLearnTime = new EntityInsertionAdapter<DailyLearnTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_daily_learn_time` (`courseLang`,`motherLang`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyLearnTime value) {
        // A null language string binds NULL rather than an empty string.
        if (value.getCourseLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseLang());
        }
        if (value.getMotherLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMotherLang());
        }
        // Time is bound as a long with no null branch, unlike the two text columns.
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__replaceAdapterOfUserLearnTime = new EntityInsertionAdapter<DailyLearnTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_daily_learn_time` (`courseLang`,`motherLang`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyLearnTime value) {
        if (value.getCourseLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseLang());
        }
        if (value.getMotherLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMotherLang());
        }
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__deletionAdapterOfUserLearnTime = new EntityDeletionOrUpdateAdapter<DailyLearnTime>(__db) {
      @Override
      public String createQuery() {
        // Time is not part of the match, so a stale time on the passed object still deletes the
        // row.
        return "DELETE FROM `user_daily_learn_time` WHERE `courseLang` = ? AND `motherLang` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyLearnTime value) {
        if (value.getCourseLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseLang());
        }
        if (value.getMotherLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMotherLang());
        }
      }
    };
  }

  // Returns an empty list because every column binds as a string or a long, so no type converter
  // is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DailyLearnTime> getAllLearnTimes() {
    final String _sql = "select * from user_daily_learn_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, and the lookup throws if the column is absent
      // from the result.
      final int _cursorIndexOfCourseLang = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLang");
      final int _cursorIndexOfMotherLang = CursorUtil.getColumnIndexOrThrow(_cursor, "motherLang");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the cursor count, so an empty table returns an empty list rather
      // than null.
      final List<DailyLearnTime> _result = new ArrayList<DailyLearnTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyLearnTime _item;
        final String _tmpCourseLang;
        if (_cursor.isNull(_cursorIndexOfCourseLang)) {
          _tmpCourseLang = null;
        } else {
          _tmpCourseLang = _cursor.getString(_cursorIndexOfCourseLang);
        }
        final String _tmpMotherLang;
        if (_cursor.isNull(_cursorIndexOfMotherLang)) {
          _tmpMotherLang = null;
        } else {
          _tmpMotherLang = _cursor.getString(_cursorIndexOfMotherLang);
        }
        final long _tmpTime;
        // Read with getLong and no null check, unlike the two text columns above it.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new DailyLearnTime(_tmpCourseLang,_tmpMotherLang,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on success and on a throw alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DailyLearnTime getLearnTime(final String courseLang, final String motherLang) {
    final String _sql = "select * from user_daily_learn_time where courseLang = ? and motherLang = ?";
    // The 2 declares two placeholders. They are filled in order: courseLang at index 1 and
    // motherLang at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseLang);
    }
    // The index is reset explicitly before the second bind. Swapping the arguments, as in
    // ("zh","en"), looks up a different pair.
    _argIndex = 2;
    if (motherLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, motherLang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseLang = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLang");
      final int _cursorIndexOfMotherLang = CursorUtil.getColumnIndexOrThrow(_cursor, "motherLang");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final DailyLearnTime _result;
      // Only the first matching row is mapped; if none matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpCourseLang;
        if (_cursor.isNull(_cursorIndexOfCourseLang)) {
          _tmpCourseLang = null;
        } else {
          _tmpCourseLang = _cursor.getString(_cursorIndexOfCourseLang);
        }
        final String _tmpMotherLang;
        if (_cursor.isNull(_cursorIndexOfMotherLang)) {
          _tmpMotherLang = null;
        } else {
          _tmpMotherLang = _cursor.getString(_cursorIndexOfMotherLang);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new DailyLearnTime(_tmpCourseLang,_tmpMotherLang,_tmpTime);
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
  public void insertAll(final List<? extends DailyLearnTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go into one transaction. If any item throws, endTransaction rolls back the items
      // written before it in this call.
      __insertionAdapterOfUserLearnTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DailyLearnTime> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfUserLearnTime.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DailyLearnTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is thrown away, so the caller cannot tell whether a row existed.
      __deletionAdapterOfUserLearnTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DailyLearnTime... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array shares the single-transaction rule of insertAll. An empty array opens
      // and commits a transaction that writes nothing.
      __insertionAdapterOfUserLearnTime.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DailyLearnTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object is written with the replacing adapter in its own transaction.
      __replaceAdapterOfUserLearnTime.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
