/*
 * Maps ComponentInfo objects to and from component_info_table, whose lang, id and info columns are
 * all strings. The constructor prepares an OR IGNORE insert adapter, an OR REPLACE insert adapter
 * and a delete adapter matching lang and id. Each of insert, insertAll, replace, replaceAll and
 * delete runs one adapter call inside its own transaction. getAllComponentId and getComponentInfo
 * bind their arguments into a pooled query and map cursor rows to ids or an entity, then close the
 * cursor and release the query.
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

import entity2.ComponentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ComponentInfoDao for the component_info_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentInfoDaoImpl implements ComponentInfoDao {
  private final RoomDatabase __db;

  // Backs insert and insertAll; a row that clashes with an existing one on a unique or primary key
  // constraint is skipped, so stored info is never overwritten here.
  private final EntityInsertionAdapter<ComponentInfo> __insertionAdapterOfComponentInfo;

  // Backs replace and replaceAll; a clashing row is removed and the new values are written, so the
  // new info ends up stored.
  private final EntityInsertionAdapter<ComponentInfo> __insertionAdapterOfComponentInfo_1;

  private final EntityDeletionOrUpdateAdapter<ComponentInfo> __deletionAdapterOfComponentInfo;

  public ComponentInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponentInfo = new EntityInsertionAdapter<ComponentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `component_info_table` (`lang`,`id`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ComponentInfo entity) {
        // Placeholders 1, 2 and 3 take lang, id and info in that order, matching the column list;
        // this differs from the id-first parameter order of getComponentInfo.
        if (entity.getLang() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLang());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__insertionAdapterOfComponentInfo_1 = new EntityInsertionAdapter<ComponentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `component_info_table` (`lang`,`id`,`info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ComponentInfo entity) {
        if (entity.getLang() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLang());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
      }
    };
    this.__deletionAdapterOfComponentInfo = new EntityDeletionOrUpdateAdapter<ComponentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches on lang and id only; info has no part in choosing the row.
        return "DELETE FROM `component_info_table` WHERE `lang` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ComponentInfo entity) {
        if (entity.getLang() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLang());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ComponentInfo... obj) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComponentInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ComponentInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the list goes in under one transaction, so one failing element undoes the
      // whole batch.
      __insertionAdapterOfComponentInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final ComponentInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clash on a unique key replaces the old row; with no clash this acts as a plain insert.
      __insertionAdapterOfComponentInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends ComponentInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComponentInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ComponentInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity that matches no row removes nothing and throws nothing.
      __deletionAdapterOfComponentInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllComponentId(final String lang) {
    final String _sql = "select id from component_info_table where lang = ?";
    // The query object comes from a shared pool and is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds SQL NULL, which lang = ? never matches, so the result is empty rather
    // than the ids whose lang is null.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row holds only the id column, at position 0; an id stored as NULL is added to the
      // list as null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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
  public ComponentInfo getComponentInfo(final String id, final String lang) {
    final String _sql = "select * from component_info_table where id = ? and lang = ?";
    // id is bound at position 1 and lang at position 2, following the placeholder order of the SQL
    // string.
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
      // Column positions are looked up by name once, before the row is read; a column absent from
      // the result throws.
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final ComponentInfo _result;
      // Only the first row is read; with no matching row the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Arguments go in lang, id, info order, not the id, lang order of this method's own
        // parameters.
        _result = new ComponentInfo(_tmpLang,_tmpId,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are freed even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed because all three columns are plain strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
