/*
 * Tracks the user's streak guard and XP amplifier items from UserDataRepository and spends them.
 * Guard counts are read fresh from the repository on every call. Single-day guards count one day
 * each, multi-day guards count their unused entries, and super guards count two days per unused
 * entry. runDailyGuardCheck limits applyGuardsToMissedDays to once per calendar day; that method
 * finds the run of missed days before the last streak-hitting or guarded day, splits it between
 * single-day and multi-day guards, and saves the spent items in one batch. applyXpAmplifier
 * consumes the oldest unused amplifier and returns the XP multiplier.
 */
package app.util

import account.StreakItem
import android.os.Bundle
import app.config.GlobalPrefs
import app.kp.UserDataRepository
import app.util2.logError
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.tasks.ErrorLog
import com.dorsara.cn.ui.lesson.talraRia.TalraRiaLessonActivity
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorLessonActivity
import com.dorsara.cn.ui.review.FlashCardActivity
import com.dorsara.cn.ui.statics.XpAmpNoticeActivity
import entity4.UserStuff
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object StreakGuardManager {
    /** This object itself, for callers that reach it as StreakGuardManager.instance. */
    @JvmField val instance = this
    /**
     * True only for an unused guard (state 0) of one of the three guard types whose createdDate
     * differs from todayDate, so a guard obtained today is never spent. A null item or any other
     * type gives false.
     */
    fun isGuardPendingOn(item: StreakItem?, todayDate: String): Boolean {
        if (item == null || item.type !in listOf("streak_guard", "streak_guard_1", "streak_guard_super")) return false
        if (item.state != 0) return false
        return item.createdDate != todayDate
    }

    /**
     * Merges the dates recorded on every user item into one list and checks membership, so a day
     * covered by any guard counts as protected. The full item list is read on each call.
     */
    fun hasGuardForDate(date: String): Boolean {
        return UserDataRepository().getAllUserItems().flatMap { it.info?.allGuardDates ?: emptyList() }
            .contains(date)
    }

    /**
     * Each unused streak_guard_1 adds one, and each unused streak_guard adds number minus its
     * recorded dates, clamped at zero. Example: number 3 with one date recorded adds 2, and a null
     * info adds 0. Super guards are not counted here.
     */
    fun getSheidNum(): Int {
        val guardForMissedDays = UserDataRepository().getAllUserItems(listOf("streak_guard_1", "streak_guard"))
        var totalGuardProtection = 0
        guardForMissedDays.filter { it.state == 0 }.forEach { streakItem ->
            totalGuardProtection += if (streakItem.type == "streak_guard_1") {
                1
            } else {
                val guardNum = streakItem.info?.number ?: 0
                val usedGuardNum = streakItem.info?.guardDate?.size ?: 0
                (guardNum - usedGuardNum).coerceAtLeast(0)
            }
        }
        return totalGuardProtection
    }

    /**
     * Each unused super guard adds two days per unused entry, so number 2 with one date recorded
     * gives (2 - 1) * 2 = 2. The result is always even.
     */
    fun getSuperSheidNum(): Int {
        val superGuardForMissedDays = UserDataRepository().getAllUserItems(listOf("streak_guard_super"))
        val totalDays = superGuardForMissedDays.filter { it.state == 0 }.sumOf { streakItem ->
            val guardNum = streakItem.info?.number ?: 0
            val usedGuardNum = streakItem.info?.guardDate?.size ?: 0
            (guardNum - usedGuardNum).let { it.coerceAtLeast(0) } * 2
        }
        return totalDays
    }

    /**
     * Sums xpAmpRemainTimes over both amplifier types, counting only items still at state 0.
     */
    fun getXPAmpTotalCount(): Int {
        return UserDataRepository().getAllUserItems(listOf("xp_amplifier", "xp_amplifier_3")).filter { it.state == 0 }
            .sumOf {
                it.xpAmpRemainTimes
            }
    }

    /**
     * Judged by recorded dates, not by state: a guard with at least one entry in allGuardDates
     * counts as used. A null item or a non-guard type returns false.
     */
    fun hasUsedGuard(streakItem: StreakItem?): Boolean {
        return if (streakItem?.type in listOf("streak_guard", "streak_guard_1", "streak_guard_super")) {
            val guardDates = streakItem?.info?.allGuardDates ?: emptyList()
            guardDates.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Needs at least two protection days across streak_guard_1 and streak_guard items.
     */
    fun hasMultipleGuards(): Boolean {
        return getSheidNum() >= 2
    }

    fun hasSuperGuard(): Boolean {
        return getSuperSheidNum() >= 1
    }

    /**
     * Only the two listed types can be available; plain streak_guard and any other string return
     * false.
     */
    fun isGuardTypeAvailable(type: String): Boolean {
        return when (type) {
            "streak_guard_1" -> hasMultipleGuards()
            "streak_guard_super" -> hasSuperGuard()
            else -> false
        }
    }

    /**
     * The check date is written only after the guards are applied and the widget update is posted.
     * If either step throws, the date stays unset and the next call on the same day runs again.
     */
    fun runDailyGuardCheck() {
        val lastCheckDate = UserDataRepository().getStuff("last_sheid_check_date")?.stuffValue
        if (lastCheckDate == DateHelper.formatToday()) {
            return
        } else {
            try {
                applyGuardsToMissedDays()
                StreakWidgetHelper.postWidgetUpdate(MainApp.context)
                UserDataRepository().setStuff(UserStuff("last_sheid_check_date", DateHelper.formatToday()))
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMsg = e.message
                try {
                    // The failure is reported on the IO dispatcher with the exception message and
                    // the session user id; the response code is ignored.
                    GlobalScope.launch(Dispatchers.IO) {
                        val paramMap = mapOf(
                            "sheild_fail" to errorMsg.toString(),
                            "uid" to GlobalPrefs.getInstance().sessionUserId.toString()
                        )
                        val test = ErrorLog("240813", paramMap)
                        test.getCode { _ ->
                        }
                    }
                } catch (e: Exception) {
                    "runInTryCatch  ${e.message}".logError()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Spends pending guards on the current streak gap. streak_guard_1 items, and any streak_guard
     * with exactly one entry left, go to the single-day list. A streak_guard with two or more
     * entries left, and every streak_guard_super, go to the multi-day list. totalGuardProtection
     * is the number of days they could cover together. Changed items collect in toUpdate.
     */
    fun applyGuardsToMissedDays() {
        val toUpdate = ArrayList<StreakItem>()

        val today = DateHelper.formatToday()
        val simpleGuards = ArrayList<StreakItem>()
        val superGuards = ArrayList<StreakItem>()
        var totalGuardProtection = 0


        val todayDate = DateHelper.formatToday()

        val allGuards = UserDataRepository().getAllUserItems()
        var simpleGuardDaysProtect = 0
        allGuards.filter { isGuardPendingOn(it, todayDate) }.forEach {
            totalGuardProtection += when (it.type) {
                "streak_guard_1" -> {
                    simpleGuards.add(it)
                    simpleGuardDaysProtect++
                    1
                }

                "streak_guard" -> {
                    val guardNum = it.info?.number ?: 0
                    val usedGuardNum = it.info?.guardDate?.size ?: 0
                    val protectDays = (guardNum - usedGuardNum).let { it.coerceAtLeast(0) }
                    // With two or more entries left, a streak_guard draws from the multi-day
                    // queue; with exactly one left, it is treated like a single-day guard.
                    if (protectDays >= 2) {
                        superGuards.add(it)
                        protectDays
                    } else if (protectDays == 1) {
                        simpleGuards.add(it)
                        simpleGuardDaysProtect++
                        protectDays
                    } else {
                        0
                    }
                }

                "streak_guard_super" -> {
                    // This is added even with no entries left; the while loop below then skips it,
                    // because number is not greater than the recorded dates.
                    superGuards.add(it)
                    val guardNum = it.info?.number ?: 0
                    val usedGuardNum = it.info?.guardDate?.size ?: 0
                    val protectDays = (guardNum - usedGuardNum).let { it.coerceAtLeast(0) }
                    protectDays * 2
                }

                else -> 0
            }
        }

        // Sorting by createdAt makes the oldest guards get used up before newer ones.
        if (simpleGuards.size > 1) {
            simpleGuards.sortWith(compareBy<StreakItem> { it.createdAt })
        }
        if (superGuards.size > 1) {
            superGuards.sortWith(compareBy<StreakItem> { it.createdAt })
        }

        // With no pending protection nothing can be spent, so the scan is skipped.
        if (totalGuardProtection == 0) {
            return
        }
        // 从当前日期向前查找有没有dailygoal数据

        val maxLookbackDays = totalGuardProtection + 1
        // The window is one day longer than the protection total, so for a gap the guards can
        // fully cover, the day before the gap can still be reached as the anchor.
        val daysForCheck = DateHelper.getDaysFromToday(maxLookbackDays)
        val daysToProtect = ArrayList<String>()
        var dateStart: String? = null
        // Days are collected until the first one that hit the streak or is already guarded. That
        // day becomes dateStart, and every day scanned before it counts as missed.
        for (day in daysForCheck) {
            if (UserDataRepository().getDailyGoal(day).isHitStreak() || hasGuardForDate(day)) {
                dateStart = day
                break
            }
            daysToProtect.add(day)
        }
        // Reversed so the missed days run opposite to the scan order, because the queues below
        // hand out dates from the front of this list.
        daysToProtect.reverse()

        // No anchor inside the window means the gap is longer than all guards together can cover,
        // or no qualifying day exists, so no guard is spent.
        if (dateStart == null) {
            return
        }

        // An anchor on yesterday means no earlier day was missed, so the guards are kept.
        if (dateStart == DateHelper.getPreviousDay(today)) {
            return
        }

        // Number of leading days left to the single-day guards; the remaining days go to the multi-day guards
        val simpleGuardEffectiveProtection = if (simpleGuardDaysProtect < daysToProtect.size) {
            (daysToProtect.size - ((daysToProtect.size - simpleGuardDaysProtect + 1) * 1.0f / 2).toInt() * 2)
                .coerceAtLeast(0)
        } else {
            daysToProtect.size
        }
        // Example: 5 missed days and 2 single-day slots give (5 - 2 + 1) / 2 = 2 pairs. So 5 - 4 =
        // 1 day goes to single-day guards and 4 go to multi-day guards. With 2 missed days and 2
        // slots, both go to single-day guards. The multi-day share is even whenever at least one
        // single-day slot exists.
        val simpleGuardDays = daysToProtect.take(simpleGuardEffectiveProtection)
        val simpleGuardDates = LinkedList(simpleGuardDays)
        // The subtraction removes by value, leaving the later days in order for the multi-day
        // guards.
        val superGuardDates = LinkedList(daysToProtect - simpleGuardDays)

        for (guard in simpleGuards) {
            val type = guard.type
            // A streak_guard_1 gets a fresh ItemInfo that replaces any existing one, holds one
            // date and is marked used at once. If the single-day queue is empty, it stays
            // untouched.
            if (type == "streak_guard_1") {
                if (simpleGuardDates.isNotEmpty()) {
                    val guardDate = simpleGuardDates.pop()
                    val info = StreakItem.ItemInfo()
                    info.getOrInitGuardDate().add(guardDate)
                    // usedAt is stored in seconds.
                    info.usedAt = TimeProvider.getCurrentTimeMillis().div(1000)
                    guard.info = info
                    guard.state = 1
                    toUpdate.add(guard)
                }
            } else if (type == "streak_guard") {
                // A streak_guard without info cannot record dates, so it is skipped.
                val info = guard.info ?: continue
                var needUpdate = false
                // Dates are popped while entries remain. The guard is marked used once its
                // recorded dates reach number, and a guard that received no date is not saved.
                while (simpleGuardDates.isNotEmpty() && (info.number ?: 0) > (info.guardDate?.size ?: 0)
                ) {
                    val guardDate = simpleGuardDates.pop()
                    val guardDates = info.getOrInitGuardDate()
                    guardDates.add(guardDate)
                    info.usedAt = TimeProvider.getCurrentTimeMillis().div(1000)
                    needUpdate = true
                }
                if (needUpdate) {
                    if ((info.number ?: 0) <= (info.guardDate?.size ?: 0)) {
                        guard.state = 1
                    }
                    toUpdate.add(guard)
                }
            }
        }

        for (guard in superGuards) {
            val type = guard.type
            // Multi-day streak_guard items record one date per entry from the multi-day queue.
            if (type == "streak_guard") {
                val info = guard.info ?: continue
                var needUpdate = false
                while (superGuardDates.isNotEmpty() && (info.number ?: 0) > (info.guardDate?.size ?: 0)
                ) {
                    val guardDate = superGuardDates.pop()
                    val guardDates = info.getOrInitGuardDate()
                    guardDates.add(guardDate)
                    info.usedAt = TimeProvider.getCurrentTimeMillis().div(1000)
                    needUpdate = true
                }
                if (needUpdate) {
                    if ((info.number ?: 0) <= (info.guardDate?.size ?: 0)) {
                        guard.state = 1
                    }
                    toUpdate.add(guard)
                }
            } else if (type == "streak_guard_super") {

                val info = guard.info ?: continue
                var needUpdate = false
                while (superGuardDates.isNotEmpty() && (info.number ?: 0) > (info.guardDate?.size ?: 0)
                ) {
                    // A super guard covers two days, stored as "first/second"
                    var currentFirst = superGuardDates.pop()
                    val nextOne = superGuardDates.peek()
                    // When only one day is left, it is stored alone and still uses a whole entry.
                    // Example: queue [a, b, c] over two entries records a/b, then c.
                    if (nextOne != null) {
                        currentFirst += "/$nextOne"
                        superGuardDates.removeFirst()
                    }
                    val guardDates = info.getOrInitGuardDate()
                    guardDates.add(currentFirst)
                    info.usedAt = TimeProvider.getCurrentTimeMillis().div(1000)
                    needUpdate = true
                }
                if (needUpdate) {
                    if ((info.number ?: 0) <= (info.guardDate?.size ?: 0)) {
                        guard.state = 1
                    }
                    toUpdate.add(guard)
                }
            }
        }


        // Every changed guard is passed in a single call. Days still in the queues after the
        // guards run out remain unprotected.
        UserDataRepository().applySheildAndRewardCoin(toUpdate)
    }

    /**
     * Spends one use of the oldest unused amplifier and returns the XP multiplier: 2 when one was
     * applied, 1 when none is available. Each use appends a timestamp in seconds to appliedAt.
     */
    fun applyXpAmplifier(): Int {
        var result = 1

        val allGuards = UserDataRepository().getAllUserItems(listOf("xp_amplifier", "xp_amplifier_3"))
        val hasAvailableItem =
            allGuards.filter { it.state == 0 }.sortedWith(compareBy<StreakItem> { it.createdAt }).firstOrNull()
        hasAvailableItem?.let {
            if (it.type == "xp_amplifier") {
                it.info?.let { info ->
                    info.getOrInitApplyAt().add(TimeProvider.getCurrentTimeMillis().div(1000))
                    // An xp_amplifier is used up once its applications reach number.
                    if ((info.appliedAt?.size ?: 0) >= (info.number ?: 0)) {
                        it.state = 1
                    }
                } ?: run {

                    // When info is null, a new one is created holding this first timestamp, and
                    // state is left at 0.
                    val info = StreakItem.ItemInfo()
                    info.appliedAt = mutableListOf(TimeProvider.getCurrentTimeMillis().div(1000))
                    it.info = info

                }
            } else {
                it.info?.let { info ->
                    info.getOrInitApplyAt().add(TimeProvider.getCurrentTimeMillis().div(1000))
                    // Any amplifier other than xp_amplifier, i.e. xp_amplifier_3, is used up after
                    // three applications.
                    if ((info.appliedAt?.size
                            ?: 0) >= 3
                    ) {
                        it.state = 1
                    }
                } ?: run {

                    // As above, a missing info is created with one timestamp, without an
                    // exhaustion check.
                    val info = StreakItem.ItemInfo()
                    info.appliedAt = mutableListOf(TimeProvider.getCurrentTimeMillis().div(1000))
                    it.info = info

                }
            }
            // The item is saved whether or not it was used up.
            UserDataRepository().updateUserItem(it, 1)

            result = 2
        }
        return result

    }

    fun setCallbacks(
        onGuardSuccess: (() -> Unit)? = null,
        onAmplifierApplied: (() -> Unit)? = null,
    ) {
    }

    /**
     * True while any amplifier of either type is at state 0, regardless of how many uses remain.
     */
    fun hasActiveXpAmplifier(): Boolean {
        return UserDataRepository().getAllUserItems(listOf("xp_amplifier", "xp_amplifier_3"))
            .any { it.state == 0 }
    }

    /**
     * Unless forced, any unused amplifier sends the user to the amplifier notice screen, passing
     * the bundle along. Otherwise intent_next_activity_code picks the destination, and codes
     * outside 1 to 11, including a missing key where getInt returns 0, start nothing.
     */
    fun openNextActivity(force: Boolean = false, bundle: Bundle) {
        if (hasActiveXpAmplifier() && !force) {
            ActivityNavigator.startActivityWithParams(XpAmpNoticeActivity::class.java,
                                                      mapOf(
                                                              "intent_payload" to bundle
                                                           ))
        } else {
            // Every destination receives the same bundle under intent_payload.
            when (bundle.getInt("intent_next_activity_code")) {
                1 -> {
                    ActivityNavigator.startCoreLesson(mapOf(
                            "intent_payload" to bundle
                                                           ))
                }

                2 -> {
                    ActivityNavigator.startDalvaLor(mapOf(
                            "intent_payload" to bundle
                                                         ))
                }

                3 -> {
                    ActivityNavigator.startComicLesson(mapOf(
                            "intent_payload" to bundle
                                                            ))
                }

                4 -> {
                    ActivityNavigator.startShortCut(mapOf(
                            "intent_payload" to bundle
                                                         ))
                }

                5 -> {
                    ActivityNavigator.startActivityWithParams(
                        FlashCardActivity::class.java,
                        mapOf(
                            "intent_payload" to bundle
                        )
                    )
                }

                6 -> {
                    ActivityNavigator.startReviewEndless(
                        mapOf(
                            "intent_payload" to bundle
                        )
                    )

                }

                7 -> {
                    ActivityNavigator.startAIReviewLesson(mapOf(
                            "intent_payload" to bundle
                                                               ))
                }

                8 -> {
                    ActivityNavigator.startActivityWithParams(
                        TalraRiaLessonActivity::class.java,
                        mapOf(
                            "intent_payload" to bundle
                        )
                    )
                }

                9 -> {
                    ActivityNavigator.startActivityWithParams(PrivaDorLessonActivity::class.java,
                                                              mapOf(
                                                                      "intent_payload" to bundle
                                                                   ))
                }

                10 -> {
                    ActivityNavigator.startReadingQuiz(mapOf(
                            "intent_payload" to bundle
                                                            ))
                }

                11 -> {
                    ActivityNavigator.startBelvoLia(mapOf(
                            "intent_payload" to bundle
                                                           ))
                }
            }
        }
    }
}
