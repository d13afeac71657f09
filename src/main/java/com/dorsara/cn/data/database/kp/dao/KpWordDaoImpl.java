/*
 * Stores and reads KpWord rows in the kp_word_2 table through Room, mapping cid to the courseId
 * column, word to uid, ts to timestamp and info to a blob column. The constructor builds three
 * statement adapters once, an ignoring insert, a replacing insert and a delete matched on courseId
 * and uid, and each write method runs one of them inside its own transaction. Each query method
 * binds its arguments to a pooled RoomSQLiteQuery, turns the cursor rows into new objects, then
 * closes the cursor and releases the query. getMissinWordsId, getNeedUpdateUids and updateWords
 * run the interface's default bodies inside one transaction each.
 */
package com.dorsara.cn.data.database.kp.dao;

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

import entity.KpWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room implementation of KpWordDao for the kp_word_2 table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KpWordDaoImpl implements KpWordDao {
  // Database that every adapter and query here runs against; all transactions in this class begin
  // and end on it.
  private final RoomDatabase __db;

  // Used by insert and insertAll. OR IGNORE means that when a new row conflicts with an existing
  // key, the stored row stays as it is and the new object is dropped without an error.
  private final EntityInsertionAdapter<KpWord> __insertionAdapterOfKpWord;

  // Used by replace and replaceAll. OR REPLACE deletes any conflicting row and writes the new one,
  // so the stored timestamp and info are overwritten.
  private final EntityInsertionAdapter<KpWord> __insertionAdapterOfKpWord_1;

  // Used by delete. It binds only cid and word, so the passed object's ts and info play no part in
  // choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<KpWord> __deletionAdapterOfKpWord;

  public KpWordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpWord = new EntityInsertionAdapter<KpWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kp_word_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpWord entity) {
        // Slots follow the column list: 1 is courseId from getCid, 2 is uid from getWord, 3 is
        // timestamp, 4 is info. A null string is bound as SQL NULL instead of being passed to
        // bindString.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWord());
        }
        // ts is a primitive long, so it is always bound and needs no null check.
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfKpWord_1 = new EntityInsertionAdapter<KpWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kp_word_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpWord entity) {
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWord());
        }
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfKpWord = new EntityDeletionOrUpdateAdapter<KpWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A KpWord with a null cid or word binds NULL here, and since a comparison with NULL is
        // never true in SQL, no row is deleted.
        return "DELETE FROM `kp_word_2` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpWord entity) {
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWord());
        }
      }
    };
  }

  @Override
  public void insert(final KpWord... obj) {
    // Room check that throws if this blocking call is made while a suspending (coroutine)
    // transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // Every object in the varargs goes through this one transaction. If any statement throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpWord.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KpWord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert but for a list; an empty list opens and commits a transaction that writes
      // nothing.
      __insertionAdapterOfKpWord.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpWord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the OR REPLACE adapter, so an existing row
      // with the same key is overwritten.
      __insertionAdapterOfKpWord_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpWord> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpWord_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpWord obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one object and runs the DELETE; when no row matches, nothing changes and
      // no error is raised.
      __deletionAdapterOfKpWord.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KpWord> getAllKpWords(final String cid) {
    // If cid is null, NULL is bound and courseId = NULL matches no row, so the result is an empty
    // list.
    final String _sql = "select * from kp_word_2 where courseId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is read directly rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name because select * gives no fixed column order; a column
      // missing from the table makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized to the row count, and each row becomes a new KpWord in cursor order; the
      // query has no ORDER BY, so that order is not fixed.
      final List<KpWord> _result = new ArrayList<KpWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpWord _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        _item = new KpWord(_tmpCid,_tmpWord,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then release returns the query object to Room's shared pool,
      // so _statement must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<byte[]> getAllKpWordInfos(final String cid) {
    // Only info is selected and read at index 0. A NULL blob shows up as a null entry, so the list
    // holds one element per matching row.
    final String _sql = "select info from kp_word_2 where courseId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<byte[]> _result = new ArrayList<byte[]>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final byte[] _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getBlob(0);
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
  public List<KpWord> getKpWords(final String cid, final List<String> uids) {
    // The SQL is built at call time because the IN list needs one placeholder per uid. For
    // example, uids of size 3 gives "... courseId = ? and uid in (?,?,?)" and an _argCount of 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from kp_word_2 where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    // A null uids list throws NullPointerException here. An empty list yields "uid in ()", which
    // SQLite accepts and which matches no row.
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // cid always fills slot 1 and the uids fill slots 2 onward in list order. A null uid binds
    // NULL, which IN can never match.
    _argIndex = 2;
    for (String _item : uids) {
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
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // One KpWord per matching row, not per input uid: a uid named twice in the list still
      // matches its rows once, and uids with no row are simply absent.
      final List<KpWord> _result = new ArrayList<KpWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpWord _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        _item = new KpWord(_tmpCid,_tmpWord,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIds(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select uid from kp_word_2 where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    for (String _item : uids) {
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
      // The result holds the input uids that have a row under cid, in cursor order rather than
      // input order.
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
  public List<String> getMissinWordsId(final String cid, final List<String> uids) {
    // The default getMissinWordsId body runs between begin and end, so all DAO calls it makes
    // share one transaction. The result is returned only after endTransaction has committed.
    __db.beginTransaction();
    final List<String> _result;
    try {
      _result = KpWordDao.DefaultImpls.getMissinWordsId(this, cid, uids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<byte[]> getWordsInfo(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select info from kp_word_2 where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    for (String _item : uids) {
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
      final List<byte[]> _result = new ArrayList<byte[]>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final byte[] _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getBlob(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // null comes back both when no row matches and when the matching row's info is NULL; the return
  // value alone cannot tell these apart.
  @Override
  public byte[] getWordInfo(final String cid, final String uid) {
    final String _sql = "select info from kp_word_2 where courseId = ? and uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      // moveToFirst reads at most one row; if several rows matched, the rest are ignored.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
        }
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
  public List<String> getNeedUpdateUids(final String cid, final HashMap<String, Long> tsMap) {
    // Same pattern as getMissinWordsId: the default getNeedUpdateUids body and its DAO calls run
    // in one transaction.
    __db.beginTransaction();
    final List<String> _result;
    try {
      _result = KpWordDao.DefaultImpls.getNeedUpdateUids(this, cid, tsMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateWords(final String cid, final List<KpWord> words) {
    // If the default updateWords body throws, setTransactionSuccessful is skipped, so
    // endTransaction rolls back every write that body made.
    __db.beginTransaction();
    try {
      KpWordDao.DefaultImpls.updateWords(this, cid, words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are needed: every column maps straight to a String, long or byte[].
    return Collections.emptyList();
  }
}
