/*
 * Defines the per-session Room database that holds user, reading and word-learning tables, and
 * hands out one shared open instance of it. getInstance builds the database on first use under a
 * lock and names the file after the session number from GlobalPrefs. Later calls return the cached
 * instance until reset closes and clears it. On a brand-new file the onCreate callback seeds the
 * learn-data update-time table through initUpdateTimeString. On an older file Room instead runs
 * the registered migrations in order, from the stored version up to 13, and every seeded row is
 * built by generateInitUpdateTimeSQLString.
 */
package com.dorsara.cn.data.database.user

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import android.database.Cursor
import app.config.GlobalPrefs
import app.util.RedrawRunnable
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.belvolia.dao.CollectWordDao
import com.dorsara.cn.data.database.belvolia.dao.DailyLearnTaskDao
import com.dorsara.cn.data.database.belvolia.dao.DailyReviewTaskDao
import com.dorsara.cn.data.database.belvolia.dao.LearnedBookIdDao
import com.dorsara.cn.data.database.belvolia.dao.LearnStageDao
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupCacheDao
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupDao
import com.dorsara.cn.data.database.belvolia.dao.SyncTimeDao
import com.dorsara.cn.data.database.reading.daos.CategoryScoreDao
import com.dorsara.cn.data.database.reading.daos.HistoryDao
import com.dorsara.cn.data.database.reading.daos.HskBookshelfDao
import com.dorsara.cn.data.database.reading.daos.HskProgressDao
import com.dorsara.cn.data.database.reading.daos.HskReadingWordSrsDao
import com.dorsara.cn.data.database.reading.daos.PremiumReviewProgressDao
import com.dorsara.cn.data.database.reading.daos.ReadingKpNoteCacheDao
import com.dorsara.cn.data.database.reading.daos.ReadingKpNoteDao
import com.dorsara.cn.data.database.reading.daos.RecommendDao
import com.dorsara.cn.data.database.reading.daos.WordCacheDao
import com.dorsara.cn.data.database.user.dao.AiReviewMissionDao
import com.dorsara.cn.data.database.user.dao.AiReviewProgressDao
import com.dorsara.cn.data.database.user.dao.AppMsgDao
import com.dorsara.cn.data.database.user.dao.BadgeProgressDao
import com.dorsara.cn.data.database.user.dao.DailyGoalCacheDao
import com.dorsara.cn.data.database.user.dao.UserDailyGoalDao
import com.dorsara.cn.data.database.user.dao.DailyMissionCacheDao
import com.dorsara.cn.data.database.user.dao.DailyMissionDao
import com.dorsara.cn.data.database.user.dao.DifficultKpDao
import com.dorsara.cn.data.database.user.dao.GamblingMissionDao
import com.dorsara.cn.data.database.user.dao.PrivaDorWritingInfoDao
import com.dorsara.cn.data.database.user.dao.KpNoteCacheDao
import com.dorsara.cn.data.database.user.dao.KpNoteDao
import com.dorsara.cn.data.database.user.dao.LessonProgressDao
import com.dorsara.cn.data.database.user.dao.LetterWritingInfoDao
import com.dorsara.cn.data.database.user.dao.LetterWritingStaticDao
import com.dorsara.cn.data.database.user.dao.ReadingQuizCountDao
import com.dorsara.cn.data.database.user.dao.SrsCacheDao
import com.dorsara.cn.data.database.user.dao.UserSrsDao
import com.dorsara.cn.data.database.user.dao.UnitInfoDao
import com.dorsara.cn.data.database.user.dao.ThumbDao
import com.dorsara.cn.data.database.user.dao.NetworkSessionDao
import com.dorsara.cn.data.database.user.dao.CoinDao
import com.dorsara.cn.data.database.user.dao.UserCommonDataUpdateTimeDao
import com.dorsara.cn.data.database.user.dao.UserInfoDao
import com.dorsara.cn.data.database.user.dao.UserItemDao
import com.dorsara.cn.data.database.user.dao.UserLearnDataUpdateTimeDao
import com.dorsara.cn.data.database.user.dao.UserDailyLearnTimeDao
import com.dorsara.cn.data.database.user.dao.UserStuffDao
import com.dorsara.cn.data.database.user.dao.UserSyncTimeDao
import com.dorsara.cn.data.database.user.dao.UserXpDao
import com.dorsara.cn.data.database.user.dao.UserBadgeDao
import entity2.CollectWord
import entity2.DailyLearnTask
import entity2.DailyReviewTask
import entity2.LearnedBook
import entity2.LearnStage
import entity2.SrsGroup
import entity2.SrsGroupCache
import entity2.BelvoLiaSyncTs
import entity3.KpNote as ReadingKpNote
import entity3.KpNoteCache as ReadingKpNoteCache
import entity3.Bookshelf
import entity3.ReadingProgress
import entity3.ReadingHistory
import entity3.WordSrsCache
import entity3.WordSrs
import entity3.PremiumReviewProgress
import entity3.CategoryScore
import entity3.Recommendation
import entity4.UnitThumb
import entity4.NetworkSession
import entity4.CoinRecord
import entity4.UpdateTime
import entity4.UserInfo
import entity4.UserItemV2
import entity4.LearnTimeUpdate
import entity4.DailyLearnTime
import entity4.UserStuff
import entity4.UserSyncTime
import entity4.UserXp
import entity4.AiReviewMission
import entity4.AiReviewProgressInfo
import entity4.AppMessage
import entity4.UserBadge
import entity4.BadgeProgress
import entity4.UserDailyGoal
import entity4.DailyGoalCache
import entity4.DailyMissionCache
import entity4.DailyMissionTable
import entity4.DifficultKp
import entity4.GamblingMissionRecord
import entity4.PrivaDorWritingInfo
import entity4.KpNote
import entity4.KpNoteCache
import entity4.LessonProgress
import entity4.LetterWritingInfo
import entity4.LetterWritingStatic
import entity4.ReadingQuizCount
import entity4.SrsCache
import entity4.UserSrs
import entity4.LastLearningUnit

/**
 * Room creates a table for each listed entity when the file is new, and after a migration it
 * checks each table against its entity when the database opens. An entity added here therefore
 * needs a matching CREATE TABLE in a new migration and a version bump. version must equal the end
 * version of the last registered migration, 13. With exportSchema false Room writes no schema
 * file, so the hand-written SQL in the migrations is the only record of each step.
 */
@Database(
    entities = [UserDailyGoal::class, DailyGoalCache::class, UserXp::class,
        UserSrs::class, SrsCache::class, LessonProgress::class, DifficultKp::class,
        AiReviewMission::class, AiReviewProgressInfo::class, UserSyncTime::class,
        DailyLearnTime::class, UserInfo::class, UserStuff::class,
        NetworkSession::class, LearnTimeUpdate::class, CoinRecord::class, LastLearningUnit::class, UnitThumb::class, KpNote::class, KpNoteCache::class, AppMessage::class,
        LetterWritingInfo::class,
        LetterWritingStatic::class,
        DailyMissionTable::class,
        DailyMissionCache::class,
        GamblingMissionRecord::class,
        UserItemV2::class,
        ReadingQuizCount::class,
        UserBadge::class,
        ReadingKpNote::class,
        ReadingKpNoteCache::class,
        Bookshelf::class,
        ReadingProgress::class,
        ReadingHistory::class,
        WordSrs::class,
        WordSrsCache::class,
        PremiumReviewProgress::class,
        CategoryScore::class,
        Recommendation::class,
        UpdateTime::class,
        BadgeProgress::class,
        PrivaDorWritingInfo::class,

        DailyLearnTask::class,
        DailyReviewTask::class,
        CollectWord::class,
        LearnedBook::class,
        LearnStage::class,
        SrsGroup::class,
        SrsGroupCache::class,
        BelvoLiaSyncTs::class

    ],
    version = 13,
    exportSchema = false
)
/**
 * Abstract because Room generates the concrete subclass and the body of every DAO accessor below.
 * Callers reach these DAOs only through an instance from getInstance or instance, and every DAO
 * from one instance works on that instance's single database file.
 */
abstract class UserDB : RoomDatabase() {
    abstract fun userItemDao2(): UserItemDao
    abstract fun srsDao(): UserSrsDao
    abstract fun srsCacheDao(): SrsCacheDao
    abstract fun dailyGoalDao(): UserDailyGoalDao
    abstract fun dailyGoalCacheDao(): DailyGoalCacheDao
    abstract fun userXpDao(): UserXpDao
    abstract fun lessonProgressDao(): LessonProgressDao
    abstract fun difficultDao(): DifficultKpDao
    abstract fun aiReviewMissionDao(): AiReviewMissionDao
    abstract fun aiReviewProgressInfoDao(): AiReviewProgressDao
    abstract fun userSyncTimeDao(): UserSyncTimeDao
    abstract fun userLearnTimeDao(): UserDailyLearnTimeDao
    abstract fun userInfoDao(): UserInfoDao
    abstract fun userStuffDao(): UserStuffDao
    abstract fun userCachedNetworkSessionDao(): NetworkSessionDao
    abstract fun userLearnDataUpdateTimeDao(): UserLearnDataUpdateTimeDao
    abstract fun userCoinDao(): CoinDao
    abstract fun ttLastLearningUnitDao(): UnitInfoDao
    abstract fun ttThumbInfoDao(): ThumbDao
    abstract fun kpNoteDao(): KpNoteDao
    abstract fun kpNoteCacheDao(): KpNoteCacheDao
    abstract fun appMsgDao(): AppMsgDao
    abstract fun letterWritingInfoDao(): LetterWritingInfoDao
    abstract fun letterWritingStaticDao(): LetterWritingStaticDao
    abstract fun dailyMissionDao(): DailyMissionDao
    abstract fun dailyMissionCacheDao(): DailyMissionCacheDao
    abstract fun gamblingMissionDao(): GamblingMissionDao
    abstract fun readingQuizCounterDao(): ReadingQuizCountDao
    abstract fun badgeDao(): UserBadgeDao
    /**
     * hSKBookShelfDao through recommandDao, plus readingNoteCacheDao and readingNoteDao, return
     * DAOs from the reading package, yet they live in this same per-session file rather than a
     * separate database.
     */
    abstract fun hSKBookShelfDao(): HskBookshelfDao
    abstract fun hSKProgresssDao(): HskProgressDao
    abstract fun hSKReadingHistoryDao(): HistoryDao
    abstract fun hSKSRSCacheDao(): WordCacheDao
    abstract fun hSKSRSDao(): HskReadingWordSrsDao
    abstract fun premiumReviewDao(): PremiumReviewProgressDao
    abstract fun scoreDao(): CategoryScoreDao
    abstract fun recommandDao(): RecommendDao
    abstract fun badgeProgressDao(): BadgeProgressDao
    abstract fun privaDorWritingInfoDao(): PrivaDorWritingInfoDao
    abstract fun readingNoteCacheDao(): ReadingKpNoteCacheDao
    abstract fun readingNoteDao(): ReadingKpNoteDao
    abstract fun userCommonDataUpdateTimeDao(): UserCommonDataUpdateTimeDao
    /**
     * dailyLearnTaskDao through syncTimeDao return DAOs from the belvolia package, and they are
     * also stored in this per-session file.
     */
    abstract fun dailyLearnTaskDao(): DailyLearnTaskDao
    abstract fun dailyReviewTaskDao(): DailyReviewTaskDao
    abstract fun collectWordDao(): CollectWordDao
    abstract fun learnedBookIdDao(): LearnedBookIdDao
    abstract fun learningItemDao(): LearnStageDao
    abstract fun srsGroupDao(): SrsGroupDao
    abstract fun srsGroupCacheDao(): SrsGroupCacheDao
    abstract fun syncTimeDao(): SyncTimeDao

    companion object {
        /**
         * The same database as getInstance(), for callers that read it as a property.
         */
        @get:JvmName("instance")
        val instance: UserDB
            get() = getInstance()

        @Volatile
        private var INSTANCE: UserDB? = null


        /**
         * Builds one seed statement for user_learn_data_update_time_table with updateAt set to -1.
         * The parameter order is courseId then type, but the column order is type then courseId,
         * so ("ja_en_main", "srs") yields VALUES('srs','ja_en_main',-1). If the table's key
         * already holds a row for the pair, REPLACE overwrites it with -1 rather than failing on
         * the duplicate.
         */
        private fun generateInitUpdateTimeSQLString(courseId: String, type: String): String {
            return "REPLACE INTO `user_learn_data_update_time_table` (`type`,`courseId`,`updateAt`) VALUES('$type','$courseId',-1)"
        }

        /**
         * Runs one REPLACE per course and type pair and is called from the onCreate callback for a
         * fresh file. Every pair that a migration below seeds also appears here, so a fresh
         * install and an upgraded install end with those same rows. A pair seeded by a new
         * migration has to be added here too, or fresh installs will lack it.
         */
        fun initUpdateTimeString(database: SupportSQLiteDatabase) {
            // Each ja_ main course gets progress, difficulty, srs, kpnotes and letter-srs rows,
            // while each ja_ kana course gets only a progress row.
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_kana", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "letter-srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "letter-srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_zh_kana", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "letter-srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_ko_kana", "progress"))

            // The universal rows carry no course. properties and xp are seeded only here, while
            // mission and badges are also seeded by MIGRATION_4_5 and MIGRATION_5_6. The ko_ main
            // courses use the type string letter where the ja_ main courses use letter-srs, so the
            // exact string differs by course family.
            database.execSQL(generateInitUpdateTimeSQLString("universal", "properties"))
            database.execSQL(generateInitUpdateTimeSQLString("universal", "xp"))
            database.execSQL(generateInitUpdateTimeSQLString("universal", "mission"))
            database.execSQL(generateInitUpdateTimeSQLString("universal", "badges"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "letter"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "letter"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "letter"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "progress"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "difficulty"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "kpnotes"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "letter-srs"))
            database.execSQL(generateInitUpdateTimeSQLString("ja_vi_kana", "progress"))
        }


        /**
         * Returns the one open database, building it on the first call or on the first call after
         * reset. Migrations are registered for every step from 1 to 13, so a file at any of those
         * versions is upgraded step by step. No destructive fallback is set, so Room throws on
         * open if it meets a version with no migration path.
         */
        fun getInstance(): UserDB {
            // Read before the lock and used only to name the file when no instance exists yet.
            // Example: session number 3 opens dorsara_user_info_3.db.
            val userId = GlobalPrefs.getInstance().sessionDBNum

            // Double-checked locking: the first elvis returns the cached database without taking
            // the lock. Inside the lock, the second check stops two threads that both saw null
            // from building two databases over one file. A thread that loses the race returns the
            // instance the winner built, whatever userId it read.
            return INSTANCE ?: synchronized(UserDB::class) {
                // The 1→2 step comes from RedrawRunnable.migrations.createMigration, called with
                // the two versions and the app_msg CREATE TABLE text, and its result is registered
                // through addMigrations beside the hand-written objects below.
                // allowMainThreadQueries lifts Room's check that otherwise throws when a query
                // runs on the main thread, so these DAOs can be used from the UI thread.
                INSTANCE ?: Room.databaseBuilder(
                    MainApp.context,
                    UserDB::class.java,
                    "dorsara_user_info_$userId.db"
                )
                    .addCallback(object : Callback() {
                        // Room calls onCreate only when the file is created new at version 13,
                        // after it has made every entity table. Upgraded files skip this callback
                        // and get their update-time rows from the migrations instead.
                        override fun onCreate(database: SupportSQLiteDatabase) {
                            // Keeps the base callback's own onCreate handling before the seed rows
                            // are written.
                            super.onCreate(database)
                            initUpdateTimeString(database)
                        }
                    })
                    // 使用预定义的迁移策略
                    .addMigrations(
                        RedrawRunnable.migrations.createMigration(
                            1, 2,
                            "CREATE TABLE IF NOT EXISTS `app_msg` (`msg_id` TEXT NOT NULL, `unread` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `message_json` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `format` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))"
                        ),
                    )
                    .addMigrations(
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13
                    )
                    .allowMainThreadQueries()
                    .build().also { INSTANCE = it }
            }
        }

        /**
         * Closes the cached database and clears it, so the next getInstance call reads
         * sessionDBNum again and builds a new instance. For example, if the session number changes
         * from 3 to 4, calling reset and then getInstance opens dorsara_user_info_4.db. DAOs
         * obtained before reset belong to the closed instance. When INSTANCE is already null, the
         * field simply stays null.
         */
        fun reset() {
            INSTANCE?.close()
            INSTANCE = null
        }

        /**
         * Seeds the four ko_ja_main update-time rows and leaves the schema unchanged. ko_ja_main
         * receives its letter row later, in MIGRATION_8_9.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "progress"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "difficulty"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "kpnotes"))
            }

        }

        /**
         * Seeds letter-srs rows for the three ja_ main courses handled at that point, then creates
         * the two letter-writing tables.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ja_en_main", "letter-srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_zh_main", "letter-srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_ko_main", "letter-srs"))
                // Keyed by text and langTag together, so one text can hold a separate info row for
                // each language tag.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `letter_writing_info_table` (`text` TEXT NOT NULL, `langTag` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`text`, `langTag`))"
                )
                // Keyed by langTag alone, so this table holds at most one info row per language
                // tag.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `letter_writing_static_table` (`langTag` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`langTag`))"
                )
            }
        }

        /**
         * Seeds the universal mission row, creates the mission tables and user_item_2, and then
         * copies every row of user_item into user_item_2. The CREATE statements must run before
         * the copy loop, because the loop writes into user_item_2.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("universal", "mission"))
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `daily_mission_table` (`date` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`date`))"
                )
                // Keyed by date alone, not by token, so this table holds at most one token row per
                // date.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `daily_mission_cache_table` (`token` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`date`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `gambling_mission_table` (`id` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                // user_item_2 has a composite key on id and type, so two items may share an id as
                // long as their types differ.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_item_2` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `unSync` INTEGER NOT NULL, PRIMARY KEY(`id`,`type`))"
                )
                // 执行迁移数据
                val cursor: Cursor? = database.query("select * from `user_item`")
                // The try/finally block closes the cursor even when an insert throws partway
                // through the copy and the failure propagates.
                try {
                // moveToFirst returns false on an empty user_item, so the loop is skipped and
                // user_item_2 stays empty.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Columns are looked up by name, so the copy does not depend on the column
                        // order of user_item.
                        val id: String = cursor.getString(
                            cursor.getColumnIndex("id")
                        )
                        val type: String = cursor.getString(
                            cursor.getColumnIndex("type")
                        )
                        val state = cursor.getInt(
                            cursor.getColumnIndex("state")
                        )
                        val json: String = cursor.getString(
                            cursor.getColumnIndex("json")
                        )
                        // Values are bound as arguments instead of being pasted into the SQL text,
                        // so quotes inside json are stored unchanged. Because of REPLACE, if
                        // user_item holds two rows with the same id and type, the one read later
                        // wins. For example, rows (a, x, state 0) then (a, x, state 1) leave state
                        // 1.
                        database.execSQL("REPLACE INTO `user_item_2` (`id`,`type`,`state`,`json`,`createdAt`,`unSync`) VALUES(?,?,?,?,?,?)",
                                arrayOf(id, type, state, json, cursor.getLong(
                            cursor.getColumnIndex("createdAt")
                        ), cursor.getInt(
                            cursor.getColumnIndex("unSync")
                        )))
                    } while (cursor.moveToNext())


                }
                } finally {
                    // Runs whether the loop finished or threw. The safe call covers the case where
                    // the query returned no cursor.
                    cursor?.close()
                }
            }
        }

        /**
         * Creates the reading-quiz table and both badge tables, then seeds the universal badges
         * row.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by courseId and id, so the same id gets a separate row in each course.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reading_quiz_count` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `lastDate` TEXT NOT NULL, `times` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `id`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_badge_table` (`type` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`type`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `badge_progress_table` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))"
                )
                database.execSQL(generateInitUpdateTimeSQLString("universal", "badges"))

            }
        }

        /**
         * Seeds four ko_en_main rows. Its letter row comes in MIGRATION_8_9.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "progress"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "difficulty"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "kpnotes"))
            }
        }
        /**
         * Removes every row from both AI review tables without touching their schema, so upgraded
         * files start this version with both tables empty.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM `ai_review_progress_info`")
                database.execSQL("DELETE FROM `ai_review_mission`")
            }
        }

        /**
         * Adds letter rows for ko_en_main and ko_ja_main and creates ko_letter_writing_info_table.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ko_en_main", "letter"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_ja_main", "letter"))
                // Keyed by cid and text, so each text is scored separately under each cid.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ko_letter_writing_info_table` (`cid` TEXT NOT NULL, `text` TEXT NOT NULL, `score` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`cid`, `text`))"
                )

            }
        }

        /**
         * ko_vi_main gets all five of its rows, letter included, in this one step.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "progress"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "difficulty"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "kpnotes"))
                database.execSQL(generateInitUpdateTimeSQLString("ko_vi_main", "letter"))
            }
        }

        /**
         * Creates the reading note tables, the hsk tables and user_common_data_update_time_table,
         * and seeds no rows.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by langPair and kpId. The cache table below uses the same key and adds a
                // uuid column.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reading_kp_note` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `content` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`langPair`, `kpId`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reading_kp_note_cache` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`langPair`, `kpId`))"
                )
                // hsk 相关
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_bookshelf_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))"
                )
                // One progress value per key and id pair.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_reading_progress_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_reading_history_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))"
                )
                // This cache's key spans key, uuid and id, so one uuid may map to several ids
                // under the same key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_reading_word_srs_cache_table` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`, `uuid`, `id`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_reading_word_srs_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `deprecated` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `srsValue` TEXT NOT NULL, PRIMARY KEY(`key`, `id`))"
                )
                // The date column is part of the key, so each combination of key, premiumType and
                // reviewType keeps one row per date.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `premium_review_progress_info` (`key` TEXT NOT NULL, `premiumType` INTEGER NOT NULL, `reviewType` INTEGER NOT NULL, `info` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`key`, `premiumType`, `reviewType`, `date`))"
                )
                // The table name is used exactly as spelled here. Room compares it and its columns
                // with the entity that declares this table when the database opens, so any rename
                // must be made on both sides.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `category_scroe_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hsk_recommand_table` (`key` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`))"
                )
                // Keyed by type alone, with no courseId column, unlike
                // user_learn_data_update_time_table. Nothing in this class seeds it, so it is
                // empty right after this step.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_common_data_update_time_table` (`type` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`type`))"
                )
            }
        }


        /**
         * Adds the five ja_vi_main rows and the ja_vi_kana progress row. This matches the set that
         * initUpdateTimeString writes for those two courses.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "progress"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "difficulty"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "kpnotes"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_main", "letter-srs"))
                database.execSQL(generateInitUpdateTimeSQLString("ja_vi_kana", "progress"))
            }
        }


        /**
         * Creates eight tables, each keyed by a pair that includes lang, and seeds no rows. Since
         * version is 13, this is the last step a file runs.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The strings are joined with + only for layout, and the resulting SQL must still
                // match its entity column for column.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `daily_learn_task` (" +
                            "`bookid` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`info` TEXT NOT NULL, " +
                            "PRIMARY KEY(`bookid`, `lang`)" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `daily_review_task` (" +
                            "`bookid` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`info` TEXT NOT NULL, " +
                            "PRIMARY KEY(`bookid`, `lang`)" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `collect_word_table` (" +
                            "`id` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`ts` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`, `lang`)" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `learned_book_id_table` (" +
                            "`id` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`includesWriting` INTEGER NOT NULL, " +
                            "`learningGoal` INTEGER NOT NULL, " +
                            "`reviewGoal` INTEGER NOT NULL, " +
                            "`ts` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`, `lang`)" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `learn_stage_table` (" +
                            "`id` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`step` INTEGER NOT NULL, " +
                            "`ts` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`, `lang`)" +
                            ")"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `srs_group_table` (" +
                            "`id` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`info` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`, `lang`)" +
                            ")"
                )
                // Keyed by token and lang, so id is not part of the key and each token maps to one
                // id per lang.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `srs_group_cache_table` (" +
                            "`token` TEXT NOT NULL, " +
                            "`id` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "PRIMARY KEY(`token`, `lang`)" +
                            ")"
                )
                // Keyed by type and lang, so each pair keeps a single ts value.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `char_lesson_sync_ts_table` (" +
                            "`type` TEXT NOT NULL, " +
                            "`lang` TEXT NOT NULL, " +
                            "`ts` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`type`, `lang`)" +
                            ")"
                )
            }
        }
    }


}
