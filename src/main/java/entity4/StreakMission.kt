/*
 * Models a streak mission judged by which date strings appear in completedDates. The window grows
 * by seven days for each extension. calculateLawfulSuccDaysAndRemainDays walks the dates from
 * startDate up to today and builds a Detail. getMissionFailedAt, getUIState, isMissionComplet and
 * isMissionFailed each take that Detail, defaulting to a fresh calculation, so a caller can
 * compute it once and pass it to all of them. The stage, set by the number of extendedAt entries,
 * fixes both the window length and the required success days.
 */
package entity4

import app.util.DateHelper
import app.util.TimeProvider

class StreakMission(val id: String, val createdAt: Long, val startDate: String) {
    var claimedAt: Long? = null
    var droppedAt: Long? = null
    /**
     * Dates are matched by string equality against DateHelper output.
     */
    var completedDates: MutableSet<String> = mutableSetOf()
    /**
     * Only the size is read here, and each entry raises the stage by one.
     */
    var extendedAt: MutableList<Long> = mutableListOf()
    fun calculateLawfulSuccDaysAndRemainDays(): Detail {
        val stage = getMissionStage()
        var totalSuccDays = 0
        val requireDays = getMissionStageRequireDays()
        // Starts as every day in the window and drops for each completed day and each past missed
        // day, so today stays counted until it is done.
        var remain = stage * 7
        val currentDate = DateHelper.getCurrentMinDate()
        var failingDate: String? = null
        var isSuccCurrentDay = false
        for (date in DateHelper.getDateRange(startDate, remain - 1, true, true, true)) {
            if (completedDates.contains(date)) {
                if (date == currentDate) {
                    isSuccCurrentDay = true
                }
                totalSuccDays++
                remain--
            } else {
                // A missed today is not lost yet, since it can still be completed.
                if (date != currentDate) {
                    remain--
                }
            }
            // The loop stops at today after counting it, so today never becomes the failing date.
            if (date == currentDate) {
                break
            }

            // For example, stage 1 needs 6 of 7 days. A first missed past day leaves 0+6, and a
            // second leaves 0+5, which is below 6, so the second miss is recorded.
            if (failingDate == null && totalSuccDays + remain < requireDays) {
                failingDate = date
            }
        }
        return Detail(
            isCurrentDaySucc = isSuccCurrentDay,
            totalSuccDays = totalSuccDays,
            remainDays = remain,
            firstDateWhenTotalSuccDaysPlusRemainDaysLessThanRequire = failingDate
        )
    }

    /**
     * Uses stage times seven days from startDate, takes the first date returned, and converts it
     * to epoch seconds.
     */
    fun getExpireAt(): Long {
        val totalStage = extendedAt.size + 1
        return DateHelper.parseToMillis(
            DateHelper.getDateRange(startDate, totalStage * 7, true, false, false).first(),
            "yyyy-MM-dd"
        ).div(1000)
    }

    /**
     * Returns -1 when there is no failing date; otherwise it returns the epoch seconds one day
     * after that date's parsed start.
     */
    fun getMissionFailedAt(detail: Detail = calculateLawfulSuccDaysAndRemainDays()): Long {
        return detail.firstDateWhenTotalSuccDaysPlusRemainDaysLessThanRequire?.let {
            // The mission fail really happen when date close
            DateHelper.parseToMillis(it, "yyyy-MM-dd").plus(86400000L).div(1000)
        } ?: -1
    }

    fun getMissionStage(): Int {
        return extendedAt.size + 1
    }

    /**
     * Stage 1 needs 6, stage 2 needs 11, and stage 3 or higher needs 15. The counts are cumulative
     * across stages, and a stage below 1 gives 6.
     */
    fun getMissionStageRequireDays(stage: Int = getMissionStage()): Int {
        var n = 0
        if (stage >= 2) {
            n += 5
        }
        n += 6
        if (stage >= 3) {
            n += 4
        }
        return n
    }

    // Each entry is the display state code of one day of the current stage.
    fun getUIState(detail: Detail = calculateLawfulSuccDaysAndRemainDays()): List<Int> {
        // Counts only this stage's share. For example, stage 2 has 11-6=5 slots, and successes
        // beyond the 6 from stage 1 fill them. In stage 1, three successes including today give
        // [1,1,5,0,0,3].
        val list = mutableListOf<Int>()
        val stage = getMissionStage()
        val preDays = if (stage == 1) 0 else getMissionStageRequireDays(stage - 1)
        val currentTotalDays = getMissionStageRequireDays() - preDays
        val missionSuccDays = detail.totalSuccDays - preDays

        // When failed, the list holds one 1 per success, then a 2. If two or more days are
        // missing, zeros and a closing 3 follow.
        if (isMissionFailed(detail)) {
            repeat(missionSuccDays) {
                list.add(1)
            }
            val miss = currentTotalDays - missionSuccDays
            list.add(2)
            if (miss >= 2) {
                repeat(miss - 2) {
                    list.add(0)
                }
                list.add(3)
            }

        } else {
            val n = missionSuccDays - 1
            if (n >= 0) {
                repeat(n) {
                    list.add(1)
                }
                list.add(if (detail.isCurrentDaySucc) 5 else 1)
                val remainDays = currentTotalDays - missionSuccDays
                // With at most one day left, the list ends here: 3 if today is done, 6 if not.
                if (remainDays <= 1) {
                    if (detail.isCurrentDaySucc) {
                        list.add(3)
                    } else {
                        list.add(6)
                    }
                } else {
                    list.add(if (detail.isCurrentDaySucc) 0 else 4)
                    val middleSlots = remainDays - 2
                    if (middleSlots > 0) {
                        repeat(middleSlots) {
                            list.add(0)
                        }
                    }
                    list.add(3)
                }

            } else {
                // With no successes in this stage, the first slot is 0 if today is done and 4 if
                // not, followed by zeros and a closing 3.
                if (detail.isCurrentDaySucc) {
                    list.add(0)
                } else {
                    list.add(4)
                }
                val middleSlots = currentTotalDays - 2
                repeat(middleSlots) {
                    list.add(0)
                }
                list.add(3)
            }
        }
        // Only stage 2 is returned in reverse order.
        if (stage == 2) {
            return list.reversed()
        }
        return list
    }

    fun isMissionComplet(
        detail: Detail = calculateLawfulSuccDaysAndRemainDays()
    ): Boolean {
        return detail.let {
            // Compares cumulative successes with the current stage's requirement, without checking
            // for failure.
            it.totalSuccDays >= getMissionStageRequireDays()
        }
    }

    fun isMissionExpire(): Boolean {
        // Compares against the cached time, not a fresh clock reading.
        return getExpireAt() <= TimeProvider.instance.getCachedTime().div(1000)
    }

    fun isMissionFailed(
        detail: Detail = calculateLawfulSuccDaysAndRemainDays()
    ): Boolean {
        return detail.let {
            it.firstDateWhenTotalSuccDaysPlusRemainDaysLessThanRequire != null
        }
    }

    class Detail(
        val isCurrentDaySucc: Boolean,
        val totalSuccDays: Int,
        val remainDays: Int,
        val firstDateWhenTotalSuccDaysPlusRemainDaysLessThanRequire: String?
    )
}
