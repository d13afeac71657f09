/*
 * Stores and fetches KpGrammar rows in kp_grammar_2, where the entity's cid, grammar, ts and info
 * values sit in the courseId, uid, timestamp and info columns. Three adapters, built once in the
 * constructor on the shared RoomDatabase, carry every write: one inserts with OR IGNORE, one with
 * OR REPLACE, and one deletes by courseId and uid. Every write method runs its adapter inside its
 * own transaction. The read methods build a parameterised query (with a uid IN list where a list
 * is given), walk the cursor, and always release the pooled query. getMissinGrammarsId,
 * getNeedUpdateUids and updateGrammars delegate to KpGrammarDao.DefaultImpls, handing over this
 * object under one transaction.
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

import entity.KpGrammar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room implementation of KpGrammarDao for the kp_grammar_2 table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KpGrammarDaoImpl implements KpGrammarDao {
  // Shared handle used for every query, adapter and transaction below.
  private final RoomDatabase __db;

  // OR IGNORE writer: when the new row collides with a stored one on a unique constraint, the
  // stored row is left as it was and no exception is raised.
  private final EntityInsertionAdapter<KpGrammar> __insertionAdapterOfKpGrammar;

  // OR REPLACE writer: a colliding stored row is removed and the new row written in its place, so
  // its timestamp and info overwrite the old ones.
  private final EntityInsertionAdapter<KpGrammar> __insertionAdapterOfKpGrammar_1;

  // Deletes the row matching the entity's cid and grammar values in courseId and uid.
  private final EntityDeletionOrUpdateAdapter<KpGrammar> __deletionAdapterOfKpGrammar;

  public KpGrammarDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpGrammar = new EntityInsertionAdapter<KpGrammar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kp_grammar_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpGrammar entity) {
        // Position 2 is the uid column, and it is filled from getGrammar. Each nullable value is
        // checked first, since SQLite statements take NULL only through bindNull.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getGrammar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGrammar());
        }
        // ts is bound with no null check, so every row written here carries a numeric timestamp.
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfKpGrammar_1 = new EntityInsertionAdapter<KpGrammar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kp_grammar_2` (`courseId`,`uid`,`timestamp`,`info`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpGrammar entity) {
        // Same four bindings as the ignore writer; keeping the two in step matters because they
        // share one column list.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getGrammar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGrammar());
        }
        statement.bindLong(3, entity.getTs());
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfKpGrammar = new EntityDeletionOrUpdateAdapter<KpGrammar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kp_grammar_2` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpGrammar entity) {
        // Only courseId and uid are bound, matching the two placeholders of the delete; with a
        // null cid or grammar the WHERE clause is never true.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getGrammar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGrammar());
        }
      }
    };
  }

  @Override
  public void insert(final KpGrammar... obj) {
    // Fails fast with IllegalStateException if reached from a context that inherited a suspending
    // transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting every element inside the try means one failed row rolls back the rows already
      // written by this call.
      __insertionAdapterOfKpGrammar.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KpGrammar> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is walked by the adapter in iteration order; an empty list commits without
      // writing.
      __insertionAdapterOfKpGrammar.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpGrammar obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpGrammar_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpGrammar> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing a batch in one transaction means readers never see only part of the batch
      // applied.
      __insertionAdapterOfKpGrammar_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpGrammar obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the rows keyed by courseId and uid; the returned count is not used, so a
      // missing row is silently ignored.
      __deletionAdapterOfKpGrammar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists every stored grammar row for cid, in SQLite's order; passing null matches nothing,
  // because SQL `=` is never true against NULL.
  @Override
  public List<KpGrammar> getAllKpGrammars(final String cid) {
    final String _sql = "select * from kp_grammar_2 where courseId= ?";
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
      // Indices are looked up by column name, not assumed from `select *`, so a change in column
      // order does not break the mapping; an absent name throws.
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // getCount sizes the list up front so it holds every row without resizing.
      final List<KpGrammar> _result = new ArrayList<KpGrammar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpGrammar _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpGrammar;
        if (_cursor.isNull(_cursorIndexOfGrammar)) {
          _tmpGrammar = null;
        } else {
          _tmpGrammar = _cursor.getString(_cursorIndexOfGrammar);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        // The uid column becomes the entity's second argument, the same slot the writers read back
        // through getGrammar.
        _item = new KpGrammar(_tmpCid,_tmpGrammar,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally returns the pooled object even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches full rows for several uids at once. Two uids give `courseId = ? and uid in (?,?)` and
  // an argument count of 3.
  @Override
  public List<KpGrammar> getKpGrammars(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from kp_grammar_2 where courseId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = uids.size();
    // appendPlaceholders writes comma-separated question marks, one per uid; with zero uids
    // nothing is written, and the empty `in ()` matches no rows.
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
    // Index 1 was taken by cid, so the uids fill positions 2 onward in list order; a null element
    // binds NULL and can never match.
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
      final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<KpGrammar> _result = new ArrayList<KpGrammar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpGrammar _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpGrammar;
        if (_cursor.isNull(_cursorIndexOfGrammar)) {
          _tmpGrammar = null;
        } else {
          _tmpGrammar = _cursor.getString(_cursorIndexOfGrammar);
        }
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final byte[] _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getBlob(_cursorIndexOfInfo);
        }
        _item = new KpGrammar(_tmpCid,_tmpGrammar,_tmpTs,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only the uid column of matching rows, so the caller can see which requested uids already
  // exist for cid. Order follows SQLite, not uids.
  @Override
  public List<String> getIds(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select uid from kp_grammar_2 where courseId = ");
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
        // With a single selected column, index 0 is read directly instead of looked up by name.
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
  public List<String> getMissinGrammarsId(final String cid, final List<String> uids) {
    __db.beginTransaction();
    final List<String> _result;
    try {
      // Calls the interface's default body with this object; any queries it issues through this
      // object run inside the transaction opened just above.
      _result = KpGrammarDao.DefaultImpls.getMissinGrammarsId(this, cid, uids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Collects only the info blobs for the given uids. Because no uid is returned alongside, a
  // caller that needs to pair blobs with uids must use getKpGrammars instead.
  @Override
  public List<byte[]> getGrammarsInfo(final String cid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select info from kp_grammar_2 where courseId = ");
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
  public byte[] getGrammarInfo(final String cid, final String uid) {
    final String _sql = "select info from kp_grammar_2 where courseId = ? and uid = ?";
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
      // An empty cursor and a NULL info both yield null; if several rows match, only the first one
      // is used.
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
      // tsMap is handed over as is; this method adds only the transaction around the default body.
      _result = KpGrammarDao.DefaultImpls.getNeedUpdateUids(this, cid, tsMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Commits the default update body as one unit, or rolls it all back if it throws.
  @Override
  public void updateGrammars(final String cid, final List<KpGrammar> words) {
    __db.beginTransaction();
    try {
      KpGrammarDao.DefaultImpls.updateGrammars(this, cid, words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because no column needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
