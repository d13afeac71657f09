package app.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds the migration builder UserDB uses for steps that only run fixed SQL.
 */
object RedrawRunnable {
    object migrations {
        /**
         * A migration from one version to the next that runs the statements in order.
         */
        fun createMigration(from: Int, to: Int, vararg statements: String): Migration {
            return object : Migration(from, to) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    statements.forEach { db.execSQL(it) }
                }
            }
        }
    }
}
