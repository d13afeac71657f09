package com.dorsara.cn.data.repository

import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.ReviewCard
import app.util.SrsScheduler
import app.util.SrsScheduler.Companion.DAY_SECONDS
import app.util.SrsUpdater
import app.util.TimeProvider
import com.dorsara.cn.data.database.user.UserDB
import entity4.UserSrs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scheduler the lesson and review code use, with the clock held at one instant. */
@RunWith(RobolectricTestRunner::class)
class SrsSchedulingTest {
    /** Seconds; TimeProvider never reports less than its cached global time. */
    private val now = 4_000_000_000L

    @Before
    fun start() {
        UserDB.reset()
        TimeProvider.localCachedTsInMills = now * 1000
    }

    @After
    fun end() {
        TimeProvider.localCachedTsInMills = -1L
        UserDB.reset()
    }

    private fun card(round: Int, interval: Long, gap: Long, ef: Float = 2.5f, combo: Int = 0) =
        ReviewCard("w1", combo = combo, lastTs = now - gap, ef = ef, round = round, interval = interval)

    private fun ReviewCard.state() = listOf(round.toLong(), interval, lastTs)

    @Test
    fun firstReviewSchedulesOneDayEvenWhenWrong() {
        val c = card(0, 0, 0).apply { SrsScheduler.review(this, false) }
        assertEquals(listOf(1, DAY_SECONDS, now), c.state())
        assertEquals(-1, c.combo)
        assertEquals(2.36f, c.ef, 1e-4f)
    }

    @Test
    fun roundOnePromotesOnlyAfterThreeDaysWorthOfGap() {
        // A 5-day gap gives 5*2.5*2.5 days less 6 h, capped at 8 days.
        assertEquals(listOf(2, 8 * DAY_SECONDS, now), card(1, DAY_SECONDS, 5 * DAY_SECONDS).apply { SrsScheduler.review(this, true) }.state())
        // Half a day gives under 3 days: round 1 keeps its interval.
        assertEquals(listOf(1, DAY_SECONDS, now), card(1, DAY_SECONDS, DAY_SECONDS / 2).apply { SrsScheduler.review(this, true) }.state())
    }

    @Test
    fun laterRoundsGrowFromTheWeightedGapAndWrongAnswersRestart() {
        // 4 days * 2.5 = 10 days reaches 1.3 * 6 days: next round, interval 10 days.
        assertEquals(listOf(3, 10 * DAY_SECONDS, now), card(2, 6 * DAY_SECONDS, 4 * DAY_SECONDS).apply { SrsScheduler.review(this, true) }.state())
        // Too early: the round stays and the interval never shrinks.
        assertEquals(listOf(2, 6 * DAY_SECONDS, now), card(2, 6 * DAY_SECONDS, DAY_SECONDS).apply { SrsScheduler.review(this, true) }.state())
        // Late: grows from the larger of gap * 1.3 and interval * ef.
        assertEquals(listOf(3, 26 * DAY_SECONDS, now), card(2, 6 * DAY_SECONDS, 20 * DAY_SECONDS).apply { SrsScheduler.review(this, true) }.state())
        // A wrong answer sends the card back to round 1, one day.
        assertEquals(listOf(1, DAY_SECONDS, now), card(4, 30 * DAY_SECONDS, 40 * DAY_SECONDS).apply { SrsScheduler.review(this, false) }.state())
    }

    @Test
    fun easeFollowsTheStreakAndKeepsItsFloor() {
        // A long error streak on a passing review cuts 0.8, but not below 1.3.
        assertEquals(1.3f, card(3, 0, 0, ef = 1.8f, combo = -4).apply { SrsScheduler.adjustEase(this, true) }.ef, 1e-4f)
        // Three correct in a row raise it.
        val c = card(0, 0, 0, combo = 2).apply { SrsScheduler.review(this, true) }
        assertEquals(3, c.combo)
        assertEquals(2.6f, c.ef, 1e-4f)
    }

    @Test
    fun cardsBuiltFromProgressWalkTheIntervalLadder() {
        // 3 unmastered lessons are 6 days of history: the 1-day step is spent, round 2 at 6 days.
        assertEquals(listOf(2, 518400L, now - 432000), SrsScheduler.createWithProgress("w", 1, 4).state())
        assertEquals(listOf(0, 0L, 0L), SrsScheduler.createWithProgress("w", 4, 4).state())
        assertEquals(listOf(6, 26438400L, 7L), SrsScheduler.createMastered("w", 2, 7).state())
    }

    @Test
    fun updaterReviewsTheStoredCardAndMarksItDifficult() {
        val srs = SRSRepository()
        val stored = card(3, 6 * DAY_SECONDS, DAY_SECONDS, ef = 1.6f, combo = -1)
        srs.insertSRSs("ja_en_main", listOf(stored.toSRSEntity("ja_en_main")))

        SrsUpdater.updateSrs("ja_en_main", "w1", false)
        SrsUpdater.updateSrs("ja_en_main", "nope", true)

        val back = srs.getSRSModel("ja_en_main", "w1")!!
        assertEquals(listOf(1, DAY_SECONDS, now), back.state())
        assertEquals(1.42f, back.ef, 1e-4f)
        assertEquals(listOf("w1"), UserDataRepository().getDifficultIds("ja_en_main"))
        assertNull(srs.getSRSModel("ja_en_main", "nope"))
    }
}
