/*
 * Maps UserGlobalInfo objects to and from the user table. The constructor prepares four statements
 * once per instance: a delete and an update that both key on user_id, and an ignore insert and a
 * replace insert that write all six columns. Every write method runs one of them inside a
 * transaction that rolls back if it throws. The two reads each acquire a pooled query, copy the
 * cursor into a result, and close the cursor and release the query in finally whatever the
 * outcome.
 */
package com.dorsara.cn.data.database.global.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsara.cn.data.database.global.UserGlobalInfo;

import java.util.Collections;
import java.util.List;

public final class UserGlobalInfoDaoImpl implements UserGlobalInfoDao {
    /**
     * Every method runs its transactions and queries on this database, and the adapters below are
     * created against it too.
     */
    private final RoomDatabase __db;

    /**
     * Binds only user_id, so deletion ignores every other field of the passed object.
     */
    private final EntityDeletionOrUpdateAdapter<UserGlobalInfo> __deletionAdapterOfUserGlobalInfo;

    /**
     * Binds seven parameters: the six column values in order, then user_id again for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter<UserGlobalInfo> __updateAdapterOfUserGlobalInfo;

    /**
     * Backs insert and insertAll; when a row clashes with an existing key, the stored row is left
     * untouched and the new one is dropped.
     */
    private final EntityInsertionAdapter<UserGlobalInfo> __insertionAdapterOfUserGlobalInfo;

    /**
     * Backs replace and replaceAll; a clashing row is removed and replaced by the new values.
     */
    private final EntityInsertionAdapter<UserGlobalInfo> __insertionAdapterOfUserGlobalInfo_1;

    public UserGlobalInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__deletionAdapterOfUserGlobalInfo = new EntityDeletionOrUpdateAdapter<UserGlobalInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user` WHERE `user_id` = ?";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserGlobalInfo value) {
                // A null id binds SQL NULL, which matches no row, so nothing is deleted.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        this.__updateAdapterOfUserGlobalInfo = new EntityDeletionOrUpdateAdapter<UserGlobalInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw and undo just this statement; when no
                // row has the given user_id, the update changes zero rows and raises nothing.
                return "UPDATE OR ABORT `user` SET `user_db_number` = ?,`user_id` = ?,`user_email` = ?,`userMobilePhone` = ?,`userLoginVia` = ?,`user_password` = ? WHERE `user_id` = ?";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserGlobalInfo value) {
                // The int fields dbNum and loginVia are bound with bindLong directly; only the
                // String fields need the null branch.
                stmt.bindLong(1, value.getDbNum());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getUserEmail() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getUserEmail());
                }
                if (value.getUserMobilePhone() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getUserMobilePhone());
                }
                stmt.bindLong(5, value.getUserLoginVia());
                if (value.getUserPassword() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindString(6, value.getUserPassword());
                }
                // The WHERE value is the same getUserId as parameter 2, so the key column is
                // rewritten with its own value and an update never moves a row to another id.
                if (value.getUserId() == null) {
                    stmt.bindNull(7);
                }
                else {
                    stmt.bindString(7, value.getUserId());
                }
            }
        };
        this.__insertionAdapterOfUserGlobalInfo = new EntityInsertionAdapter<UserGlobalInfo>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind positions 1 to 6 used below.
                return "INSERT OR IGNORE INTO `user` (`user_db_number`,`user_id`,`user_email`,`userMobilePhone`,`userLoginVia`,`user_password`) VALUES (?,?,?,?,?,?)";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserGlobalInfo value) {
                stmt.bindLong(1, value.getDbNum());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getUserEmail() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getUserEmail());
                }
                if (value.getUserMobilePhone() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getUserMobilePhone());
                }
                stmt.bindLong(5, value.getUserLoginVia());
                if (value.getUserPassword() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindString(6, value.getUserPassword());
                }
            }
        };
        this.__insertionAdapterOfUserGlobalInfo_1 = new EntityInsertionAdapter<UserGlobalInfo>(__db) {
            @Override
            public String createQuery() {
                // Same six columns and bind order as the ignore insert; only the conflict rule
                // differs.
                return "INSERT OR REPLACE INTO `user` (`user_db_number`,`user_id`,`user_email`,`userMobilePhone`,`userLoginVia`,`user_password`) VALUES (?,?,?,?,?,?)";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserGlobalInfo value) {
                stmt.bindLong(1, value.getDbNum());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getUserEmail() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getUserEmail());
                }
                if (value.getUserMobilePhone() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getUserMobilePhone());
                }
                stmt.bindLong(5, value.getUserLoginVia());
                if (value.getUserPassword() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindString(6, value.getUserPassword());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * MAX over an empty table still yields one row holding NULL, which getInt reads as 0, so an
     * empty table gives 0 just like the no-row branch. Example: with user_db_number values 1, 4
     * and 2, the result is 4.
     */
    @Override
    public int getMaxDBNum() {
        final String _sql = "SELECT MAX(user_db_number) FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose user_id equals uid, or null when none does; a null uid binds
     * NULL and so also yields null.
     */
    @Override
    public UserGlobalInfo getUserGlobalInfo(final String uid) {
        final String _sql = "select * from user where user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so this throws if the result lacks any of the six,
            // instead of reading a wrong index.
            final int _cursorIndexOfDbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user_db_number");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
            final int _cursorIndexOfUserMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobilePhone");
            final int _cursorIndexOfUserLoginVia = CursorUtil.getColumnIndexOrThrow(_cursor, "userLoginVia");
            final int _cursorIndexOfUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "user_password");
            final UserGlobalInfo _result;
            if (_cursor.moveToFirst()) {
                final int _tmpDbNum;
                // dbNum and loginVia are primitive ints, so a NULL stored in either comes back as
                // 0, while the String columns keep NULL as null.
                _tmpDbNum = _cursor.getInt(_cursorIndexOfDbNum);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                }
                else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpUserEmail;
                if (_cursor.isNull(_cursorIndexOfUserEmail)) {
                    _tmpUserEmail = null;
                }
                else {
                    _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
                }
                final String _tmpUserMobilePhone;
                if (_cursor.isNull(_cursorIndexOfUserMobilePhone)) {
                    _tmpUserMobilePhone = null;
                }
                else {
                    _tmpUserMobilePhone = _cursor.getString(_cursorIndexOfUserMobilePhone);
                }
                final int _tmpUserLoginVia;
                _tmpUserLoginVia = _cursor.getInt(_cursorIndexOfUserLoginVia);
                final String _tmpUserPassword;
                if (_cursor.isNull(_cursorIndexOfUserPassword)) {
                    _tmpUserPassword = null;
                }
                else {
                    _tmpUserPassword = _cursor.getString(_cursorIndexOfUserPassword);
                }
                // The arguments are positional, so reordering the String parameters of
                // UserGlobalInfo's constructor would silently swap values here.
                _result = new UserGlobalInfo(_tmpDbNum,_tmpUserId,_tmpUserEmail,_tmpUserMobilePhone,_tmpUserLoginVia,_tmpUserPassword);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs on both the return and the exception path, so each call hands its query back to
            // Room's pool.
            _statement.release();
        }
    }

    /**
     * All list rows go in one transaction: an exception on any row undoes the rows already
     * written, while rows that merely clash with an existing key are skipped.
     */
    @Override
    public void insertAll(final List<? extends UserGlobalInfo> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserGlobalInfo.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same single transaction as insertAll, but clashing rows are overwritten, so the
     * list's values win over what was stored.
     */
    @Override
    public void replaceAll(final List<? extends UserGlobalInfo> objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserGlobalInfo_1.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row whose user_id matches; fields left null in the argument
     * are written as NULL, not skipped.
     */
    @Override
    public void updateUserBasicInfo(final UserGlobalInfo userGlobalInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserGlobalInfo.handle(userGlobalInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row matching obj's user_id; deleting a user that is not stored changes nothing.
     */
    @Override
    public void delete(final UserGlobalInfo obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserGlobalInfo.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs counterpart of insertAll using the same ignore-on-conflict statement; e.g. inserting
     * a user whose key already exists keeps the stored values.
     */
    @Override
    public void insert(final UserGlobalInfo... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserGlobalInfo.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-object counterpart of replaceAll; the stored row with the same key is replaced by
     * obj's values.
     */
    @Override
    public void replace(final UserGlobalInfo obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserGlobalInfo_1.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
