/*
 * Declares the Room database that holds the global tables and hands out one lazily built instance.
 * getInstance uses double-checked locking on the companion, with a @Volatile field, so threads
 * racing on first use build only one database. The instance property forwards to getInstance. The
 * builder registers the 1-to-2 migration and allows main-thread queries, so the repositories can
 * call DAOs synchronously from any thread.
 */
package com.dorsara.cn.data.database.global

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.common.UserAccount
import com.dorsara.cn.data.database.common.UserAccountDao
import com.dorsara.cn.data.database.global.dao.ApiCacheDao
import com.dorsara.cn.data.database.global.dao.AppPreferenceDao
import com.dorsara.cn.data.database.global.dao.CourseVersionDao
import com.dorsara.cn.data.database.global.dao.GlobalTimeDao
import com.dorsara.cn.data.database.global.dao.PreferenceUpdateTimeDao
import com.dorsara.cn.data.database.global.dao.UserGlobalInfoDao

/**
 * Raising version needs a matching Migration in the builder, or Room fails to open an existing
 * database file.
 */
@Database(
    entities = [
        UserGlobalInfo::class, CourseVersionEntry::class, GlobalTimeEntry::class, AppPreferenceEntry::class, AppPreferenceUpdateTimeEntry::class,
        ApiCacheEntry::class, UserAccount::class
    ], version = 2, exportSchema = false
)
abstract class GlobalDB :  RoomDatabase() {
    companion object {
        /**
         * The same database as getInstance(), for callers that read it as a property.
         */
        @get:JvmName("instance")
        val instance: GlobalDB
            get() = getInstance()


        /**
         * Volatile so the first check in getInstance, made outside the lock, sees an instance
         * another thread has finished building.
         */
        @Volatile
        private var INSTANCE: GlobalDB? = null

        private val Migration1to2: Migration =  object : Migration(1, 2) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // This SQL has to match the schema Room derives from UserAccount, or Room's schema
                // check fails after the migration runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_table` (`uid` TEXT NOT NULL, `ts` INTEGER NOT NULL, `userInfo` TEXT NOT NULL, PRIMARY KEY(`uid`))")
            }
        }

        fun getInstance(): GlobalDB {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Checked again under the lock because another thread may have built the
                    // instance while this one waited.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(MainApp.getContext(), GlobalDB::class.java, "DorsaRaGlobalDB.db")
                            .addMigrations(Migration1to2)
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    abstract fun userGlobalInfoDao(): UserGlobalInfoDao

    abstract fun courseVersionDao(): CourseVersionDao

    abstract fun globalTimeDao(): GlobalTimeDao


    abstract fun appPrefDao(): AppPreferenceDao
    abstract fun appPrefUpdateTimeDao(): PreferenceUpdateTimeDao

    abstract fun apiCache(): ApiCacheDao

    abstract fun userAccountDao(): UserAccountDao
}
