/*
 * Implements KoKpMappingDao on a RoomDatabase. The constructor builds one statement holder per
 * write operation, and every later call reuses them. Each entity travels as four string columns:
 * courseId, lessonId, grammars and words. Writes bind them to placeholders 1 to 4 in that order,
 * and getAllMapping reads them back by column name. Every method first asserts it is not inside a
 * suspending transaction. Each write runs in its own transaction that is marked successful only
 * after the statement returns, so an exception leaves it to be rolled back. Deletion matches on
 * the courseId and lessonId pair, while deleteAll and getAllMapping filter on courseId alone.
 */
package com.dorsara.cn.data.database.course.dao.ko;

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

import app.model.grammar.KoKpMapping;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KoKpMappingDaoImpl implements KoKpMappingDao {
  // Supplies the connection and the transactions for every statement in this class.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would break a uniqueness constraint is skipped and the
  // stored row is kept.
  private final EntityInsertionAdapter<KoKpMapping> __insertionAdapterOfKOKpMapping;

  // Uses INSERT OR REPLACE, so the conflicting stored row is removed and the new one is written in
  // its place.
  private final EntityInsertionAdapter<KoKpMapping> __insertionAdapterOfKOKpMappingAsReplace;

  private final EntityDeletionOrUpdateAdapter<KoKpMapping> __deletionAdapterOfKOKpMapping;

  // Wraps one compiled delete statement; deleteAll acquires it and hands it back after every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KoKpMappingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKOKpMapping = new EntityInsertionAdapter<KoKpMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ko_kp_mapping` (`courseId`,`lessonId`,`grammars`,`words`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpMapping value) {
        // Each getter is checked for null because bindString does not accept null; a null field
        // becomes SQL NULL.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        if (value.getGrammars() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGrammars());
        }
        if (value.getWords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWords());
        }
      }
    };
    this.__insertionAdapterOfKOKpMappingAsReplace = new EntityInsertionAdapter<KoKpMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ko_kp_mapping` (`courseId`,`lessonId`,`grammars`,`words`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpMapping value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        if (value.getGrammars() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGrammars());
        }
        if (value.getWords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWords());
        }
      }
    };
    this.__deletionAdapterOfKOKpMapping = new EntityDeletionOrUpdateAdapter<KoKpMapping>(__db) {
      @Override
      public String createQuery() {
        // Only courseId and lessonId of the passed object are used, and grammars and words are
        // ignored. A null key is bound as NULL, which matches no row because NULL = NULL is not
        // true in SQL.
        return "DELETE FROM `ko_kp_mapping` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpMapping value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ko_kp_mapping where courseId = ?";
        return _query;
      }
    };
  }

  // Returns no type converters, because every column maps directly to a String field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    // This check throws if the blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and the finally block releases it so it can be
    // reused even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null courseId binds NULL, and "courseId = NULL" matches nothing, so deleteAll(null)
    // removes no rows.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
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
  public List<KoKpMapping> getAllMapping(final String courseId) {
    final String _sql = "select * from ko_kp_mapping where courseId = ?";
    // Takes a pooled query object sized for one bind argument; the finally block below must
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name and reused for every row, so the column order of "select
      // *" does not matter; a missing column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfGrammars = CursorUtil.getColumnIndexOrThrow(_cursor, "grammars");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      // The list is presized from the row count; a course with no rows yields an empty list, never
      // null.
      final List<KoKpMapping> _result = new ArrayList<KoKpMapping>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KoKpMapping _item;
        final String _tmpCourseId;
        // A NULL column becomes a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpGrammars;
        if (_cursor.isNull(_cursorIndexOfGrammars)) {
          _tmpGrammars = null;
        } else {
          _tmpGrammars = _cursor.getString(_cursorIndexOfGrammars);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        // The constructor takes courseId, lessonId, grammars and words in that order.
        _item = new KoKpMapping(_tmpCourseId,_tmpLessonId,_tmpGrammars,_tmpWords);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The whole list goes through one transaction, with each element skipped on a conflict. An
  // exception on any element rolls back the rows already written in this call. An empty list
  // writes nothing.
  @Override
  public void insertAll(final List<? extends KoKpMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOKpMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertAll, except each element that conflicts overwrites the stored row. For example, a
  // second object with the same key as a stored one replaces its grammars and words.
  @Override
  public void replaceAll(final List<? extends KoKpMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOKpMappingAsReplace.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the keyed DELETE once for obj; if no row has that courseId and lessonId, nothing changes
  // and no error is raised.
  @Override
  public void delete(final KoKpMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKOKpMapping.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All the varargs objects are written in one transaction with the same skip-on-conflict rule as
  // insertAll.
  @Override
  public void insert(final KoKpMapping... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOKpMapping.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single object, overwriting any row it conflicts with.
  @Override
  public void replace(final KoKpMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOKpMappingAsReplace.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
