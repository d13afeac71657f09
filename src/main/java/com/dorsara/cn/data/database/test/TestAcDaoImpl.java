/*
 * Implements TestAcDao over table test_ac, whose rows hold activityName (a string), isNormal (a
 * boolean stored as 1 or 0) and ts (a long). Writes go through three adapters built once in the
 * constructor: insert-or-ignore, insert-or-replace, and a delete keyed on activityName and
 * isNormal. Each write call runs in its own transaction. Reads acquire a pooled query, map each
 * cursor row back into a TestAcEntity by column name, then close the cursor and release the query.
 * Every call blocks the calling thread.
 */
package com.dorsara.cn.data.database.test;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TestAcDaoImpl implements TestAcDao {
    /**
     * Compiles all statements here and owns every transaction; the three adapters share it.
     */
    private final RoomDatabase __db;

    /**
     * Used by insertAll and insert. On a constraint conflict the existing row is kept and the new
     * one is dropped silently.
     */
    private final EntityInsertionAdapter<TestAcEntity> __insertionAdapterOfActivityTestEntitiy;

    /**
     * Used by replaceAll and replace. On a constraint conflict the existing row is removed and the
     * new one stored.
     */
    private final EntityInsertionAdapter<TestAcEntity> __insertionAdapterOfActivityTestEntitiy_1;

    /**
     * Used by delete. It matches on activityName and isNormal only.
     */
    private final EntityDeletionOrUpdateAdapter<TestAcEntity> __deletionAdapterOfActivityTestEntitiy;

    public TestAcDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityTestEntitiy = new EntityInsertionAdapter<TestAcEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `test_ac` (`activityName`,`isNormal`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestAcEntity value) {
                if (value.getActivityName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityName());
                }
                // isNormal is stored as an integer, true as 1 and false as 0. ts is bound directly
                // with bindLong.
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getTs());
            }
        };
        this.__insertionAdapterOfActivityTestEntitiy_1 = new EntityInsertionAdapter<TestAcEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `test_ac` (`activityName`,`isNormal`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestAcEntity value) {
                if (value.getActivityName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityName());
                }
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getTs());
            }
        };
        this.__deletionAdapterOfActivityTestEntitiy = new EntityDeletionOrUpdateAdapter<TestAcEntity>(__db) {
            @Override
            public String createQuery() {
                // ts is never compared, so the object's ts has no effect on which row goes. A null
                // activityName matches nothing, because `= NULL` is never true in SQL.
                return "DELETE FROM `test_ac` WHERE `activityName` = ? AND `isNormal` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestAcEntity value) {
                if (value.getActivityName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActivityName());
                }
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
    }

    /**
     * Empty because boolean-to-integer is the only conversion and it is handled inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row whose activityName equals name, or null when none matches. Only the first
     * cursor row is read, so if several rows share the name the rest are ignored.
     */
    @Override
    public TestAcEntity getAc(final String name) {
        final String _sql = "select * from test_ac where activityName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            final TestAcEntity _result;
            // moveToFirst returns false on an empty result, which is how the null case is reached.
            if (_cursor.moveToFirst()) {
                final String _tmpActivityName;
                if (_cursor.isNull(_cursorIndexOfActivityName)) {
                    _tmpActivityName = null;
                } else {
                    _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                }
                final boolean _tmpIsNormal;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                // Any non-zero stored value reads back as true; only 0 gives false.
                _tmpIsNormal = _tmp != 0;
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _result = new TestAcEntity(_tmpActivityName,_tmpIsNormal,_tmpTs);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Always runs: the cursor is closed and the pooled query returned, whether the mapping
            // succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of test_ac as new entities, or an empty list for an empty table. There is
     * no ORDER BY, so order is whatever SQLite yields.
     */
    @Override
    public List<TestAcEntity> getAllAc() {
        final String _sql = "select * from test_ac";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            final List<TestAcEntity> _result = new ArrayList<TestAcEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TestAcEntity _item;
                final String _tmpActivityName;
                if (_cursor.isNull(_cursorIndexOfActivityName)) {
                    _tmpActivityName = null;
                } else {
                    _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                }
                final boolean _tmpIsNormal;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _tmpIsNormal = _tmp != 0;
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _item = new TestAcEntity(_tmpActivityName,_tmpIsNormal,_tmpTs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts all elements in one transaction, and a throw rolls back the whole batch. Rows that
     * conflict are skipped.
     */
    @Override
    public void insertAll(final List<? extends TestAcEntity> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityTestEntitiy.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as insertAll, except conflicting existing rows are overwritten.
     */
    @Override
    public void replaceAll(final List<? extends TestAcEntity> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityTestEntitiy_1.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row matching obj's activityName and isNormal, inside its own transaction.
     */
    @Override
    public void delete(final TestAcEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfActivityTestEntitiy.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of insertAll, ignoring conflicts.
     */
    @Override
    public void insert(final TestAcEntity... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityTestEntitiy.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-object form of replaceAll.
     */
    @Override
    public void replace(final TestAcEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivityTestEntitiy_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
