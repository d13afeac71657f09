/*
 * Stores and reads ReadingBaseInfo rows, each a key, an id and a text info, in
 * hsk_reading_base_info_table through Room. The constructor builds three statement adapters once,
 * an ignoring insert, a replacing insert and a delete matched on key and id, and each write method
 * runs one of them inside its own transaction. The two queries bind key, and for getBaseInfo also
 * id, to a pooled RoomSQLiteQuery, turn the cursor rows into new objects, then close the cursor
 * and release the query.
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

import entity3.ReadingBaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HskBaseInfoDao for the hsk_reading_base_info_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseInfoDaoImpl implements HskBaseInfoDao {
  // Database that every adapter and query here runs against; each write's transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Used by insert and insertAll. OR IGNORE leaves the stored row unchanged on a key conflict and
  // drops the new object without an error.
  private final EntityInsertionAdapter<ReadingBaseInfo> __insertionAdapterOfReadingBaseInfo;

  // Used by replace and replaceAll. OR REPLACE deletes a conflicting row and writes the new one,
  // so the stored info is overwritten.
  private final EntityInsertionAdapter<ReadingBaseInfo> __insertionAdapterOfReadingBaseInfo_1;

  // Used by delete. It binds only key and id, so the passed object's info does not affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ReadingBaseInfo> __deletionAdapterOfReadingBaseInfo;

  public BaseInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingBaseInfo = new EntityInsertionAdapter<ReadingBaseInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_reading_base_info_table` (`key`,`id`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingBaseInfo entity) {
        // Slots follow the column list: 1 is key, 2 is id, 3 is info. info is text here and is
        // bound with bindString, and each null is bound as SQL NULL.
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfReadingBaseInfo_1 = new EntityInsertionAdapter<ReadingBaseInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_reading_base_info_table` (`key`,`id`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingBaseInfo entity) {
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfReadingBaseInfo = new EntityDeletionOrUpdateAdapter<ReadingBaseInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null key or id binds NULL, and a comparison with NULL is never true in SQL, so such an
        // object deletes nothing.
        return "DELETE FROM `hsk_reading_base_info_table` WHERE `key` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingBaseInfo entity) {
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
  public void insert(final ReadingBaseInfo... obj) {
    // Room check that throws if this blocking call is made while a suspending (coroutine)
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the varargs shares this transaction, so one failing row rolls back the
      // whole batch.
      __insertionAdapterOfReadingBaseInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReadingBaseInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingBaseInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ReadingBaseInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The OR REPLACE adapter inside the same transaction pattern, so an existing row with this
      // key and id is overwritten.
      __insertionAdapterOfReadingBaseInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ReadingBaseInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingBaseInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadingBaseInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one object; when no row matches, nothing changes and no error is
      // raised.
      __deletionAdapterOfReadingBaseInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReadingBaseInfo> getAllBaseInfos(final String key) {
    // If key is null, NULL is bound, which matches no row, so the result is an empty list.
    final String _sql = "select * from hsk_reading_base_info_table where `key` = ?";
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
      // Indices are looked up by name because select * gives no fixed column order; a missing
      // column throws.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // One new ReadingBaseInfo per row, in cursor order; the query has no ORDER BY, so that order
      // is not fixed.
      final List<ReadingBaseInfo> _result = new ArrayList<ReadingBaseInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingBaseInfo _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new ReadingBaseInfo(_tmpKey,_tmpId,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release hands the query back to Room's pool; _statement must
      // not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadingBaseInfo getBaseInfo(final String key, final String id) {
    final String _sql = "select * from hsk_reading_base_info_table where `key` = ? and id = ?";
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
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ReadingBaseInfo _result;
      // Only the first matching row is read. When none matches, the result is null rather than an
      // object with empty fields.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new ReadingBaseInfo(_tmpKey,_tmpId,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are needed, since all three columns are plain strings.
    return Collections.emptyList();
  }
}
