/*
 * Implements GlobalTimeDao against the global_time table with three prepared adapters built once
 * per instance: an ignore-on-conflict insert, a replace-on-conflict insert and a delete by id.
 * Each write wraps its adapter call in a transaction that commits only when the call returns
 * normally. getTime reads a single ts with a pooled query that is closed and released in finally
 * on every path.
 */
package com.dorsara.cn.data.database.global.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsara.cn.data.database.global.GlobalTimeEntry;

import java.util.Collections;
import java.util.List;

public final class GlobalTimeDaoImpl implements GlobalTimeDao {
    private final RoomDatabase __db;

    /**
     * Used by insert and insertAll; a row whose key already exists is skipped without error.
     */
    private final EntityInsertionAdapter<GlobalTimeEntry> __insertionAdapterOfGlobalTime;

    /**
     * Used by replace and replaceAll; a conflicting row is deleted and the new one written in its
     * place.
     */
    private final EntityInsertionAdapter<GlobalTimeEntry> __insertionAdapterOfGlobalTime_1;

    /**
     * Matches only on id, so the other fields of the passed entry do not affect which row is
     * removed.
     */
    private final EntityDeletionOrUpdateAdapter<GlobalTimeEntry> __deletionAdapterOfGlobalTime;

    public GlobalTimeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGlobalTime = new EntityInsertionAdapter<GlobalTimeEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `global_time` (`id`,`ts`) VALUES (?,?)";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final GlobalTimeEntry value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTs());
            }
        };
        this.__insertionAdapterOfGlobalTime_1 = new EntityInsertionAdapter<GlobalTimeEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `global_time` (`id`,`ts`) VALUES (?,?)";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final GlobalTimeEntry value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTs());
            }
        };
        this.__deletionAdapterOfGlobalTime = new EntityDeletionOrUpdateAdapter<GlobalTimeEntry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `global_time` WHERE `id` = ?";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final GlobalTimeEntry value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the ts of the first row the query yields, or null when the table is empty or that ts
     * is NULL; isNull is checked first because getLong would turn NULL into 0.
     */
    @Override
    public Long getTime() {
        final String _sql = "select ts from global_time limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checks Room's suspending-transaction state and throws if a blocking read is not
        // permitted here.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All rows go in one transaction, so an exception on any row rolls back the earlier ones too;
     * rows that only conflict on their key are ignored rather than raising.
     */
    @Override
    public void insertAll(final List<? extends GlobalTimeEntry> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGlobalTime.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<? extends GlobalTimeEntry> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGlobalTime_1.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose id equals obj's id; a missing row is not an error and the affected
     * count is discarded.
     */
    @Override
    public void delete(final GlobalTimeEntry obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGlobalTime.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of insertAll with the same ignore-on-conflict rule; e.g. inserting id 1 twice
     * keeps the first ts.
     */
    @Override
    public void insert(final GlobalTimeEntry... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGlobalTime.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Unlike insert, an existing row with the same key is overwritten, so the new ts wins.
     */
    @Override
    public void replace(final GlobalTimeEntry obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGlobalTime_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
