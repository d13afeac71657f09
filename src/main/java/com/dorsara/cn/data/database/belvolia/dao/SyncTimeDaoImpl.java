/*
 * Each row pairs a type and a lang with a long ts value. The constructor builds two insert
 * adapters (ignore and replace on conflict) and a delete adapter keyed on type and lang. Each
 * write method wraps its adapter call in a transaction. getAllSyncTime reads the rows of one lang
 * through a pooled query, which is released together with its cursor in a finally block.
 */
package com.dorsara.cn.data.database.belvolia.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity2.BelvoLiaSyncTs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SyncTimeDao for the char_lesson_sync_ts_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncTimeDaoImpl implements SyncTimeDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll. On a uniqueness clash the stored ts is kept and the new one is
  // dropped.
  private final EntityInsertionAdapter<BelvoLiaSyncTs> __insertionAdapterOfBelvoLiaSyncTs;

  // Used by replace and replaceAll. On a clash the stored row is replaced, so the new ts takes
  // over.
  private final EntityInsertionAdapter<BelvoLiaSyncTs> __insertionAdapterOfBelvoLiaSyncTs_1;

  // Matches rows on type and lang only; ts is never compared.
  private final EntityDeletionOrUpdateAdapter<BelvoLiaSyncTs> __deletionAdapterOfBelvoLiaSyncTs;

  public SyncTimeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBelvoLiaSyncTs = new EntityInsertionAdapter<BelvoLiaSyncTs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `char_lesson_sync_ts_table` (`type`,`lang`,`ts`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BelvoLiaSyncTs entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        // ts is a primitive long, so it is bound directly without the null check the two string
        // fields need.
        statement.bindLong(3, entity.getTs());
      }
    };
    this.__insertionAdapterOfBelvoLiaSyncTs_1 = new EntityInsertionAdapter<BelvoLiaSyncTs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `char_lesson_sync_ts_table` (`type`,`lang`,`ts`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BelvoLiaSyncTs entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        statement.bindLong(3, entity.getTs());
      }
    };
    this.__deletionAdapterOfBelvoLiaSyncTs = new EntityDeletionOrUpdateAdapter<BelvoLiaSyncTs>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `char_lesson_sync_ts_table` WHERE `type` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BelvoLiaSyncTs entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
      }
    };
  }

  @Override
  public void insert(final BelvoLiaSyncTs... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction per call. A failure on any entity rolls back the whole batch, because
      // setTransactionSuccessful is skipped.
      __insertionAdapterOfBelvoLiaSyncTs.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BelvoLiaSyncTs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBelvoLiaSyncTs.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final BelvoLiaSyncTs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBelvoLiaSyncTs_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends BelvoLiaSyncTs> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBelvoLiaSyncTs_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BelvoLiaSyncTs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBelvoLiaSyncTs.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BelvoLiaSyncTs> getAllSyncTime(final String lang) {
    final String _sql = "select * from char_lesson_sync_ts_table where lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds NULL, which lang = NULL never matches, so the result is then empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      // Sized from the row count; an empty table or an unknown lang gives an empty list, not null.
      final List<BelvoLiaSyncTs> _result = new ArrayList<BelvoLiaSyncTs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BelvoLiaSyncTs _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final long _tmpTs;
        // Read without an isNull check, because the target is a primitive long.
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        _item = new BelvoLiaSyncTs(_tmpType,_tmpLang,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required: the columns are two strings and one integer.
    return Collections.emptyList();
  }
}
