/*
 * Stores LearnStage objects as rows of learn_stage_table and reads them back through Room. The
 * constructor wires an ignoring insert adapter, a replacing insert adapter and a delete adapter to
 * one database. Every write method calls exactly one of these inside a transaction. The two
 * readers filter by lang, and by id as well for the single lookup, then rebuild entities from the
 * cursor. The two string columns may be null, while step and ts are handled as numbers.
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

import entity2.LearnStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LearnStageDao for the learn_stage_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnStageDaoImpl implements LearnStageDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll. A row that would violate a uniqueness constraint is silently
  // skipped, so the stored step and ts stay as they were.
  private final EntityInsertionAdapter<LearnStage> __insertionAdapterOfLearnStage;

  // Backs replace and replaceAll. A conflicting row is removed and replaced, so a new step or ts
  // takes effect.
  private final EntityInsertionAdapter<LearnStage> __insertionAdapterOfLearnStage_1;

  // Backs delete and binds only id and lang, so step and ts do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<LearnStage> __deletionAdapterOfLearnStage;

  public LearnStageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnStage = new EntityInsertionAdapter<LearnStage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `learn_stage_table` (`id`,`lang`,`step`,`ts`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnStage entity) {
        // Absent strings become SQL NULL, since bindString is not given null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        // step and ts are primitives and always bound with bindLong; the int step is widened to
        // long.
        statement.bindLong(3, entity.getStep());
        statement.bindLong(4, entity.getTs());
      }
    };
    this.__insertionAdapterOfLearnStage_1 = new EntityInsertionAdapter<LearnStage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `learn_stage_table` (`id`,`lang`,`step`,`ts`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnStage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        statement.bindLong(3, entity.getStep());
        statement.bindLong(4, entity.getTs());
      }
    };
    this.__deletionAdapterOfLearnStage = new EntityDeletionOrUpdateAdapter<LearnStage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `learn_stage_table` WHERE `id` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearnStage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
      }
    };
  }

  // The whole varargs batch shares one transaction. An exception on any element rolls back the
  // elements written before it.
  @Override
  public void insert(final LearnStage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnStage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert, with the same skip-on-conflict rule and the same all-or-nothing
  // transaction.
  @Override
  public void insertAll(final List<? extends LearnStage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnStage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object overwrite. For example, calling replace with step 3 on a stored row whose step
  // is 2 leaves step 3 stored.
  @Override
  public void replace(final LearnStage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnStage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LearnStage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnStage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the object's id and lang. A missing row is not an error.
  @Override
  public void delete(final LearnStage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLearnStage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all rows for one language in a new list, empty when none match. A null lang binds
  // NULL, which matches no row.
  @Override
  public List<LearnStage> getAllLearningItem(final String lang) {
    final String _sql = "select * from learn_stage_table where lang = ?";
    // Pooled query object for one argument. The finally block releases it after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    // Executes directly on the database, without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name. A missing column throws instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      // Sized from the row count, so the list never has to grow in the loop.
      final List<LearnStage> _result = new ArrayList<LearnStage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearnStage _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        // step and ts are read with getInt and getLong and have no null check, unlike the two
        // string columns.
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        // Constructor order is id, lang, step, ts, matching the columns read above.
        _item = new LearnStage(_tmpId,_tmpLang,_tmpStep,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row for one id and lang pair, or null when none exists. Only the first row is read
  // if several matched, and a null argument matches nothing.
  @Override
  public LearnStage getLearingItem(final String id, final String lang) {
    final String _sql = "select * from learn_stage_table where id = ? and lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final LearnStage _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        _result = new LearnStage(_tmpId,_tmpLang,_tmpStep,_tmpTs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because all columns map to strings and primitive numbers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
