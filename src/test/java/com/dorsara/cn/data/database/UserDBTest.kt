package com.dorsara.cn.data.database

import com.dorsara.cn.data.database.user.UserDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDBTest {
    /** The app's UserDB singleton outlives a test, on an earlier test's file: start and end with it closed. */
    @Before
    @After
    fun close() = UserDB.reset()

    @Test
    fun oldFileMigratesToCurrentSchema() {
        // Turn a new file back into a version-1 one: drop what the migrations add, bring back
        // user_item with one row and empty the update-time rows.
        UserDB.instance.openHelper.writableDatabase.apply {
            listOf("app_msg", "letter_writing_info_table", "letter_writing_static_table", "daily_mission_table",
                "daily_mission_cache_table", "gambling_mission_table", "user_item_2", "reading_quiz_count",
                "user_badge_table", "badge_progress_table", "ko_letter_writing_info_table", "reading_kp_note",
                "reading_kp_note_cache", "hsk_bookshelf_table", "hsk_reading_progress_table",
                "hsk_reading_history_table", "hsk_reading_word_srs_cache_table", "hsk_reading_word_srs_table",
                "premium_review_progress_info", "category_scroe_table", "hsk_recommand_table",
                "user_common_data_update_time_table", "daily_learn_task", "daily_review_task", "collect_word_table",
                "learned_book_id_table", "learn_stage_table", "srs_group_table", "srs_group_cache_table",
                "char_lesson_sync_ts_table").forEach { execSQL("DROP TABLE `$it`") }
            execSQL("CREATE TABLE `user_item` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `unSync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO `user_item` VALUES('i1', 'shield', 1, '{}', 5, 1)")
            execSQL("DELETE FROM `user_learn_data_update_time_table`")
            version = 1
        }
        UserDB.reset()

        val db = UserDB.instance
        // 4 -> 5 copied the item, and the steps seeded the rows of the courses they added.
        assertEquals(listOf("{}"), db.userItemDao2().getAllUnSyncJson())
        val rows = db.userLearnDataUpdateTimeDao().getAllUpdateTime()
        assertEquals(-1L, rows.single { it.courseId == "ko_vi_main" && it.type == "letter" }.updateAt)
        // Only onCreate seeds every row, so an old file gets just what the steps add.
        assertEquals(listOf("letter-srs"), rows.filter { it.courseId == "ja_en_main" }.map { it.type })
        // The tables 12 -> 13 created take rows.
        db.syncTimeDao().replace(entity2.BelvoLiaSyncTs("srs", "ja", 9))
        assertEquals(9L, db.syncTimeDao().getAllSyncTime("ja").single().ts)
    }
}
