/*
 * Declares the Room database that holds component info, character-to-component mappings, words,
 * book summaries and book word lists. It also exposes one lazily built, process-wide instance
 * whose DAO accessors BelvoLiaRepo reads and writes through.
 */
package com.dorsara.cn.data.database.belvolia

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.belvolia.dao.BookSummaryDao
import com.dorsara.cn.data.database.belvolia.dao.BookWordListDao
import com.dorsara.cn.data.database.belvolia.dao.CharComponentDao
import com.dorsara.cn.data.database.belvolia.dao.CharWordDao
import com.dorsara.cn.data.database.belvolia.dao.ComponentInfoDao
import entity2.BookSummary
import entity2.BookWordList
import entity2.CharToComponent
import entity2.CharWord
import entity2.ComponentInfo

@Database(
    entities = [
        ComponentInfo::class,
        CharToComponent::class,
        CharWord::class,
        BookSummary::class,
        BookWordList::class
    ],
    exportSchema = false,
    version = 1,
)
abstract class BelvoLiaDB : RoomDatabase() {
    abstract fun char2ComponentIdDao(): CharComponentDao
    abstract fun componentInfoDao(): ComponentInfoDao
    abstract fun charWordDao(): CharWordDao
    abstract fun bookSummaryDao(): BookSummaryDao
    abstract fun bookWordListDao(): BookWordListDao

    companion object {
        @Volatile
        private var dbInstance: BelvoLiaDB? = null

        val instance: BelvoLiaDB
            get() {
                dbInstance?.let { return it }
                synchronized(BelvoLiaDB::class) {
                    // This second check, made under the lock, stops two threads that both missed
                    // the fast path from each building a database. The later thread returns the
                    // instance the first one stored.
                    dbInstance?.let { return it }
                    // Built once per process on the file char_lesson.db. Main-thread queries are
                    // allowed, so every repository call runs synchronously on whichever thread
                    // makes it.
                    return Room.databaseBuilder(
                        MainApp.context, BelvoLiaDB::class.java, "char_lesson.db"
                    )
                        .allowMainThreadQueries().build().also {
                            dbInstance = it
                        }
                }
            }

    }
}
