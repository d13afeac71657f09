/*
 * Maps Recommendation objects to rows of hsk_recommand_table, where each row holds a string key
 * and a string info. The constructor builds two insert adapters that differ only in conflict
 * handling, a delete adapter that matches on key, and a shared statement for deleting by a key
 * string; all of them are reused across calls. Each write runs in its own transaction, which is
 * committed only if the statement finishes without throwing. getRecommand reads at most one row
 * into a Recommendation and returns null when nothing matches.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.Recommendation;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RecommendDao for the hsk_recommand_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendDaoImpl implements RecommendDao {
  // Database that owns every adapter and statement below and supplies the transactions.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter behind insert and insertAll: a row that conflicts with a stored one
  // is dropped without error, and the stored info stays.
  private final EntityInsertionAdapter<Recommendation> __insertionAdapterOfRecommendation;

  // INSERT OR REPLACE adapter behind replace and replaceAll: a conflicting stored row is removed
  // and the new one written.
  private final EntityInsertionAdapter<Recommendation> __insertionAdapterOfRecommendation_1;

  // Entity-based delete that binds only the entity's key, so the info it carries is ignored.
  private final EntityDeletionOrUpdateAdapter<Recommendation> __deletionAdapterOfRecommendation;

  // Compiled once for deleteRecommand; each acquire is paired with a release so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecommand;

  public RecommendDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendation = new EntityInsertionAdapter<Recommendation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `hsk_recommand_table` (`key`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Recommendation entity) {
        // A null key or info is bound as NULL; binding positions follow the column order key, info
        // in the query.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfRecommendation_1 = new EntityInsertionAdapter<Recommendation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hsk_recommand_table` (`key`,`info`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Recommendation entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfRecommendation = new EntityDeletionOrUpdateAdapter<Recommendation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hsk_recommand_table` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Recommendation entity) {
        // Only position 1 is bound, because the delete query has a single placeholder for key.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRecommand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from hsk_recommand_table where `key` = ?";
        return _query;
      }
    };
  }

  // If any element throws, setTransactionSuccessful is skipped and the endTransaction in finally
  // rolls back the whole batch.
  @Override
  public void insert(final Recommendation... obj) {
    // Throws when called from inside a suspending Room transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Recommendation> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike insert, a conflicting stored row is overwritten rather than kept.
  @Override
  public void replace(final Recommendation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends Recommendation> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Recommendation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Recommendation getRecommand(final String key) {
    final String _sql = "select * from hsk_recommand_table where `key` = ?";
    // Pooled query with one slot; it is released in the finally block and must not be used after
    // that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and key = NULL is never true in SQL, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name before reading; a missing column throws.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final Recommendation _result;
      // Only the first row is mapped; an empty cursor yields null, which matches the @Nullable
      // return in the interface.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new Recommendation(_tmpKey,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same effect as delete(Recommendation), but takes the key string directly, so no entity has to
  // be built first.
  @Override
  public void deleteRecommand(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommand.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // The outer finally releases the shared statement even if the delete or the commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecommand.release(_stmt);
    }
  }

  // Empty list: both columns are strings, so no type converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
