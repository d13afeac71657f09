/*
 * Keeps per-day goal rows in the user_daily_goal table through Room: a date string, an xpMap
 * string, and integer xp and goal columns. The constructor prepares four statements once and holds
 * them in fields: an insert that skips conflicting rows, an insert that replaces them, a delete
 * matched on date, and a delete of the whole table. Every write method runs its statement inside a
 * transaction that commits only if no exception escapes. The read methods build a fresh
 * UserDailyGoal through its setters for each row they use. Three methods run the interface's
 * default bodies on this instance inside one transaction, so reads and writes those bodies make
 * here commit together.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UserDailyGoal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class DailyGoalDaoImpl implements UserDailyGoalDao {
    private final RoomDatabase __db;
    /**
     * Used by insertAll and insert. INSERT OR IGNORE keeps the existing row when a new row would
     * break a uniqueness constraint, so the first values written for that row stay in place.
     */
    private final EntityInsertionAdapter<UserDailyGoal> __insertionAdapterOfDailyGoal;
    /**
     * Used by replace and replaceAll. INSERT OR REPLACE deletes the conflicting existing row and
     * then writes the new values, so it acts as an upsert.
     */
    private final EntityInsertionAdapter<UserDailyGoal> __insertionAdapterOfDailyGoal_1;
    /**
     * Matches on the date column alone, so the xpMap, xp and goal values of the passed entity play
     * no part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<UserDailyGoal> __deletionAdapterOfDailyGoal;
    /**
     * Compiled once and reused by each deleteAll call rather than prepared again on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DailyGoalDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyGoal = new EntityInsertionAdapter<UserDailyGoal>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `user_daily_goal` (`date`,`xpMap`,`xp`,`goal`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserDailyGoal entity) {
                // Nullable strings are bound as SQL NULL instead of passing null to bindString.
                // Positions 1 to 4 must follow the column order in the query text above.
                if (entity.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDate());
                }
                if (entity.getXpMap() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getXpMap());
                }
                // xp and goal are primitive ints, so they need no null check and are widened to
                // long for binding.
                statement.bindLong(3, entity.getXp());
                statement.bindLong(4, entity.getGoal());
            }
        };
        this.__insertionAdapterOfDailyGoal_1 = new EntityInsertionAdapter<UserDailyGoal>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_daily_goal` (`date`,`xpMap`,`xp`,`goal`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserDailyGoal entity) {
                if (entity.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDate());
                }
                if (entity.getXpMap() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getXpMap());
                }
                statement.bindLong(3, entity.getXp());
                statement.bindLong(4, entity.getGoal());
            }
        };
        this.__deletionAdapterOfDailyGoal = new EntityDeletionOrUpdateAdapter<UserDailyGoal>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_daily_goal` WHERE `date` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserDailyGoal entity) {
                // A null date binds NULL, and because date = NULL is never true in SQL, such a
                // delete removes nothing.
                if (entity.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDate());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from user_daily_goal";
                return _query;
            }
        };
    }

    /**
     * Empty because every column maps straight to a String or an int, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<? extends UserDailyGoal> dailyGoals) {
        // Fails fast when this blocking call is made inside a Room suspending transaction on the
        // current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction. If binding or inserting any row
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back the
            // earlier rows as well. For example, a three-row list that fails on its third row
            // leaves none of the three stored.
            __insertionAdapterOfDailyGoal.insert(dailyGoals);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded. An empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void delete(final UserDailyGoal userDailyGoal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's date and runs the delete. An entity with no matching row
            // removes nothing and raises no error.
            __deletionAdapterOfDailyGoal.handle(userDailyGoal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<? extends UserDailyGoal> dailyGoals) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same one-transaction pattern as insertAll, but rows that conflict overwrite the
            // stored ones instead of being skipped.
            __insertionAdapterOfDailyGoal_1.insert(dailyGoals);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final UserDailyGoal... userDailyGoals) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the same skip-on-conflict adapter as insertAll. Calling it with no arguments
            // just opens and commits an empty transaction.
            __insertionAdapterOfDailyGoal.insert(userDailyGoals);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserDailyGoal getDailyGoal(final String date) {
        final String _sql = "select * from user_daily_goal where date = ?";
        // Takes a pooled query object with one bind slot. The release in the finally block returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date binds NULL, which matches no row, so the method then returns null.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once before reading rows. The call throws if the result
            // set lacks one of the four columns.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfXpMap = CursorUtil.getColumnIndexOrThrow(_cursor, "xpMap");
            final int _cursorIndexOfXp = CursorUtil.getColumnIndexOrThrow(_cursor, "xp");
            final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
            final UserDailyGoal _result;
            // Only the first matching row is read. With no match the method returns null rather
            // than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new UserDailyGoal();
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _result.setDate(_tmpDate);
                final String _tmpXpMap;
                if (_cursor.isNull(_cursorIndexOfXpMap)) {
                    _tmpXpMap = null;
                } else {
                    _tmpXpMap = _cursor.getString(_cursorIndexOfXpMap);
                }
                _result.setXpMap(_tmpXpMap);
                final int _tmpXp;
                _tmpXp = _cursor.getInt(_cursorIndexOfXp);
                _result.setXp(_tmpXp);
                final int _tmpGoal;
                _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
                _result.setGoal(_tmpGoal);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so both happen even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void replace(final UserDailyGoal userDailyGoal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDailyGoal_1.insert(userDailyGoal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UserDailyGoal> getAllDailyGoal() {
        final String _sql = "select * from user_daily_goal";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfXpMap = CursorUtil.getColumnIndexOrThrow(_cursor, "xpMap");
            final int _cursorIndexOfXp = CursorUtil.getColumnIndexOrThrow(_cursor, "xp");
            final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
            // Presized to the row count. An empty table yields an empty list, never null.
            final List<UserDailyGoal> _result = new ArrayList<UserDailyGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserDailyGoal _item;
                _item = new UserDailyGoal();
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final String _tmpXpMap;
                if (_cursor.isNull(_cursorIndexOfXpMap)) {
                    _tmpXpMap = null;
                } else {
                    _tmpXpMap = _cursor.getString(_cursorIndexOfXpMap);
                }
                _item.setXpMap(_tmpXpMap);
                final int _tmpXp;
                _tmpXp = _cursor.getInt(_cursorIndexOfXp);
                _item.setXp(_tmpXp);
                final int _tmpGoal;
                _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
                _item.setGoal(_tmpGoal);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserDailyGoal> getDailyGoals(final List<String> keys) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is built per call because its placeholder count depends on the keys. For
        // example, three keys give "in (?,?,?)" and are bound to indexes 1, 2 and 3.
        _stringBuilder.append("select * from user_daily_goal where date in (");
        // A null keys list throws NullPointerException here, before any query is built.
        final int _inputSize = keys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in list order starting at index 1, and null entries bind NULL, which
        // matches nothing. With no ORDER BY, rows come back in the order SQLite returns them, not
        // the order of keys. A duplicated key still yields its row only once.
        for (String _item : keys) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfXpMap = CursorUtil.getColumnIndexOrThrow(_cursor, "xpMap");
            final int _cursorIndexOfXp = CursorUtil.getColumnIndexOrThrow(_cursor, "xp");
            final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
            final List<UserDailyGoal> _result = new ArrayList<UserDailyGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserDailyGoal _item_1;
                _item_1 = new UserDailyGoal();
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item_1.setDate(_tmpDate);
                final String _tmpXpMap;
                if (_cursor.isNull(_cursorIndexOfXpMap)) {
                    _tmpXpMap = null;
                } else {
                    _tmpXpMap = _cursor.getString(_cursorIndexOfXpMap);
                }
                _item_1.setXpMap(_tmpXpMap);
                final int _tmpXp;
                _tmpXp = _cursor.getInt(_cursorIndexOfXp);
                _item_1.setXp(_tmpXp);
                final int _tmpGoal;
                _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
                _item_1.setGoal(_tmpGoal);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int addDailyExp(final int add) {
        // Runs the interface's default body with this instance inside one transaction.
        // Transactions begun by DAO calls it makes here nest into this one and commit with it. The
        // result is returned only after the transaction is marked successful, and an exception
        // rolls everything back.
        __db.beginTransaction();
        try {
            int _result = UserDailyGoalDao.DefaultImpls.addDailyExp(DailyGoalDaoImpl.this, add);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public HashMap<String, UserDailyGoal> getDailyGoalsBeforeIncludeNow(final int limitDays) {
        // Same pattern as addDailyExp. limitDays is passed through unchanged, and the map comes
        // back only after the transaction is marked successful.
        __db.beginTransaction();
        try {
            HashMap<String, UserDailyGoal> _result = UserDailyGoalDao.DefaultImpls.getDailyGoalsBeforeIncludeNow(DailyGoalDaoImpl.this, limitDays);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setDailyGoal(final int goal) {
        // Same pattern as addDailyExp, with no result. Any exception from the default body skips
        // setTransactionSuccessful and undoes its writes.
        __db.beginTransaction();
        try {
            UserDailyGoalDao.DefaultImpls.setDailyGoal(DailyGoalDaoImpl.this, goal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
