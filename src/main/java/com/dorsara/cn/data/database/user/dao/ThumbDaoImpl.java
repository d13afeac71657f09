/*
 * Reads and writes thumb rows in tt_thumb through the RoomDatabase passed in. The constructor
 * builds an ignore-on-conflict insert, a replace-on-conflict insert, and a delete keyed by unitId
 * and courseId. Each write method runs one of these inside a transaction that is ended in finally.
 * getUnitThumbInfo maps at most one row back into a UnitThumb. isThumbed is a boolean on the
 * entity, stored as an integer, and converted both ways in this class.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UnitThumb;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThumbDaoImpl implements ThumbDao {
  private final RoomDatabase __db;

  // Used by insertAll and insert. A conflicting row is skipped, so an existing thumbs count is not
  // updated through these methods.
  private final EntityInsertionAdapter<UnitThumb> __insertionAdapterOfTTThumbInfo;

  // Used by replaceAll and replace. On conflict the stored row is replaced, so this is the path
  // that changes thumbs or isThumbed for an existing row.
  private final EntityInsertionAdapter<UnitThumb> __insertionAdapterOfTTThumbInfo_1;

  // Matches rows only by unitId and courseId. The entity's thumbs and isThumbed values are ignored
  // when deleting.
  private final EntityDeletionOrUpdateAdapter<UnitThumb> __deletionAdapterOfTTThumbInfo;

  public ThumbDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTThumbInfo = new EntityInsertionAdapter<UnitThumb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tt_thumb` (`unitId`,`courseId`,`thumbs`,`isThumbed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitThumb value) {
        // Null ids are bound as SQL NULL because bindString on Android rejects null.
        if (value.getUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnitId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        stmt.bindLong(3, value.getThumbs());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isThumbed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfTTThumbInfo_1 = new EntityInsertionAdapter<UnitThumb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tt_thumb` (`unitId`,`courseId`,`thumbs`,`isThumbed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitThumb value) {
        if (value.getUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnitId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        stmt.bindLong(3, value.getThumbs());
        final int _tmp;
        _tmp = value.isThumbed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfTTThumbInfo = new EntityDeletionOrUpdateAdapter<UnitThumb>(__db) {
      @Override
      public String createQuery() {
        // A null unitId or courseId on the entity matches no row, since equality with NULL is
        // never true.
        return "DELETE FROM `tt_thumb` WHERE `unitId` = ? AND `courseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitThumb value) {
        if (value.getUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnitId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
      }
    };
  }

  // Returns an empty list because the boolean is converted by hand, so no registered type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UnitThumb getUnitThumbInfo(final String courseId, final String unitId) {
    // The placeholders are unitId then courseId, the reverse of the method's parameter order, so
    // unitId is bound at index 1.
    final String _sql = "select * from tt_thumb where unitId = ? and courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 2;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // This check runs after binding and before the query opens its cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of select * does not matter, and a missing column
      // throws.
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfThumbs = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs");
      final int _cursorIndexOfIsThumbed = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbed");
      final UnitThumb _result;
      // Only the first row is read. If nothing matches the ids, the result is null, as ThumbDao's
      // @Nullable allows.
      if (_cursor.moveToFirst()) {
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final int _tmpThumbs;
        _tmpThumbs = _cursor.getInt(_cursorIndexOfThumbs);
        final boolean _tmpIsThumbed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsThumbed);
        // Any nonzero value reads back as true. For example, a stored 1 gives true and a stored 0
        // gives false.
        _tmpIsThumbed = _tmp != 0;
        _result = new UnitThumb(_tmpUnitId,_tmpCourseId,_tmpThumbs,_tmpIsThumbed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run in finally, so the cursor and pooled query are freed even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends UnitThumb> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure stores none of the items.
      __insertionAdapterOfTTThumbInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UnitThumb> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction write as insertAll, but conflicting rows are overwritten instead
      // of skipped.
      __insertionAdapterOfTTThumbInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitThumb obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so deleting a thumb that does not exist is not
      // reported.
      __deletionAdapterOfTTThumbInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UnitThumb... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This varargs form shares the ignore-on-conflict adapter with insertAll, and every argument
      // is written in one transaction.
      __insertionAdapterOfTTThumbInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UnitThumb obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one thumb row, overwriting any stored row that conflicts with it.
      __insertionAdapterOfTTThumbInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
