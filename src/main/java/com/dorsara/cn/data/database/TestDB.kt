/*
 * Declares a Room database over the two test tables and hands out one process-wide instance, built
 * lazily from the application context with main-thread queries allowed; Room supplies TestDB_Impl
 * as the concrete subclass.
 */
package com.dorsara.cn.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.test.TestAcDao
import com.dorsara.cn.data.database.test.TestAcEntity
import com.dorsara.cn.data.database.test.TestFragmentDao
import com.dorsara.cn.data.database.test.TestFragmentEntity

/**
 * The testers' verdicts on each screen (MainActivity's feedback button, TestActivity's list).
 */
@Database(entities = [TestAcEntity::class, TestFragmentEntity::class], version = 1, exportSchema = false)
abstract class TestDB : RoomDatabase() {
    abstract fun activityDao(): TestAcDao

    abstract fun fragmentDao(): TestFragmentDao

    companion object {
        @Volatile
        private var instance: TestDB? = null

        fun getInstance(): TestDB {
            // The unlocked read of the volatile field is the fast path; the second check under the
            // class lock stops two racing first callers from building two databases.
            return instance ?: synchronized(TestDB::class) {
                instance ?: Room.databaseBuilder(MainApp.context, TestDB::class.java, "dorsara_test.db")
                    .allowMainThreadQueries().build().also { instance = it }
            }
        }
    }
}
