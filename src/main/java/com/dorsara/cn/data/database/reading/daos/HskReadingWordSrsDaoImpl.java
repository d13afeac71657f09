/*
 * Stores and reads per-word review records in hsk_reading_word_srs_table through Room, mapping
 * each row's five columns to a WordSrs and back. The constructor builds three reusable adapters
 * over one RoomDatabase: an insert that skips conflicting rows, an insert that replaces them, and
 * a delete matched on key and id. Each write method wraps its adapter call in its own transaction.
 * Each read method binds its arguments into a pooled query, walks the cursor and rebuilds WordSrs
 * objects by column name. Every instance method first checks that it is not running inside a
 * suspending transaction.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.WordSrs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskReadingWordSrsDao for the hsk_reading_word_srs_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HskReadingWordSrsDaoImpl implements HskReadingWordSrsDao {
  // Shared by all three adapters and every query; all SQL in this class runs on this database.
  private final RoomDatabase __db;

  // Backs insert and insertAll: INSERT OR IGNORE leaves an existing conflicting row untouched and
  // drops the new one without raising an error.
  private final EntityInsertionAdapter<WordSrs> __insertionAdapterOfWordSrs;

  // Backs replace and replaceAll: INSERT OR REPLACE removes the conflicting row and writes the new
  // one, so the later write wins.
  private final EntityInsertionAdapter<WordSrs> __insertionAdapterOfWordSrs_1;

  // Backs delete; only key and id are bound, so the deprecated, createAt and srsValue values on
  // the passed object play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<WordSrs> __deletionAdapterOfWordSrs;

  public HskReadingWordSrsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordSrs = new EntityInsertionAdapter<WordSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_word_srs_table` (`key`,`id`,`deprecated`,`createAt`,`srsValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordSrs entity) {
        // Values bind by position 1 to 5, in the column order listed in the INSERT; a null String
        // is bound as SQL NULL.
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
        final int _tmp;
        // SQLite has no boolean type, so deprecated is stored as 1 for true and 0 for false; the
        // read methods turn it back with != 0.
        _tmp = entity.getDeprecated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getCreateAt());
        if (entity.getSrsValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSrsValue());
        }
      }
    };
    this.__insertionAdapterOfWordSrs_1 = new EntityInsertionAdapter<WordSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_word_srs_table` (`key`,`id`,`deprecated`,`createAt`,`srsValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordSrs entity) {
        // Binds the same five positions as the ignoring adapter; the two adapters differ only in
        // their conflict clause.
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
        final int _tmp;
        _tmp = entity.getDeprecated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getCreateAt());
        if (entity.getSrsValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSrsValue());
        }
      }
    };
    this.__deletionAdapterOfWordSrs = new EntityDeletionOrUpdateAdapter<WordSrs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_reading_word_srs_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordSrs entity) {
        // A null key or id binds NULL, and `key = NULL` is never true in SQL, so such an entity
        // deletes nothing.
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
  }

  @Override
  public void insert(final WordSrs... obj) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // runs before any work starts.
    __db.assertNotSuspendingTransaction();
    // One transaction covers every element of the varargs array. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back all rows from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordSrs.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends WordSrs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insert, applied over the list in iteration order; an
      // empty list commits a transaction that writes nothing.
      __insertionAdapterOfWordSrs.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final WordSrs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordSrs_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends WordSrs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order, so when two of them conflict, the later one is what
      // remains.
      __insertionAdapterOfWordSrs_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WordSrs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's key and id and runs the DELETE; a row that is not stored is not
      // an error, and nothing changes.
      __deletionAdapterOfWordSrs.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WordSrs getSRS(final String key, final String id) {
    final String _sql = "select * from hsk_reading_word_srs_table where `key` = ? and id = ?";
    // Takes a pooled query sized for two arguments; the finally block must release it so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
      // Columns are located by name, not position. If the table lacks one, getColumnIndexOrThrow
      // throws before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "deprecated");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfSrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "srsValue");
      final WordSrs _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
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
        final boolean _tmpDeprecated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeprecated);
        // Any nonzero value reads as true: a stored 1 or 2 both give deprecated = true, and only 0
        // gives false.
        _tmpDeprecated = _tmp != 0;
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpSrsValue;
        if (_cursor.isNull(_cursorIndexOfSrsValue)) {
          _tmpSrsValue = null;
        } else {
          _tmpSrsValue = _cursor.getString(_cursorIndexOfSrsValue);
        }
        _result = new WordSrs(_tmpKey,_tmpId,_tmpDeprecated,_tmpCreateAt,_tmpSrsValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordSrs> getAllSRSs(final String key) {
    // Returns every row stored under one key, in whatever order SQLite yields, since the query has
    // no ORDER BY.
    final String _sql = "select * from hsk_reading_word_srs_table where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "deprecated");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfSrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "srsValue");
      // Presized to the row count; no matching rows give an empty list, never null.
      final List<WordSrs> _result = new ArrayList<WordSrs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordSrs _item;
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
        final boolean _tmpDeprecated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeprecated);
        _tmpDeprecated = _tmp != 0;
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpSrsValue;
        if (_cursor.isNull(_cursorIndexOfSrsValue)) {
          _tmpSrsValue = null;
        } else {
          _tmpSrsValue = _cursor.getString(_cursorIndexOfSrsValue);
        }
        _item = new WordSrs(_tmpKey,_tmpId,_tmpDeprecated,_tmpCreateAt,_tmpSrsValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordSrs> getSRSs(final String key, final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled on each call because the IN list needs one placeholder per id.
    _stringBuilder.append("select * from hsk_reading_word_srs_table where `key` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    // A null ids list throws NullPointerException here, before any query is built or run.
    final int _inputSize = ids.size();
    // Example: ids of size 3 produce `id in (?,?,?)` and an _argCount of 4, with key bound at
    // index 1 and the ids at 2, 3 and 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // A null element binds NULL, which never equals any id, so it matches nothing; a duplicated id
    // still matches its row once, since IN only tests membership.
    for (String _item : ids) {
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
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "deprecated");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfSrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "srsValue");
      // Rows come back in SQLite's order, not the order of ids. Ids with no stored row are simply
      // absent, so the result can be shorter than the input.
      final List<WordSrs> _result = new ArrayList<WordSrs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordSrs _item;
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
        final boolean _tmpDeprecated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeprecated);
        _tmpDeprecated = _tmp != 0;
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final String _tmpSrsValue;
        if (_cursor.isNull(_cursorIndexOfSrsValue)) {
          _tmpSrsValue = null;
        } else {
          _tmpSrsValue = _cursor.getString(_cursorIndexOfSrsValue);
        }
        _item = new WordSrs(_tmpKey,_tmpId,_tmpDeprecated,_tmpCreateAt,_tmpSrsValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
