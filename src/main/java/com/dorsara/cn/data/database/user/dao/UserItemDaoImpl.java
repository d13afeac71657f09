/*
 * Stores and reads user_item_2 rows through Room, each row holding an id, type, state, JSON text,
 * creation time and an unSync counter. The constructor builds the write adapters and shared
 * statements once, and every later call reuses them. One adapter skips rows that clash with stored
 * ones, one replaces them, and one deletes by id and type. Reads return only the json column: for
 * all rows, for rows whose unSync is above zero, or for a given set of types. setAllSynced zeroes
 * unSync on every row, so getAllUnSyncJson returns an empty list until a row with a positive
 * unSync is written again.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UserItemV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserItemDao for the user_item_2 table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserItemDaoImpl implements UserItemDao {
  // Database that every adapter and statement compiles against; it also opens the transaction that
  // each write method wraps its work in.
  private final RoomDatabase __db;

  // Insert adapter whose statement leaves a stored row untouched when the new one violates a
  // uniqueness constraint, with no error; insert and insertAll use it.
  private final EntityInsertionAdapter<UserItemV2> __insertionAdapterOfUserItemV2;

  // Binds the same columns as the adapter above, but its statement deletes the clashing stored row
  // and inserts the new one; replace and replaceAll use it.
  private final EntityInsertionAdapter<UserItemV2> __insertionAdapterOfUserItemV2_1;

  private final EntityDeletionOrUpdateAdapter<UserItemV2> __deletionAdapterOfUserItemV2;

  // Compiled statement kept for reuse across calls; each acquire must be matched by a release so
  // the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfSetAllSynced;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserItemDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserItemV2 = new EntityInsertionAdapter<UserItemV2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_item_2` (`id`,`type`,`state`,`json`,`createdAt`,`unSync`) VALUES (?,?,?,?,?,?)";
      }

      // Fills the six placeholders in the INSERT's column order; string fields that are null bind
      // NULL, while state, createdAt and unSync always bind as integers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserItemV2 entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getState());
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUnSync());
      }
    };
    this.__insertionAdapterOfUserItemV2_1 = new EntityInsertionAdapter<UserItemV2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_item_2` (`id`,`type`,`state`,`json`,`createdAt`,`unSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserItemV2 entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getState());
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUnSync());
      }
    };
    this.__deletionAdapterOfUserItemV2 = new EntityDeletionOrUpdateAdapter<UserItemV2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on both id and type. An entity whose id or type is null binds NULL, and because
        // `= NULL` is never true in SQL, such an entity deletes nothing.
        return "DELETE FROM `user_item_2` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserItemV2 entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
      }
    };
    this.__preparedStmtOfSetAllSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it marks every row as synced, including rows that were already
        // 0.
        final String _query = "update user_item_2 set unSync = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_item_2";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserItemV2... obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // All given entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back, so none of them is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserItemV2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserItemV2> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert but takes a list. An empty list still opens and commits a transaction that
      // writes nothing.
      __insertionAdapterOfUserItemV2.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserItemV2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so an existing clashing row is overwritten rather than kept.
      __insertionAdapterOfUserItemV2_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserItemV2> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserItemV2_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserItemV2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the delete for this single entity; when no row matches, nothing is
      // removed and no error is raised.
      __deletionAdapterOfUserItemV2.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllJsons() {
    final String _sql = "select json from user_item_2";
    // Borrows a pooled query object sized for zero arguments; the finally block releases it only
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Asks for neither a copied cursor nor a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count pre-sizes the list, so it holds the whole result without growing.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL json is added as null rather than skipped, so the list keeps one entry per row.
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
    // Only a positive unSync counts as pending; rows holding 0 or a negative value are left out.
    final String _sql = "select json from user_item_2 where unSync > 0";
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
  public List<String> getTypedItemsJson(final List<String> types) {
    // Builds the IN list with one placeholder per type. For example, ["a","b"] gives "select json
    // from user_item_2 where type in (?,?)" and an argument count of 2; an empty list gives "in
    // ()", which SQLite accepts and which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select json from user_item_2 where type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the types in list order to positions 1 through n. A null entry binds NULL, which never
    // satisfies IN, so it adds no rows.
    for (String _item : types) {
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
  public void setAllSynced() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try so that the outer finally can always hand it back,
    // whether the update commits or throws.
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
        // Removes every row, including those still waiting to sync, in one transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column binds as a plain string or long, so no type
    // converter is needed.
    return Collections.emptyList();
  }
}
