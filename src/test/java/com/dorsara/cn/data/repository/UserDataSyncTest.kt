/*
 * Checks how UserDataRepository, SRSRepository and LetterWritingRepository merge the server's rows
 * with the device's during sync, on the app's UserDB. Each test seeds local rows, calls one sync
 * method with the server's data and a KpNoteSyncListener, then asserts the merged rows and the
 * upload flags left on the listener. A flag goes up when the device holds something the server's
 * copy lacks. UserDB is reset before and after every test, so no rows carry over.
 */
package com.dorsara.cn.data.repository

import account.StreakItem
import app.data.KpNoteSyncListener
import app.download2.SyncPayloadBuilder
import app.kp.SRSRepository
import app.kp.UserDataRepository
import com.dorsara.cn.data.database.LetterWritingRepository
import com.dorsara.cn.data.database.user.UserDB
import entity4.KpNote
import entity4.DailyLearnTime
import entity4.LessonProgress
import entity4.ReviewItem
import entity4.UserDailyGoal
import entity4.UserSrs
import entity4.UserXp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONArray
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sync merges: what the app keeps when its rows and the server's differ, on the app's UserDB. */
@RunWith(RobolectricTestRunner::class)
class UserDataSyncTest {
    private val repo = UserDataRepository()
    /**
     * A getter, so each use reads UserDB.instance again after a reset rather than holding the
     * instance seen at construction.
     */
    private val db get() = UserDB.instance

    @Before
    @After
    fun close() = UserDB.reset()

    @Test
    fun progressKeepsTheHigherValuePerLesson() {
        repo.updateProgresses("ja_en_main", mapOf("L1" to 3, "L2" to 5))
        val listener = KpNoteSyncListener()
        // Local L1=3, L2=5 against server L1=4, L2=2, L3=1: each lesson keeps the larger value,
        // giving L1=4, L2=5, L3=1.
        repo.syncProgress("ja_en_main", mapOf("L1" to 4, "L2" to 2, "L3" to 1), 100, listener)

        val rows = db.lessonProgressDao().getAllProgressInCourse("ja_en_main").associate { it.lessonId to it.progress }
        assertEquals(mapOf("L1" to 4, "L2" to 5, "L3" to 1), rows)
        // L2 is ahead locally, so progress goes up again.
        assertTrue(listener.isProgressUpload)
    }

    @Test
    fun xpLearnTimeAndGoalsKeepTheLargerSide() {
        db.userXpDao().replace(UserXp("ja", "en", UserXp.encodeXp(120)))
        db.userLearnTimeDao().replace(DailyLearnTime("ja", "en", 50))
        db.dailyGoalDao().insert(UserDailyGoal("2024-01-01", xp = 50), UserDailyGoal("2024-01-02", xp = 10),
            UserDailyGoal("2024-01-03", xp = 5))
        val listener = KpNoteSyncListener()

        // XP: ja_en keeps local 120 over the server's 100, and ko_en takes the server's 40. Learn
        // time: the server's 70 beats local 50. Goals per date: 50 over 30, 20 over 10, and the
        // local-only 5 stays.
        repo.syncXpAndRecords(mapOf("ja_en" to 100, "ko_en" to 40),
            listOf(UserDailyGoal("2024-01-01", xp = 30), UserDailyGoal("2024-01-02", xp = 20)),
            mapOf("ja_en" to 70L), 100, listener)

        assertEquals(mapOf("ja_en" to 120, "ko_en" to 40), repo.getAllUserXp())
        assertEquals(mapOf("ja_en" to 70L), repo.getAllLearnTime())
        assertEquals(mapOf("2024-01-01" to 50, "2024-01-02" to 20, "2024-01-03" to 5),
            repo.getAllDailyGoals().associate { it.date to it.xp })
        // The device had the larger ja_en XP and goal, so an XP upload is flagged.
        assertTrue(listener.isExpUpload)
    }

    @Test
    fun dailyXpWithAnEmptyDayStillRestoresTheOtherDays() {
        // The reply's dailyXp rows are [date, {xp per course}, goal], read as the sync reads them.
        val goals = SyncPayloadBuilder.parseDailyGoals(
            JSONArray("""[["2024-01-01",{},20],["2024-01-02",{"ja_en":10,"ko_en":5},20]]"""))

        repo.syncXpAndRecords(emptyMap(), goals, emptyMap(), 100, KpNoteSyncListener())

        // parseDailyGoals sums a day's per-course xp: the empty object gives 0 and 10 + 5 gives
        // 15.
        assertEquals(mapOf("2024-01-01" to 0, "2024-01-02" to 15), repo.getAllDailyGoals().associate { it.date to it.xp })
    }

    @Test
    fun shieldKeepsAGuardDateOnlyTheDeviceHas() {
        // Builds a shield item whose guard dates are exactly the given ones.
        fun shield(vararg dates: String) = StreakItem.generateRewardSheild("s1", 1).apply { info!!.guardDate = dates.toMutableSet() }
        repo.insertUserItem(shield("2024-01-01", "2024-01-02"))
        val listener = KpNoteSyncListener()

        repo.syncCoinBills(listOf(shield("2024-01-01")), emptyList(), 100, listener)

        // The server knows only 2024-01-01, and the merge keeps the union of both sides' guard
        // dates, so the device's extra date survives and is flagged for upload.
        assertEquals(setOf("2024-01-01", "2024-01-02"), repo.getAllUserItems().single().info?.guardDate)
        assertTrue(listener.isCoinUpload)
    }

    @Test
    fun kpNotesTakeTheServerCopyAndKeepLocalOnlyNotes() {
        // Notes are stored and read under "ja_en", while the sync is called with the course id
        // "ja_en_main".
        db.kpNoteDao().insertAll(listOf(KpNote("ja_en", "k1", "local", 1), KpNote("ja_en", "k2", "mine", 1)))
        val listener = KpNoteSyncListener()

        repo.syncKpNote("ja_en_main", listOf(KpNote("ja_en", "k1", "server", 2)), 100, listener)

        // k1 takes the server's content, and the local-only k2 stays, which is what raises the
        // note upload flag.
        assertEquals(mapOf("k1" to "server", "k2" to "mine"), repo.getAllKpNotes("ja_en").associate { it.kpId to it.content })
        assertTrue(listener.isKpNotesUpload)
    }

    @Test
    fun srsSyncReplacesWithServerRowsAndKeepsLocalOnlyCards() {
        val srs = SRSRepository()
        srs.insertSRSs("ja_en_main", listOf(UserSrs("ja_en_main", "w1", 1, "[\"w1\"]"), UserSrs("ja_en_main", "w2", 1, "[\"w2\"]")))
        srs.insertSRSs("ko_en_main", listOf(UserSrs("ko_en_main", "k1", 1, "[\"k1\"]")))
        val listener = KpNoteSyncListener()

        // The server's w1 replaces the local row, and w2, known only on the device, is kept.
        srs.syncSRSs("ja_en_main", listOf(UserSrs("ja_en_main", "w1", 9, "[\"server\"]")), 100, listener)

        assertEquals(mapOf("w1" to "[\"server\"]", "w2" to "[\"w2\"]"),
            db.srsDao().getAllSRSEntitiesWithSameCourseId("ja_en_main").associate { it.uid to it.info })
        assertTrue(listener.isSRSUpload)
        // The course's pending uploads are dropped; another course's stay.
        assertTrue(srs.getAllSRSCachesWithToken("ja_en_main").isEmpty())
        assertEquals(listOf("k1"), srs.getAllSRSCachesWithToken("ko_en_main").values.toList())
    }

    @Test
    fun syncWithNothingLocalRaisesNoUploadFlag() {
        // With nothing stored locally, taking the server's progress and note raises neither upload
        // flag.
        val listener = KpNoteSyncListener()
        repo.syncProgress("ja_en_main", mapOf("L1" to 1), 100, listener)
        repo.syncKpNote("ja_en_main", listOf(KpNote("ja_en", "k1", "server", 2)), 100, listener)
        assertFalse(listener.isProgressUpload || listener.isKpNotesUpload)
    }

    @Test
    fun kanaWritingWithNoServerItemsKeepsAndUploadsTheLocalLetters() {
        val writing = LetterWritingRepository()
        writing.replaceLetterWritingInfo(listOf(ReviewItem("あ", "ja", ReviewItem.B1, 0, 1)))
        val listener = KpNoteSyncListener()

        // Empty server arrays leave the local kana item in place and mark it for upload.
        writing.syncLetterWritingInfo("ja_en_main", JSONArray(), JSONArray(), 100, listener)

        assertEquals(listOf("あ"), writing.getAllLetterWritingInfos("ja").map { it.text })
        assertTrue(listener.isLetterSRSUpload)
    }
}
