/*
 * Records which word ids are collected per language in collect_word_table, each with a long ts, on
 * the RoomDatabase given to the constructor. Besides the ignore-on-conflict and
 * replace-on-conflict inserts and the entity delete matched on id and lang, the constructor
 * prepares two reusable SharedSQLiteStatement deletes, one for a single id and one for a whole
 * language. Each write runs in its own transaction. The reads bind a pooled RoomSQLiteQuery and
 * close the cursor and release the query in a finally block.
 */
package com.dorsara.cn.data.database.belvolia.dao;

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

import entity2.CollectWord;

public final class CollectWordDaoImpl implements CollectWordDao {
    private final RoomDatabase __db;

    /**
     * A collision with a unique or primary key constraint is skipped under INSERT OR IGNORE, so
     * the stored row keeps its old ts.
     */
    private final EntityInsertionAdapter<CollectWord> __insertionAdapterOfCollectWordTable;

    /**
     * INSERT OR REPLACE swaps out a colliding row, so replace can refresh the ts of a row already
     * present.
     */
    private final EntityInsertionAdapter<CollectWord> __replaceAdapterOfCollectWordTable;

    private final EntityDeletionOrUpdateAdapter<CollectWord> __deletionAdapterOfCollectWordTable;

    /**
     * Compiled once and handed out by acquire; deleteCollect must release it afterwards so the
     * next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCollect;

    /**
     * Shared statement behind deleteAll, binding only lang so one call clears every collected word
     * for that language.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CollectWordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectWordTable = new EntityInsertionAdapter<CollectWord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `collect_word_table` (`id`,`lang`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectWord entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLang());
                }
                // ts is bound as a long with no null branch, unlike the two string columns.
                statement.bindLong(3, entity.getTs());
            }
        };
        this.__replaceAdapterOfCollectWordTable = new EntityInsertionAdapter<CollectWord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `collect_word_table` (`id`,`lang`,`ts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectWord entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLang());
                }
                statement.bindLong(3, entity.getTs());
            }
        };
        this.__deletionAdapterOfCollectWordTable = new EntityDeletionOrUpdateAdapter<CollectWord>(__db) {
            @Override
            public String createQuery() {
                // Matches on id and lang together, the same condition the prepared deleteCollect
                // statement uses, though this one takes a CollectWord object.
                return "DELETE FROM `collect_word_table` WHERE `id` = ? AND `lang` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectWord entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLang());
                }
            }
        };
        this.__preparedStmtOfDeleteCollect = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from collect_word_table where id = ? and lang = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from collect_word_table where lang = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because the columns are strings and a long, which bind without any type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll(final String lang) {
        __db.assertNotSuspendingTransaction();
        // acquire gives the shared compiled statement, or a fresh one if it is already in use;
        // binding happens before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        if (lang == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, lang);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is ignored; for
            // example a language with no collected words deletes zero rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction, inside finally, makes the statement available again
            // even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteCollect(final String id, final String lang) {
        __db.assertNotSuspendingTransaction();
        // Parameter 1 is id and 2 is lang; a null in either makes the comparison NULL, so no row
        // is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollect.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        if (lang == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, lang);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCollect.release(_stmt);
        }
    }

    @Override
    public List<CollectWord> getAllWord(final String lang) {
        final String _sql = "select * from collect_word_table where lang = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (lang == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lang);
        }
        __db.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor, and no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // select * gives no fixed order, so the three column positions are found by name and a
            // missing one throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            // Sized by the row count; a language with no collected words gives an empty list,
            // never null.
            final List<CollectWord> _result = new ArrayList<CollectWord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectWord _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpLang;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _cursor.getString(_cursorIndexOfLang);
                }
                final long _tmpTs;
                // ts is read with getLong and no isNull check, unlike id and lang.
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _item = new CollectWord(_tmpId,_tmpLang,_tmpTs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getWord(final String id, final String lang) {
        final String _sql = "select id from collect_word_table where id = ? and lang = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (lang == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, lang);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only whether a first row exists matters: for a stored pair such as id "a" under lang
            // "en" the result is "a", otherwise null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(final List<? extends CollectWord> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the batch back.
            __insertionAdapterOfCollectWordTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<? extends CollectWord> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same atomic batch as insertAll, but colliding rows take the new ts.
            __replaceAdapterOfCollectWordTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CollectWord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle's count of removed rows is discarded, so deleting an uncollected word is
            // silent.
            __deletionAdapterOfCollectWordTable.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final CollectWord... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Varargs variant of insertAll; with no arguments it commits an empty transaction.
            __insertionAdapterOfCollectWordTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final CollectWord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Single-object replace, wrapped in its own transaction like the other writes.
            __replaceAdapterOfCollectWordTable.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
