/*
 * Implements MnemonicDao on a RoomDatabase for the mnemonics table, whose four string columns
 * (courseId, text, image, formula) match Mnemonic's getters and constructor order. The constructor
 * builds four reusable statements once: an insert-or-ignore adapter, an insert-or-replace adapter,
 * a delete adapter keyed on courseId and text, and a shared statement that clears one course. Each
 * write method first checks that it is not inside a suspending transaction. It then runs its
 * statement in its own transaction, which commits only if no exception is thrown. getMnemonics
 * binds the course id, walks the cursor and builds a new list.
 */
package com.dorsara.cn.data.database.course.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lesson.pkg.Mnemonic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MnemonicDaoImpl implements MnemonicDao {
  /**
   * Every write below opens its transaction on this database, and all adapters and the shared
   * statement are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * insert and insertAll use this adapter. A row that conflicts with a stored one is skipped
   * without error, and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<Mnemonic> __insertionAdapterOfMnemonics;

  /**
   * replace and replaceAll use this adapter. On a conflict SQLite removes the stored row and
   * writes the new one, so the table ends up holding the values passed in.
   */
  private final EntityInsertionAdapter<Mnemonic> __insertionAdapterOfMnemonics_1;

  /**
   * The match uses only courseId and text, so image and formula play no part in which rows are
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<Mnemonic> __deletionAdapterOfMnemonics;

  /**
   * This statement is compiled once and handed out and taken back through acquire and release in
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MnemonicDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMnemonics = new EntityInsertionAdapter<Mnemonic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mnemonics` (`courseId`,`text`,`image`,`formula`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final Mnemonic value) {
        // Placeholders are 1-based and follow the column list order. A null getter value is bound
        // as SQL NULL because bindString does not accept null.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getFormula() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormula());
        }
      }
    };
    this.__insertionAdapterOfMnemonics_1 = new EntityInsertionAdapter<Mnemonic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mnemonics` (`courseId`,`text`,`image`,`formula`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final Mnemonic value) {
        // Binding is the same as in the ignore adapter; the two adapters differ only in their
        // conflict clause.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getFormula() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormula());
        }
      }
    };
    this.__deletionAdapterOfMnemonics = new EntityDeletionOrUpdateAdapter<Mnemonic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mnemonics` WHERE `courseId` = ? AND `text` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final Mnemonic value) {
        // Only the two WHERE placeholders are bound. A null courseId or text binds NULL, and NULL
        // = NULL is not true in SQL, so such an object deletes nothing.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from mnemonics where courseId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column here is a plain string and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release, which happens in the finally below, so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL, and courseId = NULL matches no row, so deleteAll(null) removes
    // nothing.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is never reached and endTransaction
    // rolls the delete back, leaving the course's rows in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Mnemonic> getMnemonics(final String courseId) {
    final String _sql = "select * from mnemonics where courseId = ?";
    // Takes a pooled query sized for one argument; the release in the finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor from being copied into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing, this
      // throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
      // The list is presized from the row count. No matching rows gives an empty list, never null.
      final List<Mnemonic> _result = new ArrayList<Mnemonic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Mnemonic _item;
        final String _tmpCourseId;
        // A NULL cell maps to a Java null field by field. The four values then go to the
        // constructor in table column order.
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpFormula;
        if (_cursor.isNull(_cursorIndexOfFormula)) {
          _tmpFormula = null;
        } else {
          _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
        }
        _item = new Mnemonic(_tmpCourseId,_tmpText,_tmpImage,_tmpFormula);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends Mnemonic> objs) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if the third of three objects throws, the first two
    // are rolled back too. Rows that only conflict are skipped, not treated as errors.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMnemonics.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends Mnemonic> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction rule is the same as in insertAll, but conflicting rows are overwritten
      // instead of skipped.
      __insertionAdapterOfMnemonics_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mnemonic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the object's courseId and text, nothing changes and no error is raised.
      __deletionAdapterOfMnemonics.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Mnemonic... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array goes through the same ignore adapter as insertAll, so a call with no
      // arguments inserts nothing but still commits an empty transaction.
      __insertionAdapterOfMnemonics.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final Mnemonic obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMnemonics_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
