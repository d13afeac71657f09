/*
 * Defines the Room database for the reading content tables and hands out one shared instance of
 * it. Each abstract accessor returns the DAO for one area, and Room generates the implementations.
 * getInstance builds the database lazily on first use from the application context and caches it
 * in a volatile field. allowMainThreadQueries lets every DAO from this database run its queries on
 * the UI thread.
 */
package com.dorsara.cn.data.database.reading

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.reading.daos.HskBaseInfoDao
import com.dorsara.cn.data.database.reading.daos.HskCategoryDao
import com.dorsara.cn.data.database.reading.daos.HskReadingLevelPageDao
import com.dorsara.cn.data.database.reading.daos.LessonUpdateTimeDao
import com.dorsara.cn.data.database.reading.daos.ListPageDao
import com.dorsara.cn.data.database.reading.daos.MainPageDao
import com.dorsara.cn.data.database.reading.daos.ReadingSamplePageDao
import com.dorsara.cn.data.database.reading.daos.ReadingSentenceDao
import com.dorsara.cn.data.database.reading.daos.WordDao
import entity3.CategoryInfo
import entity3.LessonUpdateTime
import entity3.MainPage
import entity3.ReadingBaseInfo
import entity3.ReadingLevelPage
import entity3.ReadingListPage
import entity3.ReadingSamplePage
import entity3.ReadingSentence
import entity3.ReadingWord

/**
 * The entities list fixes the tables stored in room_abt_hsk_reading.db. Changing any entity's
 * columns without raising version makes Room refuse to open an existing file.
 */
@Database(
    entities = [ReadingBaseInfo::class, ReadingListPage::class, ReadingSentence::class, ReadingWord::class, CategoryInfo::class, ReadingLevelPage::class, ReadingSamplePage::class, MainPage::class,LessonUpdateTime::class],
    version = 1,
    exportSchema = false
)
abstract class HSKReadingDB : RoomDatabase() {
    abstract fun hSKReadingBaseInfoDao():HskBaseInfoDao
    abstract fun hSKCategoryPageDao(): ListPageDao
    abstract fun hSKWordsDao(): WordDao
    abstract fun hskCategoryDao(): HskCategoryDao
    abstract fun hskSampleDao(): ReadingSamplePageDao
    abstract fun hskLevelPageDao(): HskReadingLevelPageDao
    abstract fun mainPageDao(): MainPageDao
    abstract fun hskSentenceDao(): ReadingSentenceDao

    abstract fun readingUpdateDao(): LessonUpdateTimeDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to threads that read it outside
         * the lock.
         */
        @Volatile
        private var instance: HSKReadingDB? = null

        fun getInstance(): HSKReadingDB {
            // The check is made twice. The outer test skips locking once the database exists, and
            // the inner test stops two threads that both saw null from each building a database.
            return instance ?: synchronized(HSKReadingDB::class) {
                instance ?: Room.databaseBuilder(
                    MainApp.getContext(),
                    HSKReadingDB::class.java,
                    "room_abt_hsk_reading.db"
                )
                    .allowMainThreadQueries().build().also { instance = it }
            }
        }
    }
}
