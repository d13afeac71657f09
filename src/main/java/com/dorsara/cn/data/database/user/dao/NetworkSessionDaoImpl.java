/*
 * Persists cached network sessions in user_cached_network_session using the RoomDatabase passed
 * in. The constructor builds an ignore-on-conflict insert, a replace-on-conflict insert, a delete
 * keyed by sessionId, and a shared statement that clears the table. Public methods pick one helper
 * each and run it inside a transaction that is always ended in finally. getAll maps every row back
 * into a NetworkSession by column name, and frees the cursor and pooled query before returning.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.NetworkSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkSessionDaoImpl implements NetworkSessionDao {
  private final RoomDatabase __db;

  // Backs insertAll and insert. When a new row conflicts with a stored one, the new row is dropped
  // and the stored row stays.
  private final EntityInsertionAdapter<NetworkSession> __insertionAdapterOfUserCachedNetworkSession;

  // Backs replaceAll and replace. A conflicting stored row is removed and the new session is
  // written in its place.
  private final EntityInsertionAdapter<NetworkSession> __insertionAdapterOfUserCachedNetworkSession_1;

  // Deletes using only sessionId. Two sessions with the same sessionId but different url or params
  // match the same row.
  private final EntityDeletionOrUpdateAdapter<NetworkSession> __deletionAdapterOfUserCachedNetworkSession;

  // Reused for every deleteAll call. It has no placeholders, so nothing needs binding between
  // uses.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NetworkSessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCachedNetworkSession = new EntityInsertionAdapter<NetworkSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_cached_network_session` (`params`,`paramsType`,`url`,`uid`,`sessionId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkSession value) {
        // The string fields are checked for null because bindString on Android rejects null; a
        // missing value is stored as SQL NULL.
        if (value.getParams() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParams());
        }
        // paramsType is a primitive int, so it is bound without a null check and always holds a
        // number.
        stmt.bindLong(2, value.getParamsType());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
      }
    };
    this.__insertionAdapterOfUserCachedNetworkSession_1 = new EntityInsertionAdapter<NetworkSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_cached_network_session` (`params`,`paramsType`,`url`,`uid`,`sessionId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkSession value) {
        if (value.getParams() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParams());
        }
        stmt.bindLong(2, value.getParamsType());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
      }
    };
    this.__deletionAdapterOfUserCachedNetworkSession = new EntityDeletionOrUpdateAdapter<NetworkSession>(__db) {
      @Override
      public String createQuery() {
        // If an entity's sessionId is null, SessionId = NULL never matches, so delete removes
        // nothing.
        return "DELETE FROM `user_cached_network_session` WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkSession value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_cached_network_session";
        return _query;
      }
    };
  }

  // Returns an empty list: every column is a String or an int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NetworkSession> getAll() {
    // Takes no arguments, so the pooled query is acquired with an argument count of zero.
    final String _sql = "select * from user_cached_network_session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and each missing column throws, so the result does not
      // depend on the order of select *.
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfParamsType = CursorUtil.getColumnIndexOrThrow(_cursor, "paramsType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<NetworkSession> _result = new ArrayList<NetworkSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkSession _item;
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        final int _tmpParamsType;
        // paramsType is read with getInt and has no null check, unlike the four string columns.
        _tmpParamsType = _cursor.getInt(_cursorIndexOfParamsType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item = new NetworkSession(_tmpParams,_tmpParamsType,_tmpUrl,_tmpUid,_tmpSessionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run in finally, so the cursor and pooled query are freed even if building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends NetworkSession> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sessions in the list are written in one transaction, so a failure stores none of them.
      __insertionAdapterOfUserCachedNetworkSession.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends NetworkSession> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insertAll, but a conflicting stored row is replaced
      // rather than kept.
      __insertionAdapterOfUserCachedNetworkSession_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NetworkSession obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns an affected-row count, which is discarded here, so callers cannot tell
      // whether a row was found.
      __deletionAdapterOfUserCachedNetworkSession.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NetworkSession... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This varargs form shares the ignore-on-conflict adapter with insertAll, and every argument
      // goes through one transaction.
      __insertionAdapterOfUserCachedNetworkSession.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final NetworkSession obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one session, overwriting any stored row that conflicts with it.
      __insertionAdapterOfUserCachedNetworkSession_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
