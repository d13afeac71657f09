/*
 * Stores user values as pairs of category and value strings in the SQLite table user_stuff through
 * Room. The constructor prepares three adapters on one RoomDatabase: an insert that ignores
 * conflicts, an insert that replaces, and a delete that matches on category. Writes wrap the
 * adapter call in a transaction that commits only if the call returns normally. The one read binds
 * the category, maps at most one row into a new UserStuff, and returns null when nothing matches.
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

import java.util.Collections;
import java.util.List;

import entity4.UserStuff;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserStuffDaoImpl implements UserStuffDao {
  // Database that all adapters and the lookup query run against.
  private final RoomDatabase __db;

  // Ignores rows that clash on a uniqueness constraint, so an existing value for a category is
  // left as it was.
  private final EntityInsertionAdapter<UserStuff> __insertionAdapterOfUserStuff;

  // On a clash, the old row is replaced by the new pair. For example, replacing ("theme","dark")
  // with ("theme","light") leaves only "light".
  private final EntityInsertionAdapter<UserStuff> __replaceAdapterOfUserStuff;

  // Matches on category alone, so the value carried by the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<UserStuff> __deletionAdapterOfUserStuff;

  public UserStuffDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStuff = new EntityInsertionAdapter<UserStuff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_stuff` (`stuffCategory`,`stuffValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStuff value) {
        // A null category or value binds SQL NULL.
        if (value.getStuffCategory() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStuffCategory());
        }
        if (value.getStuffValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStuffValue());
        }
      }
    };
    this.__replaceAdapterOfUserStuff = new EntityInsertionAdapter<UserStuff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_stuff` (`stuffCategory`,`stuffValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStuff value) {
        if (value.getStuffCategory() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStuffCategory());
        }
        if (value.getStuffValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStuffValue());
        }
      }
    };
    this.__deletionAdapterOfUserStuff = new EntityDeletionOrUpdateAdapter<UserStuff>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_stuff` WHERE `stuffCategory` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStuff value) {
        // A null category binds NULL, which "= ?" can never match, so such a delete removes
        // nothing.
        if (value.getStuffCategory() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStuffCategory());
        }
      }
    };
  }

  // Returns an empty list because both columns are strings, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UserStuff getStuff(final String stuffCategory) {
    final String _sql = "select * from user_stuff where stuffCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, which matches no row, so the lookup returns null.
    if (stuffCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stuffCategory);
    }
    // Throws if this is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, and the lookup throws if the query result lacks
      // either column.
      final int _cursorIndexOfStuffCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "stuffCategory");
      final int _cursorIndexOfStuffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stuffValue");
      final UserStuff _result;
      // Only the first row is read, even if several share the category.
      if (_cursor.moveToFirst()) {
        final String _tmpStuffCategory;
        if (_cursor.isNull(_cursorIndexOfStuffCategory)) {
          _tmpStuffCategory = null;
        } else {
          _tmpStuffCategory = _cursor.getString(_cursorIndexOfStuffCategory);
        }
        final String _tmpStuffValue;
        if (_cursor.isNull(_cursorIndexOfStuffValue)) {
          _tmpStuffValue = null;
        } else {
          _tmpStuffValue = _cursor.getString(_cursorIndexOfStuffValue);
        }
        _result = new UserStuff(_tmpStuffCategory,_tmpStuffValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the normal path and the error
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends UserStuff> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so if a later row throws, the earlier rows of this
      // call are rolled back.
      __insertionAdapterOfUserStuff.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserStuff> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfUserStuff.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserStuff obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the deleted-row count, which is discarded here.
      __deletionAdapterOfUserStuff.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserStuff... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs items are inserted under one transaction, with conflicting rows skipped.
      __insertionAdapterOfUserStuff.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserStuff obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceAdapterOfUserStuff.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
