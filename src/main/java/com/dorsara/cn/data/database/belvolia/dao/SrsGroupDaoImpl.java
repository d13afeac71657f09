/*
 * The constructor prepares, once, two insert adapters (ignore and replace on conflict), a delete
 * adapter keyed on id and lang, and a shared bulk-delete statement. The write methods use these
 * inside their own transactions. The read methods each take a pooled query, bind their arguments,
 * and turn the cursor into SrsGroup objects or plain id strings; the cursor and query are released
 * in a finally block. Every read and the bulk delete filter on lang, so rows for different
 * languages share the table without touching each other.
 */
package com.dorsara.cn.data.database.belvolia.dao;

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

import entity2.SrsGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SrsGroupDao for the srs_group_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SrsGroupDaoImpl implements SrsGroupDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll. A row that clashes on a uniqueness constraint is dropped, and
  // the stored row stays as it was.
  private final EntityInsertionAdapter<SrsGroup> __insertionAdapterOfSrsGroup;

  // Used by replace and replaceAll. On a clash SQLite removes the stored row first, so the new
  // info value replaces the old one.
  private final EntityInsertionAdapter<SrsGroup> __insertionAdapterOfSrsGroup_1;

  // Used by delete(SrsGroup). The row is matched on id and lang only, so a different info value
  // does not stop the delete.
  private final EntityDeletionOrUpdateAdapter<SrsGroup> __deletionAdapterOfSrsGroup;

  // A single compiled statement reused across deleteAll calls; each call takes it with acquire and
  // hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SrsGroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrsGroup = new EntityInsertionAdapter<SrsGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `srs_group_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroup entity) {
        // Column order is id, lang, info. Each null field binds SQL NULL, so the placeholder
        // positions never shift.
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfSrsGroup_1 = new EntityInsertionAdapter<SrsGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `srs_group_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroup entity) {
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
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfSrsGroup = new EntityDeletionOrUpdateAdapter<SrsGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `srs_group_table` WHERE `id` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SrsGroup entity) {
        // Only id and lang are bound, filling the two WHERE placeholders; info is not used.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from srs_group_table where lang = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SrsGroup... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Either every varargs entity is written, or none is: if one throws, endTransaction rolls
      // back because setTransactionSuccessful was skipped.
      __insertionAdapterOfSrsGroup.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SrsGroup> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroup.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final SrsGroup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSrsGroup_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends SrsGroup> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; an empty list commits an empty transaction
      // and changes nothing.
      __insertionAdapterOfSrsGroup_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SrsGroup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes only rows that match this entity's id and lang; with no match, nothing changes.
      __deletionAdapterOfSrsGroup.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SrsGroup> getAll(final String lang) {
    final String _sql = "select * from srs_group_table where lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds NULL, and lang = NULL is never true in SQL, so the list comes back empty.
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Sized from the cursor count; zero matches give an empty list, never null.
      final List<SrsGroup> _result = new ArrayList<SrsGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SrsGroup _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new SrsGroup(_tmpId,_tmpLang,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllSRSIDs(final String lang) {
    // Only the id column is selected, so the loop reads column index 0 directly instead of looking
    // it up by name.
    final String _sql = "select id from srs_group_table where lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL id is added as a null entry, so the list size always equals the number of
        // matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SrsGroup getSRSGroupTable(final String id, final String lang) {
    final String _sql = "select * from srs_group_table where id = ? and lang = ?";
    // Two placeholders: id is bound first and lang second, in WHERE clause order.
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final SrsGroup _result;
      // Only the first row is read: if more than one row matches, the first one SQLite returns is
      // used, and no match returns null.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new SrsGroup(_tmpId,_tmpLang,_tmpInfo);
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
  public void deleteAll(final String lang) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The outer finally hands the statement
    // back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row for this lang, for example all rows with lang ja, and none for other
        // languages.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a string, so no type converters are listed.
    return Collections.emptyList();
  }
}
