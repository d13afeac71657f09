/*
 * Reads and writes KpNote rows in reading_kp_note on the given RoomDatabase, implementing
 * ReadingKpNoteDao. The constructor builds four reusable statements: an insert that ignores
 * conflicts, one that replaces, a delete keyed by langPair and kpId, and a delete by langPair.
 * Each write runs in its own transaction and commits only if setTransactionSuccessful is reached
 * before endTransaction in finally. Each read binds its arguments into a pooled RoomSQLiteQuery,
 * maps rows to new KpNote objects by column name, and closes the cursor and releases the query in
 * finally.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity3.KpNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KpNoteDaoImpl implements ReadingKpNoteDao {
  // Database that every statement and transaction in this DAO runs against.
  private final RoomDatabase __db;

  // Used by insert and insertAll; with INSERT OR IGNORE, a row that breaks a uniqueness constraint
  // is skipped and the stored row is kept.
  private final EntityInsertionAdapter<KpNote> __insertionAdapterOfReadingKpNote;

  // Used by replace and replaceAll; with INSERT OR REPLACE, a conflicting stored row is removed
  // and the new row written, so its content and createAt win.
  private final EntityInsertionAdapter<KpNote> __insertionAdapterOfReadingKpNote_1;

  // Used by delete; it matches on langPair and kpId only, so the content and createAt of the
  // passed note play no part.
  private final EntityDeletionOrUpdateAdapter<KpNote> __deletionAdapterOfReadingKpNote;

  // Statement shared across deleteAllNote calls; each call acquires it and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNote;

  public KpNoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingKpNote = new EntityInsertionAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reading_kp_note` (`langPair`,`kpId`,`content`,`createAt`) VALUES (?,?,?,?)";
      }

      // Parameter order follows the VALUES list: 1 langPair, 2 kpId, 3 content, 4 createAt. A null
      // string binds SQL NULL, while createAt goes through bindLong with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, KpNote value) {
        if (value.getLangPair() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangPair());
        }
        if (value.getKpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKpId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getCreateAt());
      }
    };
    this.__insertionAdapterOfReadingKpNote_1 = new EntityInsertionAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reading_kp_note` (`langPair`,`kpId`,`content`,`createAt`) VALUES (?,?,?,?)";
      }

      // Same binding as the insert-or-ignore adapter; both must match the column order of their
      // own query.
      @Override
      public void bind(SupportSQLiteStatement stmt, KpNote value) {
        if (value.getLangPair() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangPair());
        }
        if (value.getKpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKpId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getCreateAt());
      }
    };
    this.__deletionAdapterOfReadingKpNote = new EntityDeletionOrUpdateAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reading_kp_note` WHERE `langPair` = ? AND `kpId` = ?";
      }

      // Only the two WHERE placeholders are bound. A null key binds NULL, and `= NULL` never
      // matches in SQL, so such a delete removes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, KpNote value) {
        if (value.getLangPair() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangPair());
        }
        if (value.getKpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKpId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reading_kp_note where langPair = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every note for langPair. The argument is bound before the transaction opens, and the
  // finally block releases the shared statement even if the delete throws. A null langPair matches
  // no row.
  @Override
  public void deleteAllNote(final String langPair) {
    // Throws if called inside a suspending transaction, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNote.acquire();
    int _argIndex = 1;
    if (langPair == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langPair);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNote.release(_stmt);
    }
  }

  // Returns all notes for langPair, or an empty list (never null) when none match. With no ORDER
  // BY, row order is whatever SQLite yields.
  @Override
  public List<KpNote> getAllNote(final String langPair) {
    final String _sql = "select * from reading_kp_note where langPair = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langPair);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied into memory and no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of `select *`
      // does not matter; a missing column throws.
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      // Sized from the row count so the list does not grow while the rows are added.
      final List<KpNote> _result = new ArrayList<KpNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_langPair;
        if (_cursor.isNull(_cursorIndexOfLangPair)) {
          _item_langPair = null;
        } else {
          _item_langPair = _cursor.getString(_cursorIndexOfLangPair);
        }
        final String _item_kpId;
        if (_cursor.isNull(_cursorIndexOfKpId)) {
          _item_kpId = null;
        } else {
          _item_kpId = _cursor.getString(_cursorIndexOfKpId);
        }
        final String _item_content;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item_content = null;
        } else {
          _item_content = _cursor.getString(_cursorIndexOfContent);
        }
        final long _item_createAt;
        _item_createAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.add(new KpNote(_item_langPair,_item_kpId,_item_content,_item_createAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the note for the langPair and kpid pair, or null when no row matches; if several
  // match, only the first the cursor yields is used.
  @Override
  public KpNote getNote(final String langPair, final String kpid) {
    final String _sql = "select * from reading_kp_note where langPair = ? and kpId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (langPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langPair);
    }
    _argIndex = 2;
    if (kpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kpid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final KpNote _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result = new KpNote(_tmpLangPair,_tmpKpId,_tmpContent,_tmpCreateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL is built per call because the IN list needs one placeholder per id. For example, three
  // kpids give "kpId in (?,?,?)" and four arguments: langPair at 1, ids at 2 to 4.
  @Override
  public List<KpNote> getNotes(final String langPair, final List<String> kpids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from reading_kp_note where langPair = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and kpId in (");
    // kpids must not be null, since its size is read before anything else.
    final int _inputSize = kpids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (langPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langPair);
    }
    // Ids start at index 2 because index 1 holds langPair. A null id binds NULL and matches no
    // row, and a repeated id does not repeat rows in the result.
    _argIndex = 2;
    for (String _item : kpids) {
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
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final List<KpNote> _result = new ArrayList<KpNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfLangPair)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfLangPair);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfKpId)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfKpId);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfContent);
        }
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.add(new KpNote(_item_1,_item_2,_item_3,_item_4));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so an exception rolls back every row; rows that
  // conflict are skipped, not counted as failures.
  @Override
  public void insertAll(final List<? extends KpNote> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingKpNote.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertAll, but a conflicting stored row is overwritten with the new one.
  @Override
  public void replaceAll(final List<? extends KpNote> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingKpNote_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row keyed by the note's langPair and kpId; the number of rows deleted is not
  // returned.
  @Override
  public void delete(final KpNote obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadingKpNote.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAll: all notes go in together, or none do if one throws.
  @Override
  public void insert(final KpNote... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingKpNote.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single note, overwriting any stored row it conflicts with.
  @Override
  public void replace(final KpNote obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingKpNote_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
