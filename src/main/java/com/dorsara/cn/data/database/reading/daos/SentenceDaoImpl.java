/*
 * Reads and writes ReadingSentence rows, each made of key, lessonId, id and a json string. Three
 * adapters built in the constructor do the writes: one keeps an existing row on a key clash, one
 * replaces it, and one deletes by key, lessonId and id. Each public write method runs its adapter
 * inside its own transaction on the shared RoomDatabase. The three read methods bind their
 * arguments into a pooled RoomSQLiteQuery, turn cursor rows into entities or id strings, then
 * close the cursor and release the query.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.ReadingSentence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ReadingSentenceDao for the hsk_reading_sentence_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SentenceDaoImpl implements ReadingSentenceDao {
  // Database that every adapter and query runs against; the write methods open and close
  // transactions on it directly.
  private final RoomDatabase __db;

  // Adapter used by insert and insertAll: a row that clashes with an existing unique or primary
  // key is skipped without an error, and the stored row is left as it was.
  private final EntityInsertionAdapter<ReadingSentence> __insertionAdapterOfReadingSentence;

  // Adapter used by replace and replaceAll: on a key clash SQLite deletes the stored row and
  // writes the new one, so all four columns then come from the entity passed in.
  private final EntityInsertionAdapter<ReadingSentence> __insertionAdapterOfReadingSentence_1;

  // Adapter used by delete; it binds only key, lessonId and id, so the json held by the entity
  // passed in has no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ReadingSentence> __deletionAdapterOfReadingSentence;

  // Creates the three adapters once; each compiles its SQL when first used and reuses that
  // statement on later calls.
  public SentenceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingSentence = new EntityInsertionAdapter<ReadingSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_sentence_table` (`key`,`lessonId`,`id`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSentence entity) {
        // Placeholder numbers follow the column list of the INSERT: 1 key, 2 lessonId, 3 id, 4
        // json. A null getter result is bound as SQL NULL.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
      }
    };
    // Binds exactly like the first adapter; only the conflict clause of its SQL differs, which is
    // why two insertion adapters exist.
    this.__insertionAdapterOfReadingSentence_1 = new EntityInsertionAdapter<ReadingSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_sentence_table` (`key`,`lessonId`,`id`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSentence entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
      }
    };
    this.__deletionAdapterOfReadingSentence = new EntityDeletionOrUpdateAdapter<ReadingSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row goes only when all three values match. A null bound here makes its comparison
        // unknown under SQL rules, so an entity with a null key, lessonId or id deletes nothing.
        return "DELETE FROM `hsk_reading_sentence_table` WHERE `key` = ? AND `lessonId` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingSentence entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ReadingSentence... obj) {
    // Room's guard that throws when the calling context carries a suspending transaction that this
    // thread has not joined, instead of letting the blocking write run outside it.
    __db.assertNotSuspendingTransaction();
    // All rows of one varargs call share this transaction: for insert(a, b, c), if b throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back a as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSentence.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; it commits only if setTransactionSuccessful ran, and
      // inside an enclosing transaction the final outcome is left to that outer transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingSentence> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is walked with one reused compiled statement; an empty list writes no row and the
      // transaction ends with no change.
      __insertionAdapterOfReadingSentence.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingSentence obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so a stored row that clashes with obj is removed and obj's
      // values are written in its place.
      __insertionAdapterOfReadingSentence_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingSentence> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingSentence_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingSentence obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; that count is dropped here, so deleting a
      // sentence that is not stored passes without notice.
      __deletionAdapterOfReadingSentence.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingSentence getSentence(final String key, final String id) {
    // Filters on key and id only, not on lessonId. If the same key and id are stored under two
    // lessonIds, LIMIT 1 returns one of them, and with no ORDER BY the query does not fix which.
    final String _sql = "select * from hsk_reading_sentence_table where `key` = ? and id = ? limit 1";
    // Takes a query object from Room's shared pool with room for two arguments; the finally block
    // releases it back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds SQL NULL, and key = NULL is never true, so the lookup then returns null.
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
    // false means the cursor is read in place rather than copied into memory first; the final null
    // means no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns returned by select * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final ReadingSentence _result;
      // moveToFirst is false only when no row matched, and that is the only path to a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new ReadingSentence(_tmpKey,_tmpLessonId,_tmpId,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on exceptions
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllSentenceIds(final String key) {
    // No DISTINCT and no ORDER BY: every matching row adds one id, across all lessonIds under the
    // key, in whatever order SQLite returns them.
    final String _sql = "select id from hsk_reading_sentence_table where `key` = ?";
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
      // Capacity comes from the cursor's row count; no match gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only the id column is selected, so it is always at index 0.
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
  public List<String> getAllSentenceIdInSameLesson(final String key, final String lessonId) {
    // Like getAllSentenceIds, but narrowed to one lessonId as well; a null in either argument
    // matches no row.
    final String _sql = "select id from hsk_reading_sentence_table where `key` = ? and lessonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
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

  // Reports that this DAO needs no type converters, since all four columns map straight to
  // strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
