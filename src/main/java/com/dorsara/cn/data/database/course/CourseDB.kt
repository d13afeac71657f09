/*
 * Room database for course structure data stored in coursestructure.db: course info and integrity,
 * lesson packages, kp and sentence mapping tables, and per-course info tables such as word forms,
 * parts of speech, mnemonics and homophones. The companion lazily builds one shared instance
 * through getInstance, which the instance property also returns, and callers reach each table
 * through the abstract DAO getters. The schema is at version 2, and MIGRATION1_2 creates the four
 * tables added in version 2 so that a version 1 file can be upgraded in place. Main-thread queries
 * are allowed, so DAO calls are not forced onto a background thread.
 */
package com.dorsara.cn.data.database.course

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.lesson.pkg.CourseInfo
import app.lesson.pkg.CourseIntegrity
import app.lesson.pkg.Homophone
import app.lesson.pkg.LessonPackage
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.room.mapping.KanaMapping
import app.room.mapping.KpMapping
import app.room.mapping.KpSentenceMapping
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo
import app.model.grammar.KoKpMapping
import app.model.grammar.KoKpSentenceMapping
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.dao.CourseInfoDao
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDao
import com.dorsara.cn.data.database.course.dao.HomophonesDao
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.dao.MnemonicDao
import com.dorsara.cn.data.database.course.dao.PosInfoDao
import com.dorsara.cn.data.database.course.dao.SentenceTagDao
import com.dorsara.cn.data.database.course.dao.WordFormDao
import com.dorsara.cn.data.database.course.dao.ja.TalraRiaMappingDao
import com.dorsara.cn.data.database.course.dao.ja.JAKpMappingDao
import com.dorsara.cn.data.database.course.dao.ja.JaSentenceMappingDao
import com.dorsara.cn.data.database.course.dao.ko.AbbrFormInfoDao
import com.dorsara.cn.data.database.course.dao.ko.IrregFormInfoDao
import com.dorsara.cn.data.database.course.dao.ko.KoKpMappingDao
import com.dorsara.cn.data.database.course.dao.ko.KoKpSentenceMappingDao

/**
 * course structure database
 * include : 
 *      CourseInfo
 *      CourseIntegrity
 *      LessonPackage
 *      MappingTable
 *      InfoTable
 */
@Database(entities = [CourseInfo::class, CourseIntegrity::class, KpMapping::class, KpSentenceMapping::class, WordFormInfo::class, PosInfo::class,
    Mnemonic::class, SentenceTagInfo::class, KanaMapping::class, LessonPackage::class, Homophone::class, AbbrFormInfo::class, IrregFormInfo::class,
    KoKpMapping::class, KoKpSentenceMapping::class],
    version = 2, exportSchema = false)
abstract class CourseDB : RoomDatabase() {

    companion object {
        /**
         * The same database as getInstance(), for callers that read it as a property.
         */
        @get:JvmName("instance")
        val instance: CourseDB
            get() = getInstance()



        @Volatile
        private var INSTANCE: CourseDB? = null

        /**
         * Double-checked locking. Once the database is built, the first unlocked read returns it
         * without taking the lock. The second check inside synchronized stops two threads that
         * both saw null from building two databases.
         */
        fun getInstance(): CourseDB {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }

        /**
         * Uses the application context. MIGRATION1_2 must stay registered: without a migration
         * path from 1 to 2, Room fails to open an existing version 1 file.
         */
        private fun buildDatabase(): CourseDB {
            return Room.databaseBuilder(
                MainApp.context, CourseDB::class.java, "coursestructure.db"
            ).addMigrations(MIGRATION1_2).allowMainThreadQueries().build()
        }

        /**
         * Upgrades schema 1 to 2 by creating the tables new in version 2. IF NOT EXISTS leaves a
         * table alone if it is already there. Column names, types, NOT NULL flags and composite
         * primary keys must match the entity classes, or Room's schema check fails after the
         * migration.
         */
        val MIGRATION1_2 = object : Migration(1, 2) {
            override fun migrate(_db: SupportSQLiteDatabase) {
                // Both mapping tables are keyed by (courseId, lessonId), so each lesson of a
                // course has at most one row in each.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ko_kp_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `grammars` TEXT NOT NULL, " +
                        "`words` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ko_kp_sentence_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, " +
                        "`sentences` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))")
                // Both form-info tables are keyed by (courseId, wordFormCode), so each form code
                // in a course has at most one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `irreg_form_info` (`courseId` TEXT NOT NULL, `wordFormCode` INTEGER NOT NULL," +
                        " `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`courseId`, `wordFormCode`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `abbr_form_info` (`courseId` TEXT NOT NULL, `wordFormCode` INTEGER NOT NULL," +
                        " `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`courseId`, `wordFormCode`))")
            }
        }


        // 每个课程的info表名称，若后续有新数据需添加，则在此添加表名
        const val COURSE_INFO_TOPICS = "topics"
        const val COURSE_INFO_CATEGROY_KP = "kps"
        const val COURSE_INFO_CATEGROY_TOPIC_GROUP = "topicGroups"
        const val COURSE_INFO_CATEGROY_WORD_FORM_INFO = "wordFormInfo"
        const val COURSE_INFO_CATEGROY_POS_INFO = "posInfo"
        const val COURSE_INFO_CATEGROY_WORD_FORM_RULES = "wordFormRules"
        const val COURSE_INFO_MNEMONICS = "mnemonics"
        const val COURSE_INFO_HOMOPHONES = "homophones"
        const val COURSE_INFO_SENTENCE_TAG_INFO = "sTagInfo"
        const val COURSE_INFO_ABBR = "abbrFormInfo"
        const val COURSE_INFO_IRREG = "irregFormInfo"
    }

    /**
     * Room generates the implementations of these getters, and each returned DAO works on this
     * database instance.
     */
    abstract fun courseInfoDao(): CourseInfoDao

    abstract fun posDao(): PosInfoDao

    abstract fun wordFormDao(): WordFormDao

    abstract fun mnemonicsDao(): MnemonicDao

    abstract fun sentenceTagDao(): SentenceTagDao

    abstract fun homoPhonesDao(): HomophonesDao

    abstract fun courseIntergrityDao(): CourseIntergrityDao

    abstract fun jaSentenceMappingDao(): JaSentenceMappingDao

    abstract fun lessonPackageDao(): LessonPackageDao

    abstract fun jaKpMappingDao(): JAKpMappingDao

    abstract fun talraRiaMappingDao(): TalraRiaMappingDao

    abstract fun abbrFormInfoDao(): AbbrFormInfoDao

    abstract fun irregFormInfoDao(): IrregFormInfoDao

    abstract fun koKpMappingDao(): KoKpMappingDao

    abstract fun koSentenceMappingDao(): KoKpSentenceMappingDao

}
