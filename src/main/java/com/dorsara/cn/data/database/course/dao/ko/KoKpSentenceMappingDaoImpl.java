/*
 * Implements KoKpSentenceMappingDao on a RoomDatabase. It uses statement holders built once in the
 * constructor and shared by all later calls. An entity is three string columns: courseId, lessonId
 * and sentences. Writes bind them to placeholders 1 to 3 in that order, and getAllMapping reads
 * them back by column name. Every method checks that no suspending transaction is active. Each
 * write wraps its statement in its own transaction, which is marked successful only if the
 * statement completes. Single-row deletion keys on courseId plus lessonId, while deleteAll and
 * getAllMapping use courseId alone.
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

import app.model.grammar.KoKpSentenceMapping;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KoKpSentenceMappingDaoImpl implements KoKpSentenceMappingDao {
  // Provides the connection and the transaction calls used by every method here.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE: a row that would violate a uniqueness constraint is dropped and the
  // stored row stays.
  private final EntityInsertionAdapter<KoKpSentenceMapping> __insertionAdapterOfKOSentenceMapping;

  // Uses INSERT OR REPLACE: a conflicting stored row is deleted before the new row is inserted.
  private final EntityInsertionAdapter<KoKpSentenceMapping> __insertionAdapterOfKOSentenceMappingAsReplace;

  private final EntityDeletionOrUpdateAdapter<KoKpSentenceMapping> __deletionAdapterOfKOSentenceMapping;

  // Holds the compiled course-wide delete, borrowed and returned around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KoKpSentenceMappingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKOSentenceMapping = new EntityInsertionAdapter<KoKpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ko_kp_sentence_mapping` (`courseId`,`lessonId`,`sentences`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpSentenceMapping value) {
        // bindString does not accept null, so each nullable getter is tested and bound as SQL NULL
        // when empty.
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
        if (value.getSentences() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSentences());
        }
      }
    };
    this.__insertionAdapterOfKOSentenceMappingAsReplace = new EntityInsertionAdapter<KoKpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ko_kp_sentence_mapping` (`courseId`,`lessonId`,`sentences`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpSentenceMapping value) {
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
        if (value.getSentences() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSentences());
        }
      }
    };
    this.__deletionAdapterOfKOSentenceMapping = new EntityDeletionOrUpdateAdapter<KoKpSentenceMapping>(__db) {
      @Override
      public String createQuery() {
        // The sentences field plays no part in deletion. A null key binds NULL and therefore
        // matches no row.
        return "DELETE FROM `ko_kp_sentence_mapping` WHERE `courseId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KoKpSentenceMapping value) {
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
        final String _query = "delete from ko_kp_sentence_mapping where courseId = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since all three columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final String courseId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Passing null binds NULL, and an equality test against NULL is never true, so nothing is
    // deleted.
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
  public List<KoKpSentenceMapping> getAllMapping(final String courseId) {
    final String _sql = "select * from ko_kp_sentence_mapping where courseId = ?";
    // Borrows a pooled query with one argument slot; it is returned in the finally block.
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
      // Column positions are looked up by name once, before the loop, and an absent column throws.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      // The capacity comes from the row count; no matching rows gives an empty list.
      final List<KoKpSentenceMapping> _result = new ArrayList<KoKpSentenceMapping>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KoKpSentenceMapping _item;
        final String _tmpCourseId;
        // NULL in the database maps to a null field.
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
        final String _tmpSentences;
        if (_cursor.isNull(_cursorIndexOfSentences)) {
          _tmpSentences = null;
        } else {
          _tmpSentences = _cursor.getString(_cursorIndexOfSentences);
        }
        // The constructor takes courseId, lessonId and sentences in that order.
        _item = new KoKpSentenceMapping(_tmpCourseId,_tmpLessonId,_tmpSentences);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Every element is written in one transaction and skipped on a conflict. A failure partway rolls
  // back all rows this call wrote.
  @Override
  public void insertAll(final List<? extends KoKpSentenceMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOSentenceMapping.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single transaction as insertAll, but a conflicting element overwrites the stored row,
  // including its sentences.
  @Override
  public void replaceAll(final List<? extends KoKpSentenceMapping> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOSentenceMappingAsReplace.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most the rows matching obj's courseId and lessonId; a missing row is not an error.
  @Override
  public void delete(final KoKpSentenceMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKOSentenceMapping.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The varargs objects share one transaction and follow the skip-on-conflict rule.
  @Override
  public void insert(final KoKpSentenceMapping... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOSentenceMapping.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one object, replacing any stored row it conflicts with.
  @Override
  public void replace(final KoKpSentenceMapping obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKOSentenceMappingAsReplace.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
