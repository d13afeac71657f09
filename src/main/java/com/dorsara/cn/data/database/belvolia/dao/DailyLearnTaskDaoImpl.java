/*
 * Stores and loads DailyLearnTask rows in daily_learn_task, whose bookid, lang and info columns
 * are all strings. The constructor prepares OR IGNORE and OR REPLACE insert adapters, a delete
 * adapter matching bookid and lang, and one shared statement that removes every row of a language.
 * Each write runs inside its own transaction on the RoomDatabase, so a failure rolls back that
 * call's changes. The two reads bind their arguments into a pooled query and build entities from
 * cursor rows, then free the cursor and the query.
 */
package com.dorsara.cn.data.database.belvolia.dao;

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

import entity2.DailyLearnTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DailyLearnTaskDao for the daily_learn_task table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyLearnTaskDaoImpl implements DailyLearnTaskDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll; a row that clashes with an existing one on a unique or primary key
  // constraint is skipped, and the stored info stays as it was.
  private final EntityInsertionAdapter<DailyLearnTask> __insertionAdapterOfDailyLearnTask;

  // Backs replace and replaceAll; a clashing row is deleted and the new one written, so the new
  // info is what remains.
  private final EntityInsertionAdapter<DailyLearnTask> __insertionAdapterOfDailyLearnTask_1;

  private final EntityDeletionOrUpdateAdapter<DailyLearnTask> __deletionAdapterOfDailyLearnTask;

  // Reused across deleteAll calls; every acquire must be matched by a release so the cached
  // statement becomes free again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyLearnTaskDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyLearnTask = new EntityInsertionAdapter<DailyLearnTask>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `daily_learn_task` (`bookid`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyLearnTask entity) {
        // Binding order is bookid, lang, info, matching the column list; a null field becomes SQL
        // NULL.
        if (entity.getBookid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookid());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfDailyLearnTask_1 = new EntityInsertionAdapter<DailyLearnTask>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `daily_learn_task` (`bookid`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyLearnTask entity) {
        if (entity.getBookid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookid());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfDailyLearnTask = new EntityDeletionOrUpdateAdapter<DailyLearnTask>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches on bookid and lang; info is ignored when choosing the row.
        return "DELETE FROM `daily_learn_task` WHERE `bookid` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DailyLearnTask entity) {
        if (entity.getBookid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookid());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
      }
    };
    // Only the SQL is fixed here; the lang value is bound on each call in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from daily_learn_task where lang = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailyLearnTask... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only after every row is processed, so any exception
      // rolls back the rows this call already inserted.
      __insertionAdapterOfDailyLearnTask.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DailyLearnTask> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; an empty list changes nothing.
      __insertionAdapterOfDailyLearnTask.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final DailyLearnTask obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyLearnTask_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends DailyLearnTask> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyLearnTask_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DailyLearnTask obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row matching the entity's bookid and lang; with no match nothing
      // changes.
      __deletionAdapterOfDailyLearnTask.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DailyLearnTask> getAllDailyLearnTasks(final String lang) {
    final String _sql = "select * from daily_learn_task where lang = ?";
    // Takes a one-argument query object from Room's pool; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds SQL NULL, which never satisfies lang = ?, so the list comes back empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, rather than for each row; a
      // missing column throws before any entity is built.
      final int _cursorIndexOfBookid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized from the cursor's row count; each pass of the loop reads one row into a
      // new DailyLearnTask.
      final List<DailyLearnTask> _result = new ArrayList<DailyLearnTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyLearnTask _item;
        final String _tmpBookid;
        if (_cursor.isNull(_cursorIndexOfBookid)) {
          _tmpBookid = null;
        } else {
          _tmpBookid = _cursor.getString(_cursorIndexOfBookid);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new DailyLearnTask(_tmpBookid,_tmpLang,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the pooled query
      // outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DailyLearnTask getDailyLearnTask(final String bookid, final String lang) {
    final String _sql = "select * from daily_learn_task where bookid = ? and lang = ?";
    // bookid is bound at position 1 and lang at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookid);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final DailyLearnTask _result;
      // Only the first matching row becomes the result, and an empty cursor yields null; for
      // example, bookid "b1" with lang "en" and no stored task returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpBookid;
        if (_cursor.isNull(_cursorIndexOfBookid)) {
          _tmpBookid = null;
        } else {
          _tmpBookid = _cursor.getString(_cursorIndexOfBookid);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new DailyLearnTask(_tmpBookid,_tmpLang,_tmpInfo);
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
  public void deleteAll(final String lang) {
    // This check runs before the shared statement is acquired, so a rejected call never holds it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null lang binds SQL NULL, so no row matches and nothing is deleted.
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    // The outer try releases the statement even when the transaction throws; the inner one rolls
    // the delete back on failure.
    try {
      __db.beginTransaction();
      try {
        // Removes every task of the bound language in one statement; the count of removed rows it
        // returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No converters are needed because all columns are strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
