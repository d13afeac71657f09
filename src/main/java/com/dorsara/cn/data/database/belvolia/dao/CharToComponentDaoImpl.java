/*
 * Maps CharToComponent objects, each a text value and an info string, to and from
 * char_to_component_table on the RoomDatabase given to the constructor. The constructor builds
 * three statement adapters once: an insert that ignores conflicts, an insert that replaces on
 * conflict, and a delete matched on text. Each write wraps one adapter call in its own
 * transaction. The two reads bind into a pooled RoomSQLiteQuery and always release it and the
 * cursor in a finally block.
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

import entity2.CharToComponent;

public final class CharToComponentDaoImpl implements CharComponentDao {
    private final RoomDatabase __db;

    /**
     * Used by insert and insertAll; under INSERT OR IGNORE a row that breaks a unique or primary
     * key constraint is skipped with no error, so the stored row keeps its old values.
     */
    private final EntityInsertionAdapter<CharToComponent> __insertionAdapterOfChar2ComponentTable;

    /**
     * Used by replace and replaceAll; INSERT OR REPLACE removes the conflicting row and then
     * writes the new one, so the latest write wins.
     */
    private final EntityInsertionAdapter<CharToComponent> __replaceAdapterOfChar2ComponentTable;

    /**
     * Used by delete; it matches on text only, so the info carried by the passed object has no
     * effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<CharToComponent> __deletionAdapterOfChar2ComponentTable;

    public CharToComponentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChar2ComponentTable = new EntityInsertionAdapter<CharToComponent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `char_to_component_table` (`text`,`info`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharToComponent entity) {
                // Placeholders follow the column order of the INSERT, text as 1 and info as 2; a
                // null field is bound with bindNull so the column gets SQL NULL.
                if (entity.getText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getText());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInfo());
                }
            }
        };
        this.__replaceAdapterOfChar2ComponentTable = new EntityInsertionAdapter<CharToComponent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `char_to_component_table` (`text`,`info`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharToComponent entity) {
                if (entity.getText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getText());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInfo());
                }
            }
        };
        this.__deletionAdapterOfChar2ComponentTable = new EntityDeletionOrUpdateAdapter<CharToComponent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `char_to_component_table` WHERE `text` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharToComponent entity) {
                // A null text is bound as NULL, and since text = NULL is never true in SQL, such
                // an object deletes nothing.
                if (entity.getText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getText());
                }
            }
        };
    }

    /**
     * Returns an empty list because every column here is bound and read as a plain string, so no
     * type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getAllChars() {
        final String _sql = "select text from char_to_component_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called from a context inherited from a suspending transaction instead of
        // running this blocking query there; the write methods make the same check before
        // beginning theirs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Capacity comes from the row count; an empty table gives an empty list, never null,
            // and a NULL text becomes a null element instead of being skipped.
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
            // Runs even when reading a row throws, so the cursor is closed and the pooled query is
            // handed back for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CharToComponent getChar2Component(final String text) {
        final String _sql = "select * from char_to_component_table where text = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding null makes the WHERE clause compare with NULL, which matches no row, so a null
        // argument returns null.
        if (text == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, text);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are looked up by name because of select *, and the lookup throws if the
            // result lacks either column.
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final CharToComponent _result;
            // Only the first row is read; if no row has this text, for example one never inserted,
            // the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                _result = new CharToComponent(_tmpText,_tmpInfo);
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
    public void insertAll(final List<? extends CharToComponent> objs) {
        __db.assertNotSuspendingTransaction();
        // The whole list shares one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows this call already wrote.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChar2ComponentTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<? extends CharToComponent> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __replaceAdapterOfChar2ComponentTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CharToComponent obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows it removed, and that count is dropped here, so deleting
            // an absent text succeeds silently.
            __deletionAdapterOfChar2ComponentTable.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final CharToComponent... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChar2ComponentTable.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final CharToComponent obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __replaceAdapterOfChar2ComponentTable.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
