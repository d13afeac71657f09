/*
 * Stores and reads per-course version numbers in the course_version table through a Room database.
 * Both reads acquire a pooled query, bind any argument, copy cursor rows into CourseVersionEntry
 * objects, and close the cursor and release the query in finally. The single write goes through
 * one prepared INSERT OR REPLACE adapter inside a transaction.
 */
package com.dorsara.cn.data.database.global.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsara.cn.data.database.global.CourseVersionEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CourseVersionDaoImpl implements CourseVersionDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every updateVersion call; its statement writes
     * courseId then version in column order.
     */
    private final EntityInsertionAdapter<CourseVersionEntry> __insertionAdapterOfCourseVersion;

    public CourseVersionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCourseVersion = new EntityInsertionAdapter<CourseVersionEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `course_version` (`courseId`,`version`) VALUES (?,?)";
            }
            @Override
            public void bind(final SupportSQLiteStatement stmt, final CourseVersionEntry value) {
                // A null courseId is bound as SQL NULL rather than passed to bindString.
                if (value.getCourseId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, value.getCourseId());
                }
                stmt.bindLong(2, value.getVersion());
            }
        };
    }

    /**
     * No type converters are needed because both columns map to plain String and int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<CourseVersionEntry> getAllCourseVersion() {
        final String _sql = "select * from course_version";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checks Room's suspending-transaction state before touching the database and throws if
        // this blocking call is not permitted there.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // The row count only sizes the list up front; an empty table yields an empty list,
            // never null.
            final List<CourseVersionEntry> _result = new ArrayList<CourseVersionEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CourseVersionEntry _item;
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                }
                else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final int _tmpVersion;
                // version is read as a primitive int, so a NULL stored there comes back as 0.
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item = new CourseVersionEntry(_tmpCourseId,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object goes back to Room's shared pool, so it must not be used after this.
            _statement.release();
        }
    }

    /**
     * Looks up one course by id; if several rows match, only the first is returned, and a missing
     * course returns null. Example: with rows (c1,3) and (c2,5), asking for c2 gives (c2,5) and
     * asking for c9 gives null.
     */
    @Override
    public CourseVersionEntry getCourseVersion(final String courseId) {
        final String _sql = "select * from course_version where courseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and since NULL = NULL is not true in SQL, no row matches and the
        // result is null.
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, courseId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final CourseVersionEntry _result;
            if (_cursor.moveToFirst()) {
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                }
                else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _result = new CourseVersionEntry(_tmpCourseId,_tmpVersion);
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
     * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
     * Because of OR REPLACE, an entry that conflicts with an existing key overwrites that row
     * instead of failing, so this both creates and updates.
     */
    @Override
    public void updateVersion(final CourseVersionEntry courseVersion) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCourseVersion.insert(courseVersion);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
