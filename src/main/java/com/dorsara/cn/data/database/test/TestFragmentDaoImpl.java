/*
 * Implements TestFragmentDao over table test_fragment, whose rows hold name (a string), isNormal
 * (a boolean stored as 1 or 0) and ts (a long). The constructor builds three adapters on the
 * shared database: insert-or-ignore, insert-or-replace, and a delete keyed on name and isNormal.
 * Each write wraps one adapter call in its own transaction. The single read maps every cursor row
 * back into a TestFragmentEntity, then closes the cursor and releases the pooled query.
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

public final class TestFragmentDaoImpl implements TestFragmentDao {
    /**
     * Compiles all statements and owns the transactions used by every write method.
     */
    private final RoomDatabase __db;

    /**
     * Used by insertAll and insert. A conflicting row is left as is and the new row dropped.
     */
    private final EntityInsertionAdapter<TestFragmentEntity> __insertionAdapterOfFragmentTestEntity;

    /**
     * Used by replaceAll and replace. A conflicting row is replaced by the new one.
     */
    private final EntityInsertionAdapter<TestFragmentEntity> __insertionAdapterOfFragmentTestEntity_1;

    /**
     * Used by delete. It compares name and isNormal only.
     */
    private final EntityDeletionOrUpdateAdapter<TestFragmentEntity> __deletionAdapterOfFragmentTestEntity;

    public TestFragmentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFragmentTestEntity = new EntityInsertionAdapter<TestFragmentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `test_fragment` (`name`,`isNormal`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestFragmentEntity value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                // true is stored as 1 and false as 0. ts is bound directly with bindLong.
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getTs());
            }
        };
        this.__insertionAdapterOfFragmentTestEntity_1 = new EntityInsertionAdapter<TestFragmentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `test_fragment` (`name`,`isNormal`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestFragmentEntity value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getTs());
            }
        };
        this.__deletionAdapterOfFragmentTestEntity = new EntityDeletionOrUpdateAdapter<TestFragmentEntity>(__db) {
            @Override
            public String createQuery() {
                // ts is not part of the match. A null name binds NULL and so deletes nothing.
                return "DELETE FROM `test_fragment` WHERE `name` = ? AND `isNormal` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final TestFragmentEntity value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                final int _tmp = value.isNormal() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
    }

    /**
     * Empty because the only conversion, boolean to integer, is done inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every row of test_fragment, or an empty list if there are none, in whatever order
     * SQLite yields.
     */
    @Override
    public List<TestFragmentEntity> getAllAc() {
        final String _sql = "select * from test_fragment";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolved by name once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            final List<TestFragmentEntity> _result = new ArrayList<TestFragmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TestFragmentEntity _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsNormal;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                // Any non-zero value reads as true.
                _tmpIsNormal = _tmp != 0;
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _item = new TestFragmentEntity(_tmpName,_tmpIsNormal,_tmpTs);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception, closing the cursor and returning the query to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts all elements in one transaction, skipping conflicting rows; a throw rolls back the
     * batch.
     */
    @Override
    public void insertAll(final List<? extends TestFragmentEntity> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFragmentTestEntity.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Like insertAll, but a conflicting existing row is overwritten.
     */
    @Override
    public void replaceAll(final List<? extends TestFragmentEntity> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFragmentTestEntity_1.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row matching obj's name and isNormal, inside its own transaction.
     */
    @Override
    public void delete(final TestFragmentEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFragmentTestEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of insertAll, ignoring conflicts.
     */
    @Override
    public void insert(final TestFragmentEntity... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFragmentTestEntity.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-object form of replaceAll.
     */
    @Override
    public void replace(final TestFragmentEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFragmentTestEntity_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
