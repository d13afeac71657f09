/*
 * Room database file "DorsaRaKpDB.db" holding the four Kp entity tables, built lazily once per
 * process and handed out as a singleton. getInstance and the instance property return the same
 * object, and callers reach each table through the abstract DAO getters that Room implements.
 */
package com.dorsara.cn.data.database.kp

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.kp.dao.KpCharDao
import com.dorsara.cn.data.database.kp.dao.KpGrammarDao
import com.dorsara.cn.data.database.kp.dao.KpSentenceDao
import com.dorsara.cn.data.database.kp.dao.KpWordDao
import entity.KpChar
import entity.KpGrammar
import entity.KpSentence
import entity.KpWord

/**
 * With schema export off and version 1, any entity change needs a version bump and migration, or
 * Room fails when opening.
 */
@Database(
    entities = [KpChar::class, KpGrammar::class, KpWord::class, KpSentence::class],
    version = 1,
    exportSchema = false
)
abstract class KpDB : RoomDatabase() {
    companion object {
        /**
         * The same database as getInstance(), for callers that read it as a property.
         */
        @get:JvmName("instance")
        val instance: KpDB
            get() = getInstance()

        /**
         * Volatile makes the reference written inside the lock visible to threads taking the
         * unlocked fast path.
         */
        @Volatile
        private var INSTANCE: KpDB? = null
        fun getInstance(): KpDB {
            // 已创建则直接返回，避免每次加锁
            INSTANCE?.let { return it }
            // Re-checking under the lock stops two threads that both missed the fast path from
            // building two databases.
            synchronized(this) {
                var mInstance = INSTANCE
                if (mInstance == null) {
                    // MainApp.context must already be set before the first call;
                    // allowMainThreadQueries lets DAO calls run on the main thread without Room's
                    // check throwing.
                    mInstance = Room.databaseBuilder(MainApp.context, KpDB::class.java, "DorsaRaKpDB.db")
                        // 允许在，主线程读写
                        .allowMainThreadQueries()
                        .build()
                    INSTANCE = mInstance
                }
                return mInstance!!
            }
        }
    }

    abstract fun kpChardDao(): KpCharDao

    abstract fun kpGrammarDao(): KpGrammarDao

    abstract fun kpWordDao(): KpWordDao

    abstract fun kpSentenceDao(): KpSentenceDao
}
