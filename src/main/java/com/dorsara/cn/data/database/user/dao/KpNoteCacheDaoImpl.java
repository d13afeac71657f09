/*
 * Implements the kp_note_cache DAO over Room. Rows of (langPair, kpId, uuid) strings are written
 * through IGNORE or REPLACE insert adapters, removed by entity on the (langPair, kpId) pair, and
 * read or bulk-deleted per langPair. Every write runs in a transaction that commits only after
 * setTransactionSuccessful, so a thrown exception leaves the table unchanged. The uuid-list delete
 * works differently: its SQL is built on each call with one placeholder per uuid and compiled
 * fresh, because the number of placeholders varies. Reads close the cursor and release the pooled
 * query in finally.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.KpNoteCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of KpNoteCacheDao for the kp_note_cache table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KpNoteCacheDaoImpl implements KpNoteCacheDao {
  // Database that the adapters and shared statement are compiled against; every transaction below
  // is opened on it.
  private final RoomDatabase __db;

  // IGNORE variant for insert and insertAll: an entity that conflicts with an existing key is
  // skipped, and the stored row is left untouched.
  private final EntityInsertionAdapter<KpNoteCache> __insertionAdapterOfKpNoteCache;

  // REPLACE variant for replace and replaceAll: the conflicting row is removed and this entity's
  // three values are written instead.
  private final EntityInsertionAdapter<KpNoteCache> __insertionAdapterOfKpNoteCache_1;

  // Removes by langPair and kpId together; uuid is never bound, and a null in either part matches
  // no row.
  private final EntityDeletionOrUpdateAdapter<KpNoteCache> __deletionAdapterOfKpNoteCache;

  // Shared statement for deleteAll; it clears only the rows of one langPair, not the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KpNoteCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpNoteCache = new EntityInsertionAdapter<KpNoteCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kp_note_cache` (`langPair`,`kpId`,`uuid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpNoteCache entity) {
        // bindString rejects null on Android, so each nullable column is bound through bindNull
        // when empty.
        if (entity.getLangPair() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLangPair());
        }
        if (entity.getKpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKpId());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
      }
    };
    this.__insertionAdapterOfKpNoteCache_1 = new EntityInsertionAdapter<KpNoteCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kp_note_cache` (`langPair`,`kpId`,`uuid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpNoteCache entity) {
        if (entity.getLangPair() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLangPair());
        }
        if (entity.getKpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKpId());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
      }
    };
    this.__deletionAdapterOfKpNoteCache = new EntityDeletionOrUpdateAdapter<KpNoteCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kp_note_cache` WHERE `langPair` = ? AND `kpId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KpNoteCache entity) {
        if (entity.getLangPair() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLangPair());
        }
        if (entity.getKpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKpId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from kp_note_cache where langPair = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KpNoteCache... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities share one transaction; an exception on any of them rolls back the
      // whole batch.
      __insertionAdapterOfKpNoteCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KpNoteCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpNoteCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final KpNoteCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert but through the REPLACE adapter, so an existing row with the same key is
      // overwritten.
      __insertionAdapterOfKpNoteCache_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends KpNoteCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKpNoteCache_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KpNoteCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds langPair and kpId and deletes the matching row; no match means no change.
      __deletionAdapterOfKpNoteCache.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row for one langPair; a null langPair binds NULL, matches nothing, and yields an
  // empty list.
  @Override
  public List<KpNoteCache> getAllCache(final String langPair) {
    final String _sql = "select * from kp_note_cache where langPair = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langPair);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Sized to the row count; no matching rows gives an empty list, never null.
      final List<KpNoteCache> _result = new ArrayList<KpNoteCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpNoteCache _item;
        final String _tmpLangPair;
        if (_cursor.isNull(_cursorIndexOfLangPair)) {
          _tmpLangPair = null;
        } else {
          _tmpLangPair = _cursor.getString(_cursorIndexOfLangPair);
        }
        final String _tmpKpId;
        if (_cursor.isNull(_cursorIndexOfKpId)) {
          _tmpKpId = null;
        } else {
          _tmpKpId = _cursor.getString(_cursorIndexOfKpId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // NULL columns become null fields on the entity rather than being skipped.
        _item = new KpNoteCache(_tmpLangPair,_tmpKpId,_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds and runs its own SQL because the IN list length depends on uuids.
  @Override
  public void delete(final String langPair, final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    // Example: uuids [u1, u2, u3] give `delete from kp_note_cache where langPair = ? and uuid in
    // (?,?,?)`, with langPair bound at index 1 and the uuids at 2, 3 and 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from kp_note_cache where langPair = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uuid in (");
    // A null list throws NullPointerException here; an empty list leaves the IN list with no
    // placeholders, and only langPair is bound.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than taken from a shared slot, because the SQL text changes
    // with the list length; a list longer than SQLite's host-parameter limit cannot compile.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (langPair == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langPair);
    }
    // The uuids start at index 2 because index 1 holds langPair; _argIndex then moves up by one
    // for each element.
    _argIndex = 2;
    for (String _item : uuids) {
      // A null uuid binds NULL, which `uuid in (...)` never matches, so that entry removes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String langPair) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; langPair is bound first, and the outer finally returns the
    // statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (langPair == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langPair);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the statement back so later deleteAll calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empty: all three columns are Strings, so no type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
