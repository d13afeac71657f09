/*
 * Stores and reads CharWord objects, an id, a language and an info string, in char_word_table on
 * the RoomDatabase passed in. The constructor prepares an ignore-on-conflict insert, a
 * replace-on-conflict insert and a delete matched on the lang and id pair. Every write method
 * wraps one adapter call in its own transaction. The reads filter by language, bind their
 * arguments into a pooled RoomSQLiteQuery, copy rows out of the cursor and release both in a
 * finally block.
 */
package com.dorsara.cn.data.database.belvolia.dao;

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

import entity2.CharWord;

public final class CharWordDaoImpl implements CharWordDao {
    /**
     * Database that the adapters are bound to and whose transactions the write methods begin and
     * end.
     */
    private final RoomDatabase __db;

    /**
     * Rows that break a unique or primary key constraint are skipped under INSERT OR IGNORE,
     * leaving the stored info unchanged.
     */
    private final EntityInsertionAdapter<CharWord> __insertionAdapterOfCharWordsTable;

    /**
     * Under INSERT OR REPLACE the conflicting row is deleted and the new one written, so the
     * newest info is kept.
     */
    private final EntityInsertionAdapter<CharWord> __replaceAdapterOfCharWordsTable;

    private final EntityDeletionOrUpdateAdapter<CharWord> __deletionAdapterOfCharWordsTable;

    public CharWordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCharWordsTable = new EntityInsertionAdapter<CharWord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `char_word_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharWord entity) {
                // Placeholders 1 to 3 follow the INSERT's column list id, lang, info; any null
                // field is bound as SQL NULL.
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
                if (entity.getInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getInfo());
                }
            }
        };
        this.__replaceAdapterOfCharWordsTable = new EntityInsertionAdapter<CharWord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `char_word_table` (`id`,`lang`,`info`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharWord entity) {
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
                if (entity.getInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getInfo());
                }
            }
        };
        this.__deletionAdapterOfCharWordsTable = new EntityDeletionOrUpdateAdapter<CharWord>(__db) {
            @Override
            public String createQuery() {
                // A row is removed only when both lang and id match, so the same id under another
                // language survives.
                return "DELETE FROM `char_word_table` WHERE `lang` = ? AND `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharWord entity) {
                // Binding order here is lang then id, matching the WHERE clause; reordering the
                // clause needs the binds reordered too.
                if (entity.getLang() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getLang());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
            }
        };
    }

    /**
     * Empty because all three columns map straight to strings, so no type converter is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getAllWordsId(final String lang) {
        final String _sql = "select id from char_word_table where lang = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null lang compares as NULL in the WHERE clause and matches nothing, so the result is
        // an empty list.
        if (lang == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lang);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An unknown language yields an empty list rather than null; a NULL id in a matching
            // row is kept as a null element.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CharWord getCharWord(final String id, final String lang) {
        final String _sql = "select * from char_word_table where id = ? and lang = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Parameter 1 is id and 2 is lang, in the order the placeholders appear in the SQL.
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
            // Looked up by name since select * fixes no column order; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final CharWord _result;
            // Only the first match is turned into a CharWord; no match, such as an id stored only
            // under another language, returns null.
            if (_cursor.moveToFirst()) {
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
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                _result = new CharWord(_tmpId,_tmpLang,_tmpInfo);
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
    public void insertAll(final List<? extends CharWord> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows of the list commit together; an exception skips setTransactionSuccessful,
            // so endTransaction rolls back whatever this call inserted.
            __insertionAdapterOfCharWordsTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<? extends CharWord> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same single-transaction batch, but colliding rows are overwritten rather than kept.
            __replaceAdapterOfCharWordsTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CharWord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows that handle returns is ignored, so deleting a missing word
            // raises no error.
            __deletionAdapterOfCharWordsTable.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final CharWord... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Varargs counterpart of insertAll; an empty call still begins and commits a
            // transaction.
            __insertionAdapterOfCharWordsTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final CharWord obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __replaceAdapterOfCharWordsTable.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
