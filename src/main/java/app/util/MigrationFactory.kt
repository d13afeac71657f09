/*
 * Builds a Room Migration between two schema versions that, on migrate, runs each given SQL
 * statement through execSQL in argument order.
 */
package app.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFactory {
    fun createSqlMigration(startVersion: Int, endVersion: Int, vararg sqlString: String): Migration {
        return object : Migration(startVersion, endVersion) {
            override fun migrate(database: SupportSQLiteDatabase) {
                for (sql in sqlString) {
                    database.execSQL(sql)
                }
            }
        }
    }
}
