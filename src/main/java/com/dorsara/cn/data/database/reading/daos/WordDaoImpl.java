/*
 * Maps ReadingWord objects, made of a key, an id, a long ts and an info string, to rows of
 * hsk_reading_word_table and back. Three adapters built in the constructor do the writes: insert
 * keeps an existing row on a key clash, replace overwrites it, and delete matches on key and id.
 * Each public write method runs its adapter inside its own transaction. The three queries bind
 * their arguments into pooled RoomSQLiteQuery objects, one of them sized at run time from the
 * length of an id list, and build entities or id strings from the cursor before closing it and
 * releasing the query.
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

import entity3.ReadingWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WordDao for the hsk_reading_word_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao {
  // Database shared by every adapter and query in this class; the transactions in the write
  // methods are opened on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter shared by insert and insertAll: a clash with an existing key leaves
  // the stored word untouched and raises no error.
  private final EntityInsertionAdapter<ReadingWord> __insertionAdapterOfReadingWord;

  // INSERT OR REPLACE adapter for replace and replaceAll; it writes the same four columns, but on
  // a clash it removes the stored row first.
  private final EntityInsertionAdapter<ReadingWord> __insertionAdapterOfReadingWord_1;

  // DELETE adapter that matches on key and id only; the ts and info of the entity passed in are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ReadingWord> __deletionAdapterOfReadingWord;

  // The adapters are made once per DAO; each compiles its statement when first used and reuses it
  // afterwards.
  public WordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingWord = new EntityInsertionAdapter<ReadingWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 4 line up with key, id, ts and info in the column list, and the bind
        // method below fills them in that order.
        return "INSERT OR IGNORE INTO `hsk_reading_word_table` (`key`,`id`,`ts`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingWord entity) {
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
        // ts is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfReadingWord_1 = new EntityInsertionAdapter<ReadingWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_word_table` (`key`,`id`,`ts`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingWord entity) {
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
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfReadingWord = new EntityDeletionOrUpdateAdapter<ReadingWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null key or id binds SQL NULL, which no equality test matches, so such an entity
        // deletes no row.
        return "DELETE FROM `hsk_reading_word_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingWord entity) {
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
  public void insert(final ReadingWord... obj) {
    // Throws when the calling context carries a suspending transaction that this thread has not
    // joined, instead of letting the blocking write run outside it.
    __db.assertNotSuspendingTransaction();
    // Every word passed in shares this transaction, so one failing row rolls back the rows
    // inserted before it in the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingWord.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful has run; otherwise the inserts of this call are
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingWord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is walked with one reused compiled statement; an empty list writes nothing.
      __insertionAdapterOfReadingWord.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingWord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A stored row that clashes with obj is removed and obj's four values are written in its
      // place.
      __insertionAdapterOfReadingWord_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingWord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingWord_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingWord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows; it is discarded, so deleting a word that is not
      // stored passes without notice.
      __deletionAdapterOfReadingWord.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingWord getWord(final String key, final String id) {
    // This query has no LIMIT; if several rows matched, only the first row the cursor yields
    // becomes the result.
    final String _sql = "select * from hsk_reading_word_table where `key` = ? and id = ?";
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
    // The cursor is read in place (no copy into memory) and is given no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ReadingWord _result;
      // No matching row gives null, as the @Nullable on the interface allows.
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
        final long _tmpTs;
        // Read without a null check because the entity field is a primitive long.
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new ReadingWord(_tmpKey,_tmpId,_tmpTs,_tmpInfo);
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
  public List<ReadingWord> getWords(final String key, final List<String> ids) {
    // The SQL is built on every call because the number of IN placeholders depends on ids.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from hsk_reading_word_table where `key` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    // ids must not be null, since size() is called on it before anything is bound.
    final int _inputSize = ids.size();
    // Appends one ? per id, comma separated; for ids [a, b, c] the SQL ends with id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for key plus one per id: three ids give four arguments, with key at 1 and the ids
    // at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // Each id takes the next index after key, in list order; a null element binds SQL NULL and
    // matches no row.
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
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // One entity per returned row, in SQLite's order; an id repeated in the argument does not
      // repeat rows, because IN only tests membership.
      final List<ReadingWord> _result = new ArrayList<ReadingWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingWord _item;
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
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new ReadingWord(_tmpKey,_tmpId,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllWordIds(final String key) {
    // Every id stored under the key, with no DISTINCT and no ORDER BY, so each matching row adds
    // one entry in SQLite's order.
    final String _sql = "select id from hsk_reading_word_table where `key` = ?";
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
      // Pre-sized from the row count; no match gives an empty list rather than null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only id is selected, so it is always column 0.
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

  // Empty: every column of ReadingWord maps to a string or a long without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
