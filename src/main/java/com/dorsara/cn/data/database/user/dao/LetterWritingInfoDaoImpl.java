/*
 * Stores and reads LetterWritingInfo rows (text, langTag, info) in letter_writing_info_table
 * through the given RoomDatabase. The constructor builds four reusable statement holders: an
 * ignore-on-conflict insert, a replace-on-conflict insert, a delete matched on text and langTag,
 * and a delete of every row with one langTag. Each write method runs one of them inside a
 * transaction that it opens and closes itself. getAllInfos instead runs a pooled select without a
 * transaction and maps each row to a new object.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity4.LetterWritingInfo;

public final class LetterWritingInfoDaoImpl implements LetterWritingInfoDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. With OR IGNORE, a row that hits a uniqueness conflict with a
   * stored row is skipped without error, and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<LetterWritingInfo> __insertionAdapterOfLetterWritingInfo;

  /**
   * Backs replace and replaceAll. OR REPLACE removes the conflicting stored row and then writes
   * the new one, so the value written last is the one kept.
   */
  private final EntityInsertionAdapter<LetterWritingInfo> __insertionAdapterOfLetterWritingInfo_1;

  /**
   * Matches on text and langTag only. Info is not part of the match, so any row with those two
   * values is removed whatever its info.
   */
  private final EntityDeletionOrUpdateAdapter<LetterWritingInfo> __deletionAdapterOfLetterWritingInfo;

  /**
   * A single compiled statement shared by all deleteAll calls. Each acquire must be paired with a
   * release so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LetterWritingInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLetterWritingInfo = new EntityInsertionAdapter<LetterWritingInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `letter_writing_info_table` (`text`,`langTag`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingInfo value) {
        // A null field is bound as SQL NULL rather than being passed to bindString. Placeholders
        // are 1-based and follow the column order in the query.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getLangTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__insertionAdapterOfLetterWritingInfo_1 = new EntityInsertionAdapter<LetterWritingInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `letter_writing_info_table` (`text`,`langTag`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingInfo value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getLangTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    this.__deletionAdapterOfLetterWritingInfo = new EntityDeletionOrUpdateAdapter<LetterWritingInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `letter_writing_info_table` WHERE `text` = ? AND `langTag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterWritingInfo value) {
        // Binding follows the WHERE clause: text goes to placeholder 1 and langTag to placeholder
        // 2. A null binds NULL, and since NULL = NULL is never true in SQL, no row is deleted.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getLangTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangTag());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from letter_writing_info_table where langTag = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converters are needed, since every column is read and written as a plain
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void deleteAll(final String langTag) {
    // Room's guard that fails when this blocking call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null langTag binds NULL. The condition langTag = NULL matches nothing, so the call deletes
    // no rows.
    if (langTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langTag);
    }
    __db.beginTransaction();
    try {
      // Removes every row with this langTag, whatever its text. With "en", all rows tagged "en" go
      // and rows with any other tag stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, and rolls back after an
      // exception. The statement is released in every case so the next deleteAll can acquire it
      // again.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LetterWritingInfo> getAllInfos(final String langTag) {
    final String _sql = "select * from letter_writing_info_table where langTag = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langTag);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal, so
    // the cursor stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLangTag = CursorUtil.getColumnIndexOrThrow(_cursor, "langTag");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized to the row count. With no matching rows the loop never runs, and an
      // empty list is returned rather than null.
      final List<LetterWritingInfo> _result = new ArrayList<LetterWritingInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LetterWritingInfo _item;
        final String _tmpText;
        // Each column is read as null when it is SQL NULL and as a String otherwise. One
        // LetterWritingInfo is built per row, in cursor order.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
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
        _item = new LetterWritingInfo(_tmpText,_tmpLangTag,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends LetterWritingInfo> objs) {
    // All entries are written in one transaction, so if the third of five inserts throws, the
    // first two are rolled back too. OR IGNORE conflicts do not throw, so they do not abort the
    // batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLetterWritingInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LetterWritingInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same single-transaction batch, but with OR REPLACE. If two entries in objs conflict
      // with each other, the later one in list order is what remains.
      __insertionAdapterOfLetterWritingInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LetterWritingInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here. Deleting an
      // entry that is not stored changes nothing and does not fail.
      __deletionAdapterOfLetterWritingInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LetterWritingInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array form of insertAll: OR IGNORE inside one transaction.
      __insertionAdapterOfLetterWritingInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final LetterWritingInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-entity upsert with OR REPLACE in its own transaction.
      __insertionAdapterOfLetterWritingInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
