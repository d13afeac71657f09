/*
 * Stores, reads, updates and deletes AppMessage rows in the app_msg table, using a RoomDatabase
 * supplied by the caller. The constructor builds every statement holder once. Each write method
 * then wraps one adapter call or shared statement in its own transaction. Each read runs a one-off
 * query and maps cursor rows back into AppMessage objects. insert and insertAll skip a row that
 * breaks a uniqueness constraint, while replace and replaceAll overwrite the clashing row. Every
 * method blocks and first asserts it is not inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.AppMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AppMsgDao for the app_msg table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppMsgDaoImpl implements AppMsgDao {
  // The database that all statements are compiled against and all transactions run on.
  private final RoomDatabase __db;

  // This is the INSERT OR IGNORE adapter, shared by insert and insertAll.
  private final EntityInsertionAdapter<AppMessage> __insertionAdapterOfAppMessage;

  // This is the INSERT OR REPLACE adapter, shared by replace and replaceAll. Its column order and
  // binding match the ignore adapter.
  private final EntityInsertionAdapter<AppMessage> __insertionAdapterOfAppMessage_1;

  // Deletes one row matched by msg_id. Only delete uses it.
  private final EntityDeletionOrUpdateAdapter<AppMessage> __deletionAdapterOfAppMessage;

  // A shared statement with one parameter: the value written to unread on every row.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  // A shared statement with two parameters: the unread value first, then the msg_id to match.
  private final SharedSQLiteStatement __preparedStmtOfMarkRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppMsgDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppMessage = new EntityInsertionAdapter<AppMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that clashes with an existing unique value get skipped silently
        // instead of raising an error. Inserting a message that is already stored therefore leaves
        // the stored copy as it was.
        return "INSERT OR IGNORE INTO `app_msg` (`msg_id`,`unread`,`created_at`,`message_json`,`summary`,`title`,`format`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the entity to the eight placeholders in the order the query lists them. Null strings
      // bind as SQL NULL, and created_at, format and type bind as integers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppMessage entity) {
        if (entity.getMsg_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsg_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so unread is stored as 1 for true and 0 for false.
        // getAllMessages reverses this, treating any nonzero value as true.
        _tmp = entity.getUnread() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getCreated_at());
        if (entity.getMessage_json() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMessage_json());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSummary());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        statement.bindLong(7, entity.getFormat());
        statement.bindLong(8, entity.getType());
      }
    };
    this.__insertionAdapterOfAppMessage_1 = new EntityInsertionAdapter<AppMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE first removes any row that clashes on a unique value and then inserts. So
        // replace overwrites a stored message instead of skipping it.
        return "INSERT OR REPLACE INTO `app_msg` (`msg_id`,`unread`,`created_at`,`message_json`,`summary`,`title`,`format`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // This binding is the same as in the ignore adapter. If a column is added, both must change
      // together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppMessage entity) {
        if (entity.getMsg_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsg_id());
        }
        final int _tmp;
        _tmp = entity.getUnread() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getCreated_at());
        if (entity.getMessage_json() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMessage_json());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSummary());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        statement.bindLong(7, entity.getFormat());
        statement.bindLong(8, entity.getType());
      }
    };
    this.__deletionAdapterOfAppMessage = new EntityDeletionOrUpdateAdapter<AppMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_msg` WHERE `msg_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppMessage entity) {
        // A null msg_id binds NULL. The condition msg_id = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (entity.getMsg_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsg_id());
        }
      }
    };
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bound flag is written as given. markAllRead(false) stores 0 on every row and
        // markAllRead(true) stores 1.
        final String _query = "update app_msg set unread = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update app_msg set unread = ? where msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from app_msg";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppMessage... obj) {
    // The transaction makes a batch all-or-nothing. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row in the call rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn. An empty array inserts nothing but still
      // opens and commits a transaction.
      __insertionAdapterOfAppMessage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppMessage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppMessage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final AppMessage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same transaction pattern, but through the replace adapter.
      __insertionAdapterOfAppMessage_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends AppMessage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppMessage_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppMessage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's msg_id and runs the delete. If no row matches, the table is
      // unchanged.
      __deletionAdapterOfAppMessage.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppMessage> getAllMessages() {
    // Messages come back newest first by created_at. Rows with equal created_at have no defined
    // relative order.
    final String _sql = "select * from app_msg order by `created_at` desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order of select *. A missing column throws before any row is read.
      final int _cursorIndexOfMsg_id = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessage_json = CursorUtil.getColumnIndexOrThrow(_cursor, "message_json");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // An empty table yields an empty list, never null.
      final List<AppMessage> _result = new ArrayList<AppMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppMessage _item;
        final String _tmpMsg_id;
        // A NULL in a text column comes back as null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfMsg_id)) {
          _tmpMsg_id = null;
        } else {
          _tmpMsg_id = _cursor.getString(_cursorIndexOfMsg_id);
        }
        final boolean _tmpUnread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnread);
        _tmpUnread = _tmp != 0;
        final long _tmpCreated_at;
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreated_at);
        final String _tmpMessage_json;
        if (_cursor.isNull(_cursorIndexOfMessage_json)) {
          _tmpMessage_json = null;
        } else {
          _tmpMessage_json = _cursor.getString(_cursorIndexOfMessage_json);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The arguments must follow the parameter order of the AppMessage constructor: id, unread,
        // created_at, json, summary, title, format, type.
        _item = new AppMessage(_tmpMsg_id,_tmpUnread,_tmpCreated_at,_tmpMessage_json,_tmpSummary,_tmpTitle,_tmpFormat,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getMessageMaxCreateTime() {
    // Sorting descending and keeping one row gives the largest created_at. For rows at 100 and 250
    // the result is 250.
    final String _sql = "select created_at from app_msg order by `created_at` desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An empty table has no first row, so the result is null. A NULL created_at also maps to
      // null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
  public void markAllRead(final boolean unread) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled shared statement. It must go back through release, which the
    // outer finally guarantees even if the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, the same encoding the insert adapters use.
    _tmp = unread ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAllRead.release(_stmt);
    }
  }

  @Override
  public void markRead(final String msgId, final boolean unread) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = unread ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null msgId binds NULL, which matches no row, so no message is updated.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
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
      __preparedStmtOfMarkRead.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in a single statement. It runs in a transaction like the other writes.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No TypeConverter classes are needed by this DAO, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
