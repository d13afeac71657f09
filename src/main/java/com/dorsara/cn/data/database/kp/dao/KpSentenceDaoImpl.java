/*
 * Persists KpSentence rows in kp_sentence_2, mapping the entity's cid, sentence, ts and info
 * values to the courseId, uid, timestamp and info columns. The constructor prepares three adapters
 * over the shared RoomDatabase: an insert that ignores conflicts, an insert that replaces on
 * conflict, and a delete matched on courseId and uid. Writes each run in a transaction of their
 * own. Reads bind cid, plus a uid or uid list where given, and convert each cursor row into an
 * object, blob or string before releasing the pooled query. getMissinSenteceId, getNeedUpdateUids
 * and updateWords run KpSentenceDao.DefaultImpls bodies with this object inside one transaction.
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

import entity.KpSentence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room implementation of KpSentenceDao for the kp_sentence_2 table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KpSentenceDaoImpl implements KpSentenceDao {
  // The single database behind all statements and transactions of this object.
  private final RoomDatabase __db;

  // Backs insert and insertAll. Under OR IGNORE, a conflicting row is dropped and the existing one
  // keeps its timestamp and info, so calling these again with newer data changes nothing for keys
  // already present.
  private final EntityInsertionAdapter<KpSentence> __insertionAdapterOfKpSentence;

  // Backs replace and replaceAll. Under OR REPLACE, the conflicting stored row is deleted and the
  // new one inserted, which is how newer data overwrites an existing key.
  private final EntityInsertionAdapter<KpSentence> __insertionAdapterOfKpSentence_1;

  // Removes rows by the entity's cid and sentence values only; its ts and info are never read.
  private final EntityDeletionOrUpdateAdapter<KpSentence> __deletionAdapterOfKpSentence;

  public KpSentenceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpSentence = new EntityInsertionAdapter<KpSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kp_sentence_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpSentence entity) {
        // Binding order must match the column list `(courseId, uid, timestamp, info)`: cid to 1,
        // sentence to 2, ts to 3, info to 4. Nulls take the bindNull branch because the typed
        // binders do not accept null.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getSentence() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSentence());
        }
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfKpSentence_1 = new EntityInsertionAdapter<KpSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kp_sentence_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpSentence entity) {
        // Identical to the binding of the ignore writer; if one changes, the other must change
        // with it, since both target the same columns.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getSentence() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSentence());
        }
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfKpSentence = new EntityDeletionOrUpdateAdapter<KpSentence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kp_sentence_2` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpSentence entity) {
        // Two bindings for the two placeholders; a null cid or sentence binds NULL, and `courseId
        // = NULL` deletes nothing.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getSentence() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSentence());
        }
      }
    };
  }

  @Override
  public void insert(final KpSentence... obj) {
    // Throws IllegalStateException if this blocking call is made from a context that inherited a
    // suspending transaction, so it cannot deadlock waiting on that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity of the varargs array is written before the commit; an exception on any one
      // skips setTransactionSuccessful, and endTransaction then undoes the earlier rows.
      __insertionAdapterOfKpSentence.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KpSentence> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list gives a transaction with no writes; the table is unchanged.
      __insertionAdapterOfKpSentence.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpSentence obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpSentence_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpSentence> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is replaced under one transaction, so a failure on any element leaves all
      // earlier elements as they were before the call.
      __insertionAdapterOfKpSentence_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpSentence obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, but the count is dropped, so deleting a missing
      // row succeeds quietly.
      __deletionAdapterOfKpSentence.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every row for cid becomes a new KpSentence, in the order SQLite returns them; a null cid
  // yields an empty list, because SQL equality with NULL is never true.
  @Override
  public List<KpSentence> getAllKpSentences(final String cid) {
    final String _sql = "select * from kp_sentence_2 where courseId= ?";
    // acquire draws from Room's shared pool of query objects; the release in finally returns it,
    // so every exit path must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    // Queries on the caller's thread; the cursor is used directly rather than copied, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found once by column name; if a column is missing, IllegalArgumentException is
      // thrown before any row is read.
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<KpSentence> _result = new ArrayList<KpSentence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpSentence _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        // The four values are passed in column order (cid, sentence, ts, info) to build each
        // entity.
        _item = new KpSentence(_tmpCid,_tmpSentence,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns just the info blob of each row for cid, skipping the other columns; a NULL info
  // becomes a null element, and the list order follows SQLite, not any uid order.
  @Override
  public List<byte[]> getAllKpSentenceInfos(final String cid) {
    final String _sql = "select info from kp_sentence_2 where courseId= ?";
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
          // The query selects one column, so its only index, 0, is read.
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

  // Loads full rows for a uid list. For uids ["s1","s2"] the SQL ends `uid in (?,?)`, argCount is
  // 3, cid binds at 1, "s1" at 2 and "s2" at 3.
  @Override
  public List<KpSentence> getKpSentences(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from kp_sentence_2 where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    // Calling with a null uids list throws at size(). Zero uids append no placeholders, and the
    // resulting `in ()` matches no row, so the list is empty.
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
    // Numbering restarts at 2 after cid and rises by one per uid, ending one past the last bound
    // position.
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
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<KpSentence> _result = new ArrayList<KpSentence>(_cursor.getCount());
      // Result order is SQLite's, not the order of uids; repeated uids do not duplicate rows, and
      // unknown uids are absent rather than null.
      while (_cursor.moveToNext()) {
        final KpSentence _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        _item = new KpSentence(_tmpCid,_tmpSentence,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns which of the requested uids have a row for cid, as plain strings from the uid column.
  @Override
  public List<String> getIds(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select uid from kp_sentence_2 where courseId = ");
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
  public List<String> getMissinSenteceId(final String cid, final List<String> uids) {
    __db.beginTransaction();
    final List<String> _result;
    try {
      // The default body receives this object, so any of the lookups above that it calls run
      // inside the transaction opened here.
      _result = KpSentenceDao.DefaultImpls.getMissinSenteceId(this, cid, uids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The value is returned only after endTransaction; if the default body throws, the transaction
    // rolls back and the exception propagates.
    return _result;
  }

  // Gives the info blobs of the listed uids with no uid attached, in SQLite's order; pair blobs
  // with uids through getKpSentences when the mapping matters.
  @Override
  public List<byte[]> getSentencesInfo(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select info from kp_sentence_2 where courseId = ");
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

  @Override
  public byte[] getSenteceInfo(final String cid, final String uid) {
    final String _sql = "select info from kp_sentence_2 where courseId = ? and uid = ?";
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
      // moveToFirst takes the first matching row only. A missing row and a NULL info both return
      // null, so the result alone cannot tell them apart.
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
    __db.beginTransaction();
    final List<String> _result;
    try {
      // cid and tsMap go to the default body unchanged; the transaction only groups whatever it
      // reads.
      _result = KpSentenceDao.DefaultImpls.getNeedUpdateUids(this, cid, tsMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void updateWords(final String cid, final List<KpSentence> words) {
    __db.beginTransaction();
    try {
      // The default body's writes through this object commit together, or all roll back if it
      // throws.
      KpSentenceDao.DefaultImpls.updateWords(this, cid, words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converters are required, because each column maps directly to a String, a long or a byte[].
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
