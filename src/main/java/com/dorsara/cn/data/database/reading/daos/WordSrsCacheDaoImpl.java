/*
 * Implements the WordCacheDao contract over the SQLite table hsk_reading_word_srs_cache_table,
 * whose rows hold three string columns: uuid, id and key. The constructor builds three reusable
 * statement adapters on the shared RoomDatabase: an insert that ignores conflicts, an insert that
 * replaces on conflict, and a delete matching all three columns. Each write method runs its
 * adapter inside its own transaction. The two hand-built statements, a read of all rows for a key
 * and a delete of chosen uuids under a key, are assembled per call. Every method blocks the
 * calling thread.
 */
package com.dorsara.cn.data.database.reading.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity3.WordSrsCache;

public final class WordSrsCacheDaoImpl implements WordCacheDao {
    /**
     * Compiles every statement in this class and owns the transactions; all three adapters are
     * built on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes rows with INSERT OR IGNORE: on a constraint conflict the existing row is kept and the
     * new one is dropped without an error. Used by insertAll and insert.
     */
    private final EntityInsertionAdapter<WordSrsCache> __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity;

    /**
     * Writes rows with INSERT OR REPLACE: on a constraint conflict the existing row is removed and
     * the new one stored. Used by replaceAll and replace.
     */
    private final EntityInsertionAdapter<WordSrsCache> __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity_1;

    /**
     * Removes the row whose key, uuid and id all equal the given object's fields; used by delete.
     */
    private final EntityDeletionOrUpdateAdapter<WordSrsCache> __deletionAdapterOfHSKWordSRSStatusChangeCacheEntity;

    public WordSrsCacheDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHSKWordSRSStatusChangeCacheEntity = new EntityInsertionAdapter<WordSrsCache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `hsk_reading_word_srs_cache_table` (`uuid`,`id`,`key`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final WordSrsCache value) {
                // Parameters are 1-based and follow the column list: uuid is 1, id is 2, key is 3.
                // A null field is bound as SQL NULL rather than skipped, so later positions stay
                // aligned.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
            }
        };
        this.__insertionAdapterOfHSKWordSRSStatusChangeCacheEntity_1 = new EntityInsertionAdapter<WordSrsCache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `hsk_reading_word_srs_cache_table` (`uuid`,`id`,`key`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final WordSrsCache value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
            }
        };
        this.__deletionAdapterOfHSKWordSRSStatusChangeCacheEntity = new EntityDeletionOrUpdateAdapter<WordSrsCache>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `hsk_reading_word_srs_cache_table` WHERE `key` = ? AND `uuid` = ? AND `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final WordSrsCache value) {
                // Bind order here is key, uuid, id, which follows the WHERE clause rather than the
                // insert column order. A null field binds NULL, and because `= NULL` is never true
                // in SQL, an object with any null field deletes nothing.
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
            }
        };
    }

    /**
     * Empty because every column maps straight to a String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes, in one statement, every row under key whose uuid is in uuids. The IN list gets one
     * placeholder per element: for key "k" and uuids ["a","b"] the SQL ends with `key` = ? and
     * uuid in (?,?), binding "k" at 1, "a" at 2 and "b" at 3.
     */
    @Override
    public void deleteWordCache(final String key, final List<String> uuids) {
        // Throws if called from within a suspending transaction's coroutine context, before any
        // SQL is built or run.
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from hsk_reading_word_srs_cache_table where `key` = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and uuid in (");
        final int _inputSize = uuids.size();
        // Appends uuids.size() comma-separated question marks, which fixes the statement's
        // parameter count. The list must therefore not change between here and the binding loop.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // The uuids start at index 2 because index 1 holds key. Each element, null included, takes
        // the next index.
        _argIndex = 2;
        for (String _item : uuids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row whose key equals the argument as new WordSrsCache objects, or an empty
     * list when none match. A null key binds NULL, which matches no row. There is no ORDER BY, so
     * order is whatever SQLite yields.
     */
    @Override
    public List<WordSrsCache> getNeedUpdaateWordCache(final String key) {
        final String _sql = "select * from hsk_reading_word_srs_cache_table where `key` = ?";
        // Takes a pooled query object sized for one argument. It must be released in the finally
        // block below so the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than first copied into memory; null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            // getCount sizes the list up front, so it does not regrow while rows are added.
            final List<WordSrsCache> _result = new ArrayList<WordSrsCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordSrsCache _item;
                final String _tmpUuid;
                // Each column is tested for NULL first, so a SQL NULL becomes a Java null.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                // Constructor arguments go in the order uuid, id, key, matching the column order
                // the adapters use.
                _item = new WordSrsCache(_tmpUuid,_tmpId,_tmpKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception: the cursor is closed and the query goes back to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts every element inside one transaction, so if any statement throws, none of the rows
     * stay. Rows that hit a constraint conflict are skipped rather than failing. An empty list
     * runs no statement.
     */
    @Override
    public void insertAll(final List<? extends WordSrsCache> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same transaction wrapping as insertAll but through the replace adapter, so an
     * existing conflicting row is overwritten by the new one.
     */
    @Override
    public void replaceAll(final List<? extends WordSrsCache> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity_1.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes at most the rows matching all three fields of obj, inside its own transaction.
     * Nothing is removed if any field is null or no row matches.
     */
    @Override
    public void delete(final WordSrsCache obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHSKWordSRSStatusChangeCacheEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs form of insertAll: takes zero or more objects, ignores conflicts, and runs in one
     * transaction.
     */
    @Override
    public void insert(final WordSrsCache... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-object form of replaceAll: stores obj, replacing any row it conflicts with.
     */
    @Override
    public void replace(final WordSrsCache obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHSKWordSRSStatusChangeCacheEntity_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
