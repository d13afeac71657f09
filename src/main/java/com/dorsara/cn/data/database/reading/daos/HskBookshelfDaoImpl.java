/*
 * Maps Bookshelf objects to rows of hsk_bookshelf_table (key, id, createAt) and back. The
 * constructor builds three adapters plus one shared delete statement, all on the same
 * RoomDatabase: an insert that skips conflicting rows, an insert that replaces them, a delete
 * matched on key and id, and a delete of every row for a key. Each write runs inside its own
 * transaction. The reads bind arguments into a pooled query, turn cursor rows into Bookshelf
 * objects, and always close the cursor and release the query. deleteAll must release its shared
 * statement after use so later calls can take it again.
 */
package com.dorsara.cn.data.database.reading.daos;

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

import entity3.Bookshelf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskBookshelfDao for the hsk_bookshelf_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HskBookshelfDaoImpl implements HskBookshelfDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll. INSERT OR IGNORE skips any row that would break a uniqueness
  // constraint, so an existing conflicting row keeps its createAt.
  private final EntityInsertionAdapter<Bookshelf> __insertionAdapterOfBookshelf;

  // Backs replace and replaceAll. INSERT OR REPLACE deletes the conflicting row first, so the new
  // createAt overwrites the old one.
  private final EntityInsertionAdapter<Bookshelf> __insertionAdapterOfBookshelf_1;

  // Backs delete, matching on key and id only; createAt is not bound and plays no part.
  private final EntityDeletionOrUpdateAdapter<Bookshelf> __deletionAdapterOfBookshelf;

  // A single compiled statement for deleteAll, reused through acquire and release rather than
  // compiled anew on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HskBookshelfDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookshelf = new EntityInsertionAdapter<Bookshelf>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_bookshelf_table` (`key`,`id`,`createAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookshelf entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        // createAt is bound as the raw long the caller stored.
        statement.bindLong(3, entity.getCreateAt());
      }
    };
    this.__insertionAdapterOfBookshelf_1 = new EntityInsertionAdapter<Bookshelf>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_bookshelf_table` (`key`,`id`,`createAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookshelf entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        statement.bindLong(3, entity.getCreateAt());
      }
    };
    this.__deletionAdapterOfBookshelf = new EntityDeletionOrUpdateAdapter<Bookshelf>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_bookshelf_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bookshelf entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
      }
    };
    // One placeholder for the key, so every row with that key goes, whatever its id.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from hsk_bookshelf_table where `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Bookshelf... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs batch shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the batch.
      __insertionAdapterOfBookshelf.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Bookshelf> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookshelf.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final Bookshelf obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so a conflicting row is overwritten rather than kept.
      __insertionAdapterOfBookshelf_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends Bookshelf> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookshelf_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookshelf obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count returned by handle is dropped, so deleting a missing row passes silently.
      __deletionAdapterOfBookshelf.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Bookshelf> getHSKBookShelfs(final String key) {
    final String _sql = "select * from hsk_bookshelf_table where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally, even if reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      // Sized from the row count up front. The query has no ORDER BY, so the order of shelf
      // entries is not fixed.
      final List<Bookshelf> _result = new ArrayList<Bookshelf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookshelf _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        // Constructor arguments follow the column order key, id, createAt.
        _item = new Bookshelf(_tmpKey,_tmpId,_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Bookshelf getHSKBookShelf(final String key, final String id) {
    final String _sql = "select * from hsk_bookshelf_table where `key` = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Null arguments bind NULL, which matches nothing, so a null key or id yields a null result.
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final Bookshelf _result;
      // Only the first row is read. No match gives null, and any extra matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result = new Bookshelf(_tmpKey,_tmpId,_tmpCreateAt);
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
  public void deleteAll(final String key) {
    // Room's guard, which throws when this blocking call runs while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and its key bound before the transaction starts. The release
    // in the outer finally returns it even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed is discarded. A key with no rows, or a null key, deletes
        // nothing without error.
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
    // No type converters are needed, since the columns map to Strings and a long.
    return Collections.emptyList();
  }
}
