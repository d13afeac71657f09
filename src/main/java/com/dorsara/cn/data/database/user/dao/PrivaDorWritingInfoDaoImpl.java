/*
 * Maps writing records of (cid, text, score, updateAt) to ko_letter_writing_info_table through
 * Room. Insert and replace adapters write all four columns, while the entity delete matches on cid
 * plus text. getAllInfos and deleteAll act on every row of one cid. Each write runs in its own
 * transaction and is committed only when setTransactionSuccessful is reached. The read maps the
 * cursor of a pooled query into a list and frees both in finally.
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

import entity4.PrivaDorWritingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PrivaDorWritingInfoDao for the ko_letter_writing_info_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivaDorWritingInfoDaoImpl implements PrivaDorWritingInfoDao {
  // Database that the adapters are compiled against and on which each method opens its
  // transaction.
  private final RoomDatabase __db;

  // IGNORE variant for insert and insertAll: an existing row that conflicts is kept, so its score
  // and updateAt are not refreshed.
  private final EntityInsertionAdapter<PrivaDorWritingInfo> __insertionAdapterOfPrivaDorWritingInfo;

  // REPLACE variant for replace and replaceAll: the conflicting row is removed, and the new score
  // and updateAt are written in its place.
  private final EntityInsertionAdapter<PrivaDorWritingInfo> __insertionAdapterOfPrivaDorWritingInfo_1;

  // Deletes on cid and text; score and updateAt play no part, and a null cid or text matches no
  // row.
  private final EntityDeletionOrUpdateAdapter<PrivaDorWritingInfo> __deletionAdapterOfPrivaDorWritingInfo;

  // Shared statement for deleteAll; it clears only the rows of the given cid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrivaDorWritingInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivaDorWritingInfo = new EntityInsertionAdapter<PrivaDorWritingInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ko_letter_writing_info_table` (`cid`,`text`,`score`,`updateAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivaDorWritingInfo entity) {
        // cid and text can be null and go through bindNull, because bindString does not accept
        // null.
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        // score and updateAt are bound with bindLong and have no null branch, so this path always
        // stores an integer in both columns.
        statement.bindLong(3, entity.getScore());
        statement.bindLong(4, entity.getUpdateAt());
      }
    };
    this.__insertionAdapterOfPrivaDorWritingInfo_1 = new EntityInsertionAdapter<PrivaDorWritingInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ko_letter_writing_info_table` (`cid`,`text`,`score`,`updateAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivaDorWritingInfo entity) {
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        statement.bindLong(3, entity.getScore());
        statement.bindLong(4, entity.getUpdateAt());
      }
    };
    this.__deletionAdapterOfPrivaDorWritingInfo = new EntityDeletionOrUpdateAdapter<PrivaDorWritingInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ko_letter_writing_info_table` WHERE `cid` = ? AND `text` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivaDorWritingInfo entity) {
        if (entity.getCid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCid());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ko_letter_writing_info_table where cid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PrivaDorWritingInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are written in one transaction, so an exception on one rolls back
      // every row of the call.
      __insertionAdapterOfPrivaDorWritingInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PrivaDorWritingInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivaDorWritingInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final PrivaDorWritingInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Through the REPLACE adapter, so a stored record with the same key gets this entity's
      // values.
      __insertionAdapterOfPrivaDorWritingInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends PrivaDorWritingInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivaDorWritingInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PrivaDorWritingInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds cid and text and deletes the matching row; with no match, the table is unchanged.
      __deletionAdapterOfPrivaDorWritingInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all records for one cid; a null cid binds NULL, matches nothing, and gives an empty
  // list.
  @Override
  public List<PrivaDorWritingInfo> getAllInfos(final String cid) {
    final String _sql = "select * from ko_letter_writing_info_table where cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied before use, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All four column positions are resolved by name once before the loop; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final List<PrivaDorWritingInfo> _result = new ArrayList<PrivaDorWritingInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrivaDorWritingInfo _item;
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // Unlike the two string columns, score and updateAt are read without a null check.
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        // Each row becomes one entity in cursor order; a null cid or text is kept as a null field.
        _item = new PrivaDorWritingInfo(_tmpCid,_tmpText,_tmpScore,_tmpUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll(final String cid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds cid before the transaction; a null cid binds NULL and
    // deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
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
      // Returns the statement to its shared slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empty: the columns are Strings and integers, which need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
