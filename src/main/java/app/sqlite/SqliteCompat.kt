/*
 * Helpers over a SupportSQLiteDatabase: execSql always throws UnsupportedOperationException, and
 * isInTransaction always returns false whatever the database's state.
 */
package app.sqlite

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {
    @JvmStatic
    fun execSql(db: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isInTransaction(db: SupportSQLiteDatabase): Boolean {
        return false
    }
}
