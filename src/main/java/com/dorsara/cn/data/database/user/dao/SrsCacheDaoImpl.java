/*
 * Stores and looks up rows of courseId, uid and token in the srs_cache table through Room. Each
 * write opens a transaction on the shared database, hands the work to a prebuilt adapter or
 * statement, marks success and ends the transaction, so a batch either commits whole or rolls
 * back. The two insertion adapters bind the same columns and differ only in conflict handling: one
 * ignores, the other replaces. Reads and the course-wide delete bind courseId directly, while
 * deleteCaches rebuilds its IN list to the size of the token list on each call.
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

import entity4.SrsCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SrsCacheDao for the srs_cache table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SrsCacheDaoImpl implements SrsCacheDao {
  // Database every method runs against; the adapters and the shared statement below compile their
  // SQL on it.
  private final RoomDatabase __db;

  // Backs insert and insertAll. With OR IGNORE, a row that breaks a uniqueness or key constraint
  // of the table is skipped without an error, and the stored row stays unchanged.
  private final EntityInsertionAdapter<SrsCache> __insertionAdapterOfSrsCache;

  // Backs replace and replaceAll. With OR REPLACE, a conflicting stored row is removed and the new
  // one is written, so an existing entry takes the new token.
  private final EntityInsertionAdapter<SrsCache> __insertionAdapterOfSrsCache_1;

  // Deletes by the courseId and uid pair only; the token of the passed entity plays no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<SrsCache> __deletionAdapterOfSrsCache;

  // Compiled once and reused by deleteAllCacheWithSameCourseId. Each acquire must be matched by a
  // release so that later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheWithSameCourseId;

  public SrsCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrsCache = new EntityInsertionAdapter<SrsCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `srs_cache` (`courseId`,`uid`,`token`) VALUES (?,?,?)";
      }

      // Parameter positions 1 to 3 follow the column order in the query above. A null field is
      // bound as SQL NULL rather than skipped, so every position is filled.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsCache entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToken());
        }
      }
    };
    this.__insertionAdapterOfSrsCache_1 = new EntityInsertionAdapter<SrsCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `srs_cache` (`courseId`,`uid`,`token`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsCache entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToken());
        }
      }
    };
    this.__deletionAdapterOfSrsCache = new EntityDeletionOrUpdateAdapter<SrsCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `srs_cache` WHERE `courseId` = ? AND `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsCache entity) {
        // A null courseId or uid binds NULL, and NULL never equals a value in SQL, so such an
        // entity deletes no row.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCacheWithSameCourseId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from srs_cache where courseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SrsCache... obj) {
    __db.assertNotSuspendingTransaction();
    // One transaction makes all varargs rows a single unit. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same all-or-nothing transaction as insert, over a list instead of varargs.
  @Override
  public void insertAll(final List<? extends SrsCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsCache.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final SrsCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsCache_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends SrsCache> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsCache_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching the entity's courseId and uid. The count that handle returns is
  // dropped, so the caller is not told when nothing matched.
  @Override
  public void delete(final SrsCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSrsCache.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's DefaultImpls.insertCache with this DAO inside one transaction, so every
  // write it makes through this instance commits or rolls back together.
  @Override
  public void insertCache(final String courseId, final String uid) {
    __db.beginTransaction();
    try {
      SrsCacheDao.DefaultImpls.insertCache(this, courseId, uid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row with the given courseId in cursor order, as a new list that is empty, not
  // null, when nothing matches. A null courseId binds NULL and so yields an empty list. Example:
  // rows (c1,u1,t1), (c1,u2,t2) and (c2,u3,t3) queried with c1 give two SrsCache objects.
  @Override
  public List<SrsCache> getAllChacheWithSameCourseId(final String courseId) {
    final String _sql = "select * from srs_cache where courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final List<SrsCache> _result = new ArrayList<SrsCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SrsCache _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item = new SrsCache(_tmpCourseId,_tmpUid,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCacheWithSameCourseId(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is rebound with courseId on each call. The outer finally returns it
    // even if the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheWithSameCourseId.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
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
      __preparedStmtOfDeleteAllCacheWithSameCourseId.release(_stmt);
    }
  }

  // Deletes every row whose token is in the list. The SQL is rebuilt on each call with one
  // placeholder per element: three tokens give in (?,?,?), bound at positions 1, 2 and 3 in list
  // order. A null element binds NULL and matches no row.
  @Override
  public void deleteCaches(final List<String> tokens) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from srs_cache where token in (");
    final int _inputSize = tokens.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : tokens) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Tells Room that no type converters are needed; every column here is bound and read as a plain
  // string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
