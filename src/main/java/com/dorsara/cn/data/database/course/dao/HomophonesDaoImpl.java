/*
 * Room data access for the homophones table, where rows are deleted by course id and text. The
 * constructor builds four prepared statements against one database: an insert that skips
 * conflicting rows, an insert that replaces them, a delete of one row, and a delete of every row
 * for a course. Each write method runs its statement inside its own transaction and commits only
 * if nothing throws. getHomophones reads the rows back through a cursor and rebuilds Homophone
 * objects column by column.
 */
package com.dorsara.cn.data.database.course.dao;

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

import app.lesson.pkg.Homophone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HomophonesDao for the homophones table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomophonesDaoImpl implements HomophonesDao {
  private final RoomDatabase __db;

  // Statement with INSERT OR IGNORE: a row that breaks a table constraint is dropped silently and
  // the stored row stays; insert and insertAll use it.
  private final EntityInsertionAdapter<Homophone> __insertionAdapterOfHomophone;

  // Same columns with INSERT OR REPLACE: a conflicting stored row is removed and the new one
  // written; replace and replaceAll use it.
  private final EntityInsertionAdapter<Homophone> __insertionAdapterOfHomophone_1;

  // Matches on courseId and text only, so content plays no part: two objects that differ only in
  // content delete the same row.
  private final EntityDeletionOrUpdateAdapter<Homophone> __deletionAdapterOfHomophone;

  // One compiled statement reused across calls; each use must pair acquire with release, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomophonesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomophone = new EntityInsertionAdapter<Homophone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `homophones` (`courseId`,`text`,`content`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Homophone entity) {
        // Each nullable getter is bound as SQL NULL instead of a string; the parameter numbers 1
        // to 3 follow the column list in the query above.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
      }
    };
    this.__insertionAdapterOfHomophone_1 = new EntityInsertionAdapter<Homophone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `homophones` (`courseId`,`text`,`content`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Homophone entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
      }
    };
    this.__deletionAdapterOfHomophone = new EntityDeletionOrUpdateAdapter<Homophone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `homophones` WHERE `courseId` = ? AND `text` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Homophone entity) {
        // A null key binds NULL, and in SQLite a comparison with = against NULL is never true, so
        // such an object deletes nothing.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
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
        final String _query = "delete from homophones where courseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Homophone... obj) {
    // Room's guard that fails when a suspending transaction is open, since this blocking call
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows go in one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row. An empty array commits an empty
      // transaction.
      __insertionAdapterOfHomophone.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Homophone> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomophone.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final Homophone obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomophone_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends Homophone> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomophone_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Homophone obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete for this one entity; a row that is not found is no error and the
      // transaction still commits.
      __deletionAdapterOfHomophone.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Homophone> getHomophones(final String courseId) {
    // The columns of select * are looked up by name below, so the table's column order does not
    // matter, but getColumnIndexOrThrow fails if a named column is missing.
    final String _sql = "select * from homophones where courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null course id binds NULL, which matches no row, so the result is an empty list.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Pre-sized to the row count; an empty result gives an empty list, never null.
      final List<Homophone> _result = new ArrayList<Homophone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Homophone _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new Homophone(_tmpCourseId,_tmpText,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws: the cursor is closed and the query handed back to Room's
      // shared pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the outer finally, whether the delete
    // commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes every row for the course in one statement: for a course id of c1, all rows whose
        // courseId is c1 go, and a null id removes none.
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
    // No type converters are needed because every column is read and written as a plain string.
    return Collections.emptyList();
  }
}
