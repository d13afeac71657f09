/*
 * Stores CoinRecord rows in the user_coin table and reads back their amounts or JSON payloads,
 * either all of them, those of one type, or those with a positive unSync value. The constructor
 * prepares insert, replace and delete adapters plus two shared bulk statements. Each write runs in
 * its own transaction, and each read runs a one-column query into a list. getAllUnSyncJson selects
 * rows whose unSync is above 0, and setAllSynced sets unSync to 0 on every row. So after
 * setAllSynced the unsynced list is empty until rows with a positive unSync are written again.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.CoinRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CoinDao for the user_coin table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDaoImpl implements CoinDao {
  // The database that all statements are compiled against and all transactions run on.
  private final RoomDatabase __db;

  // This is the INSERT OR IGNORE adapter, used by insert and insertAll.
  private final EntityInsertionAdapter<CoinRecord> __insertionAdapterOfCoinRecord;

  // This is the INSERT OR REPLACE adapter, used by replace and replaceAll. It binds exactly like
  // the ignore adapter.
  private final EntityInsertionAdapter<CoinRecord> __insertionAdapterOfCoinRecord_1;

  private final EntityDeletionOrUpdateAdapter<CoinRecord> __deletionAdapterOfCoinRecord;

  // A shared statement with no parameters that clears unSync on every row.
  private final SharedSQLiteStatement __preparedStmtOfSetAllSynced;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoinDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinRecord = new EntityInsertionAdapter<CoinRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. If id is the table's integer primary key, SQLite
        // then assigns a fresh rowid, so a record built with id 0 gets a new key while a nonzero
        // id is written as given. OR IGNORE skips a row that clashes with an existing unique
        // value.
        return "INSERT OR IGNORE INTO `user_coin` (`id`,`type`,`amount`,`item`,`unSync`,`createAt`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoinRecord entity) {
        // id, amount, unSync and createAt bind as integers. The text fields type, item and json
        // bind NULL when they are null.
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getAmount());
        if (entity.getItem() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getItem());
        }
        statement.bindLong(5, entity.getUnSync());
        statement.bindLong(6, entity.getCreateAt());
        if (entity.getJson() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJson());
        }
      }
    };
    this.__insertionAdapterOfCoinRecord_1 = new EntityInsertionAdapter<CoinRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a stored row that clashes with the given nonzero id. An id of 0
        // becomes NULL through nullif before any clash check.
        return "INSERT OR REPLACE INTO `user_coin` (`id`,`type`,`amount`,`item`,`unSync`,`createAt`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoinRecord entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getAmount());
        if (entity.getItem() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getItem());
        }
        statement.bindLong(5, entity.getUnSync());
        statement.bindLong(6, entity.getCreateAt());
        if (entity.getJson() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJson());
        }
      }
    };
    this.__deletionAdapterOfCoinRecord = new EntityDeletionOrUpdateAdapter<CoinRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_coin` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoinRecord entity) {
        // Only id is bound, so the other fields of the passed record play no part in choosing the
        // row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfSetAllSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets unSync to 0 on every row without a condition, including rows that are already 0.
        final String _query = "update user_coin set unSync = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_coin";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoinRecord... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction makes a batch all-or-nothing. A failure on any row rolls back every row
      // inserted by the call.
      __insertionAdapterOfCoinRecord.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CoinRecord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinRecord.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final CoinRecord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same transaction pattern through the replace adapter, so a clashing id
      // overwrites the stored row.
      __insertionAdapterOfCoinRecord_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends CoinRecord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinRecord_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CoinRecord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record's id and deletes the matching row. If nothing matches, the table
      // is unchanged.
      __deletionAdapterOfCoinRecord.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> getAllAmount() {
    // The query has no ORDER BY, so the list follows SQLite's scan order, which is not guaranteed.
    final String _sql = "select amount from user_coin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL amount is added as a null Integer rather than skipped. The list therefore has one
        // entry per row, and callers that unbox must handle null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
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
  public List<String> getAllJson() {
    // The query has no filter or ordering. Each row contributes its json value, null included.
    final String _sql = "select json from user_coin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public List<String> getTypedJsons(final String type) {
    final String _sql = "select json from user_coin where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL. The condition type = NULL is never true in SQL, so the result is an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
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
  public List<String> getAllUnSyncJson() {
    // Only rows with unSync above 0 are returned. For rows with unSync 2, 0 and 1, the result
    // holds two JSON strings.
    final String _sql = "select json from user_coin where unSync > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public void setAllSynced() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release. The outer finally guarantees this even if
    // the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllSynced.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllSynced.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in a single statement, including rows whose unSync is still positive.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No TypeConverter classes are needed by this DAO, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
