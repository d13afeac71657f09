/*
 * Carries out each kp_note query and write on the RoomDatabase it is given. A read takes a pooled
 * RoomSQLiteQuery, binds its arguments, runs it, and maps each cursor row to a KpNote using column
 * indexes looked up once by name. It then closes the cursor and returns the query to the pool in a
 * finally block. Each write runs in its own transaction, which commits only when
 * setTransactionSuccessful is reached, so a failure rolls back the whole batch. Inserts go through
 * an INSERT OR IGNORE adapter, replaces through an INSERT OR REPLACE adapter, and deletes match
 * rows on langPair and kpId.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.KpNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KpNoteDaoImpl implements KpNoteDao {
  /**
   * Database that every statement, query and transaction in this class runs on; it is set once in
   * the constructor and shared by all adapters.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. INSERT OR IGNORE leaves an existing row untouched when a new row
   * clashes with it on a uniqueness constraint, and silently drops the new one.
   */
  private final EntityInsertionAdapter<KpNote> __insertionAdapterOfKpNote;

  /**
   * Backs replace and replaceAll. INSERT OR REPLACE removes the clashing row and writes the new
   * one, so content and createAt are overwritten.
   */
  private final EntityInsertionAdapter<KpNote> __insertionAdapterOfKpNote_1;

  /**
   * Backs delete. Only langPair and kpId of the passed note are bound, so its content and createAt
   * play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<KpNote> __deletionAdapterOfKpNote;

  /**
   * One compiled delete-by-langPair statement reused across deleteAllNote calls; each acquire must
   * be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNote;

  public KpNoteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKpNote = new EntityInsertionAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `kp_note` (`langPair`,`kpId`,`content`,`createAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final KpNote entity) {
        // A null field is bound as SQL NULL rather than skipped, which keeps the four placeholder
        // positions aligned with the column list.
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
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        // createAt is a primitive long, so it is bound directly with no null check.
        statement.bindLong(4, entity.getCreateAt());
      }
    };
    // Binds exactly as the IGNORE adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfKpNote_1 = new EntityInsertionAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kp_note` (`langPair`,`kpId`,`content`,`createAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final KpNote entity) {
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
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        statement.bindLong(4, entity.getCreateAt());
      }
    };
    this.__deletionAdapterOfKpNote = new EntityDeletionOrUpdateAdapter<KpNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kp_note` WHERE `langPair` = ? AND `kpId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final KpNote entity) {
        // A null langPair or kpId is bound as NULL, and NULL = NULL is not true in SQL, so such a
        // note deletes no row.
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
    this.__preparedStmtOfDeleteAllNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from kp_note where langPair = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is a String or a long, which needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllNote(final String langPair) {
    // Checked up front, before a statement is taken, that the call is not made from within a
    // suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNote.acquire();
    int _argIndex = 1;
    // A null langPair binds NULL; since langPair = NULL never holds, no row is deleted.
    if (langPair == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langPair);
    }
    // Binding happens before the transaction opens. The delete runs inside the transaction and is
    // committed only after setTransactionSuccessful.
    this.__db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot learn how many notes were
      // removed.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction in finally, so the shared statement is returned for reuse
      // even when the delete throws.
      this.__preparedStmtOfDeleteAllNote.release(_stmt);
    }
  }

  @Override
  public List<KpNote> getAllNote(final String langPair) {
    final String _sql = "select * from kp_note where langPair = ?";
    // Takes a query object from Room's shared pool, sized for one argument; it goes back to the
    // pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langPair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langPair);
    }
    this.__db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name, so the mapping does not depend on column order.
      // A missing column throws before any row is read.
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      // Capacity is preset to the row count; no matching rows gives an empty list, never null.
      final List<KpNote> _result = new ArrayList<KpNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpNote _item;
        final String _tmpLangPair;
        // Each String column is tested for NULL before getString, so a NULL cell becomes a null
        // field.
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
        _item = new KpNote(_tmpLangPair,_tmpKpId,_tmpContent,_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KpNote getNote(final String langPair, final String kpid) {
    final String _sql = "select * from kp_note where langPair = ? and kpId = ?";
    // Two placeholders, filled in order: langPair at index 1 and kpid at index 2.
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
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final KpNote _result;
      // moveToFirst returns false when no row matches, giving null. If several rows match, only
      // the first is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<KpNote> getNotes(final String langPair, final List<String> kpids) {
    // The IN list is built at call time with one placeholder per id. For three kpids the SQL ends
    // in "kpId in (?,?,?)" and the argument count is 4: langPair goes to index 1 and the ids to
    // indexes 2, 3 and 4 in list order. kpids must be non-null because size() is read first. An
    // empty list yields "in ()" with one bound argument.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from kp_note where langPair = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and kpId in (");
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
    _argIndex = 2;
    // A null id is bound as NULL and never matches under IN. Duplicate ids do not duplicate
    // results, since each row is returned once.
    for (String _item : kpids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangPair = CursorUtil.getColumnIndexOrThrow(_cursor, "langPair");
      final int _cursorIndexOfKpId = CursorUtil.getColumnIndexOrThrow(_cursor, "kpId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final List<KpNote> _result = new ArrayList<KpNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KpNote _item_1;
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
        _item_1 = new KpNote(_tmpLangPair,_tmpKpId,_tmpContent,_tmpCreateAt);
        _result.add(_item_1);
      }
      // Rows come back in whatever order SQLite yields; no ORDER BY ties them to the order of
      // kpids.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole list is inserted in one transaction, so if any row throws, endTransaction rolls back
   * every row of this call. Rows that clash with existing ones are skipped by the IGNORE clause
   * rather than failing.
   */
  @Override
  public void insertAll(final List<? extends KpNote> objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfKpNote.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAll but through the REPLACE adapter, so existing rows that
   * clash with new ones are overwritten.
   */
  @Override
  public void replaceAll(final List<? extends KpNote> objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfKpNote_1.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Deletes the row matching obj's langPair and kpId; when no row matches, nothing changes and no
   * error is raised.
   */
  @Override
  public void delete(final KpNote obj) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfKpNote.handle(obj);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Varargs twin of insertAll using the same IGNORE adapter; with zero arguments the transaction
   * commits with no rows written.
   */
  @Override
  public void insert(final KpNote... objs) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfKpNote.insert(objs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Single-object REPLACE write in its own transaction.
   */
  @Override
  public void replace(final KpNote obj) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfKpNote_1.insert(obj);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
