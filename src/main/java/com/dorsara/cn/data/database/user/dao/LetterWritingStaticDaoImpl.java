/*
 * Persists LetterWritingStatic entries, each a langTag with an info string, in
 * letter_writing_static_table. The constructor prepares reusable statements for an
 * ignore-on-conflict insert, a replace-on-conflict insert and two deletes keyed on langTag. The
 * write methods run these inside their own transactions. getStatic runs a pooled select and maps
 * at most its first row.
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

import java.util.Collections;
import java.util.List;

import entity4.LetterWritingStatic;

public final class LetterWritingStaticDaoImpl implements LetterWritingStaticDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. OR IGNORE skips a row that conflicts with a stored one and leaves
   * the stored info unchanged.
   */
  private final EntityInsertionAdapter<LetterWritingStatic> __insertionAdapterOfLetterWritingStatic;

  /**
   * Backs replace and replaceAll. OR REPLACE deletes the conflicting row first, so the newly
   * written info wins.
   */
  private final EntityInsertionAdapter<LetterWritingStatic> __insertionAdapterOfLetterWritingStatic_1;

  /**
   * Matches on langTag alone, so delete(obj) removes every row with obj's tag whatever its info.
   * These are the same rows that deleteStatic removes.
   */
  private final EntityDeletionOrUpdateAdapter<LetterWritingStatic> __deletionAdapterOfLetterWritingStatic;

  /**
   * A compiled statement shared by deleteStatic calls. It is acquired on each call and must be
   * released before another call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatic;

  public LetterWritingStaticDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLetterWritingStatic = new EntityInsertionAdapter<LetterWritingStatic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `letter_writing_static_table` (`langTag`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingStatic value) {
        // Null fields are bound as SQL NULL. Placeholder 1 is langTag and placeholder 2 is info,
        // matching the column list.
        if (value.getLangTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
      }
    };
    this.__insertionAdapterOfLetterWritingStatic_1 = new EntityInsertionAdapter<LetterWritingStatic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `letter_writing_static_table` (`langTag`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingStatic value) {
        if (value.getLangTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
      }
    };
    this.__deletionAdapterOfLetterWritingStatic = new EntityDeletionOrUpdateAdapter<LetterWritingStatic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `letter_writing_static_table` WHERE `langTag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingStatic value) {
        // A null langTag binds NULL, and since NULL = NULL is not true in SQL, nothing is deleted.
        if (value.getLangTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangTag());
        }
      }
    };
    this.__preparedStmtOfDeleteStatic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from letter_writing_static_table where langTag = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because both columns are plain Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void deleteStatic(final String langTag) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatic.acquire();
    int _argIndex = 1;
    if (langTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langTag);
    }
    __db.beginTransaction();
    try {
      // Deletes all rows tagged langTag. If there are none, the statement still succeeds and the
      // transaction commits with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction commits only after setTransactionSuccessful, and rolls back after an
      // exception. The statement is released either way so it can be reused.
      __db.endTransaction();
      __preparedStmtOfDeleteStatic.release(_stmt);
    }
  }

  @Override
  public LetterWritingStatic getStatic(final String langTag) {
    final String _sql = "select * from letter_writing_static_table where langTag = ?";
    // A pooled query with one bind slot, returned to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once. A missing column throws rather than returning
      // a misread value.
      final int _cursorIndexOfLangTag = CursorUtil.getColumnIndexOrThrow(_cursor, "langTag");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final LetterWritingStatic _result;
      // moveToFirst is false when no row matches, which gives null. If several rows match, only
      // the first is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpLangTag;
        if (_cursor.isNull(_cursorIndexOfLangTag)) {
          _tmpLangTag = null;
        } else {
          _tmpLangTag = _cursor.getString(_cursorIndexOfLangTag);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new LetterWritingStatic(_tmpLangTag,_tmpInfo);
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
  public void insertAll(final List<? extends LetterWritingStatic> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception partway through rolls back the
      // earlier rows. OR IGNORE conflicts do not throw, so they never abort it.
      __insertionAdapterOfLetterWritingStatic.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LetterWritingStatic> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE in one transaction. When two entries in objs conflict, the later one in list
      // order is the one left stored.
      __insertionAdapterOfLetterWritingStatic_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LetterWritingStatic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded. An obj with no stored match is a silent
      // no-op.
      __deletionAdapterOfLetterWritingStatic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LetterWritingStatic... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array form of insertAll, also OR IGNORE in one transaction.
      __insertionAdapterOfLetterWritingStatic.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LetterWritingStatic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts a single entry with OR REPLACE inside its own transaction.
      __insertionAdapterOfLetterWritingStatic_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
