/*
 * Stores rows in the user_xp table keyed by a course-language and mother-language pair. The XP
 * value is kept as an encryptedXP string that this class writes and reads without interpreting.
 * The constructor builds an insert that skips conflicting rows, an insert that replaces them, and
 * a delete that matches on both language columns. The write methods run those statements inside a
 * transaction that commits only when no exception escapes. Reads rebuild each UserXp through its
 * three-argument constructor in column order.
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

import entity4.UserXp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserXpDaoImpl implements UserXpDao {
    private final RoomDatabase __db;
    /**
     * Used by insertAll and insert. On a conflict the existing row, including its encryptedXP, is
     * kept and the new one skipped.
     */
    private final EntityInsertionAdapter<UserXp> __insertionAdapterOfUserXp;
    /**
     * Used by replace and replaceAll. On a conflict the existing row is deleted and the new values
     * are written.
     */
    private final EntityInsertionAdapter<UserXp> __insertionAdapterOfUserXp_1;
    /**
     * Matches on courseLang and motherLang together. The entity's encryptedXP is never bound.
     */
    private final EntityDeletionOrUpdateAdapter<UserXp> __deletionAdapterOfUserXp;
    public UserXpDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserXp = new EntityInsertionAdapter<UserXp>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `user_xp` (`courseLang`,`motherLang`,`encryptedXP`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserXp entity) {
                // Positions 1 to 3 follow the column order in the query text above, and null
                // strings are bound as SQL NULL.
                if (entity.getCourseLang() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCourseLang());
                }
                if (entity.getMotherLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMotherLang());
                }
                if (entity.getEncryptedXP() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEncryptedXP());
                }
            }
        };
        this.__insertionAdapterOfUserXp_1 = new EntityInsertionAdapter<UserXp>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_xp` (`courseLang`,`motherLang`,`encryptedXP`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserXp entity) {
                if (entity.getCourseLang() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCourseLang());
                }
                if (entity.getMotherLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMotherLang());
                }
                if (entity.getEncryptedXP() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEncryptedXP());
                }
            }
        };
        this.__deletionAdapterOfUserXp = new EntityDeletionOrUpdateAdapter<UserXp>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_xp` WHERE `courseLang` = ? AND `motherLang` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserXp entity) {
                // Both columns must match. A null in either binds NULL, and since = NULL is never
                // true, no row is deleted.
                if (entity.getCourseLang() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCourseLang());
                }
                if (entity.getMotherLang() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMotherLang());
                }
            }
        };
    }

    /**
     * Empty because all three columns are plain strings, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void replaceAll(final List<? extends UserXp> userXpList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. A failure on any row skips
            // setTransactionSuccessful, so endTransaction rolls back the rows before it too.
            __insertionAdapterOfUserXp_1.insert(userXpList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserXp getUserXp(final String lang, final String mLang) {
        final String _sql = "select * from user_xp where courseLang = ? and motherLang = ?";
        // Two bind slots: lang fills index 1 (courseLang) and mLang fills index 2 (motherLang).
        // Swapping the arguments looks up the reverse pair.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null lang or mLang binds NULL, which matches no row, so the method returns null.
        if (lang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lang);
        }
        _argIndex = 2;
        if (mLang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mLang);
        }
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCourseLang = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLang");
            final int _cursorIndexOfMotherLang = CursorUtil.getColumnIndexOrThrow(_cursor, "motherLang");
            final int _cursorIndexOfEncryptedXP = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedXP");
            final UserXp _result;
            // Only the first matching row is read. With no match the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpCourseLang;
                if (_cursor.isNull(_cursorIndexOfCourseLang)) {
                    _tmpCourseLang = null;
                } else {
                    _tmpCourseLang = _cursor.getString(_cursorIndexOfCourseLang);
                }
                final String _tmpMotherLang;
                if (_cursor.isNull(_cursorIndexOfMotherLang)) {
                    _tmpMotherLang = null;
                } else {
                    _tmpMotherLang = _cursor.getString(_cursorIndexOfMotherLang);
                }
                final String _tmpEncryptedXP;
                if (_cursor.isNull(_cursorIndexOfEncryptedXP)) {
                    _tmpEncryptedXP = null;
                } else {
                    _tmpEncryptedXP = _cursor.getString(_cursorIndexOfEncryptedXP);
                }
                // The constructor arguments must stay in the order courseLang, motherLang,
                // encryptedXP, or values land in the wrong fields.
                _result = new UserXp(_tmpCourseLang,_tmpMotherLang,_tmpEncryptedXP);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserXp> getAllUserXp() {
        final String _sql = "select * from user_xp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCourseLang = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLang");
            final int _cursorIndexOfMotherLang = CursorUtil.getColumnIndexOrThrow(_cursor, "motherLang");
            final int _cursorIndexOfEncryptedXP = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedXP");
            // Presized to the row count. An empty table gives an empty list, not null.
            final List<UserXp> _result = new ArrayList<UserXp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserXp _item;
                final String _tmpCourseLang;
                if (_cursor.isNull(_cursorIndexOfCourseLang)) {
                    _tmpCourseLang = null;
                } else {
                    _tmpCourseLang = _cursor.getString(_cursorIndexOfCourseLang);
                }
                final String _tmpMotherLang;
                if (_cursor.isNull(_cursorIndexOfMotherLang)) {
                    _tmpMotherLang = null;
                } else {
                    _tmpMotherLang = _cursor.getString(_cursorIndexOfMotherLang);
                }
                final String _tmpEncryptedXP;
                if (_cursor.isNull(_cursorIndexOfEncryptedXP)) {
                    _tmpEncryptedXP = null;
                } else {
                    _tmpEncryptedXP = _cursor.getString(_cursorIndexOfEncryptedXP);
                }
                _item = new UserXp(_tmpCourseLang,_tmpMotherLang,_tmpEncryptedXP);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(final List<? extends UserXp> userXp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Skip-on-conflict insert, so an existing pair keeps its stored encryptedXP. Use
            // replace or replaceAll to overwrite it.
            __insertionAdapterOfUserXp.insert(userXp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final UserXp userXp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds both language columns and runs the delete. A pair with no stored row
            // removes nothing and raises no error.
            __deletionAdapterOfUserXp.handle(userXp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final UserXp userXp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single-row upsert in its own transaction, using the same replacing adapter as
            // replaceAll.
            __insertionAdapterOfUserXp_1.insert(userXp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final UserXp... userXp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same skip-on-conflict adapter as insertAll, with all given rows committed or rolled
            // back together.
            __insertionAdapterOfUserXp.insert(userXp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
