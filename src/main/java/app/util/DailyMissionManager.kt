/*
 * Builds today's daily missions, advances their progress after each lesson, pays their coin and
 * item rewards, and tracks the multi-day bet mission. updateMissionProgress is the main path. It
 * loads or creates today's missions through getTodayDailyMissions and updates each one by type.
 * Before paying, it checks isMissionRewardClaimed, then turns reward ids into an Award with
 * calculateAward and writes coin bills and items through UserDataRepository. Afterwards it saves
 * the missions and may mark today on the bet mission, bumping UserLearnSync timestamps whenever
 * mission or reward data changes.
 */
package app.util

import account.CoinBill
import account.StreakItem
import app.download.MissionState
import app.download.RewardCalculator
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.model.LessonProgress
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.network.Award
import com.dorsara.cn.util.AuthManager
import entity4.DailyMission
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.StreakMission
import entity4.XpMission
import org.json.JSONArray
import org.json.JSONObject

object DailyMissionManager {

    /**
     * Returns a coin bill only when the award carries coins; an award with zero coins yields null,
     * so callers must accept a missing bill.
     */
    private fun createCoinBillReward(
        award: Award,
        date: String,
        rewardKey: String,
        goal: Int,
    ): CoinBill? {
        if (award.coin > 0) {
            return CoinBill.getNewCoinBillByDailyReward(award.coin, date, rewardKey, goal)
        }
        return null
    }

    /**
     * 根据不同Daily Challenge，创建Reward Items(盾牌、加速卡等)
     * @param award
     * @param date
     * @return
     */
    private fun createItemRewards(award: Award, date: String): MutableList<StreakItem> {
        // Adds at most one item per kind, in the order XP amplifier, regular guard, super guard,
        // each carrying the award's count. An award with no items gives an empty list. The date
        // argument goes straight to the item generators, and callers pass a daily challenge task
        // id there.
        val itemRewards = mutableListOf<StreakItem>()
        if (award.xp_amplifier > 0) {
            val xpAmpByDailyChallenge = StreakItem.generateXPAmp(date, award.xp_amplifier)
            itemRewards.add(xpAmpByDailyChallenge)
        }
        if (award.streak_guard > 0) {
            val streakGuardByDailyChallenge = StreakItem.generateRewardSheild(date, award.streak_guard)
            itemRewards.add(streakGuardByDailyChallenge)
        }
        if (award.streak_guard_super > 0) {
            val streakGuardSuperByDailyChallenge =
                StreakItem.generateSuperRewardSheid(date, award.streak_guard_super)
            itemRewards.add(streakGuardSuperByDailyChallenge)
        }
        return itemRewards
    }

    /**
     * 计算任务奖励
     */
    private fun calculateAward(rewards: List<Int>): Award {
        // Each reward id is looked up in both the coin table and the item table, so one id can add
        // coins and an item at once. Among item-table hits only ids 7, 6, 9 and 10 are counted;
        // any other id found there adds nothing.
        var coin = 0
        var xpAmp = 0
        var streakGuard: Int = 0
        var streakGuardSuper: Int = 0
        rewards.forEach { reward ->
            RewardCalculator.CATEGORY_COIN[reward]?.let {
                coin += it
            }
            RewardCalculator.CATEGORY_ITEM[reward]?.let {
                when (reward) {
                    7 -> {
                        streakGuard += it
                    }

                    6 -> {
                        streakGuardSuper += it
                    }

                    9, 10 -> {
                        xpAmp += it
                    }
                }
            }
        }
        // 最多持有2个普通盾牌和1个超级盾牌
        val streakGuardLeft =
            2 - StreakGuardManager.getSheidNum()
        val streakGuardSuperLeft =
            1 - StreakGuardManager.getSuperSheidNum()
        // check is streak guard exceeds total amount
        val maxStreakGuard = Math.max(0, streakGuardLeft)
        val maxStreakGuardSuper = Math.max(0, streakGuardSuperLeft)
        // 超出的盾牌折算成金币
        if (maxStreakGuard < streakGuard) {
            // Guards beyond what the user may still hold are paid as coins instead. Example:
            // holding 1 regular guard and being awarded 2 gives streakGuardLeft 1, so 1 guard is
            // kept and the other adds the coin value mapped from id 7. Holding more than the cap
            // makes the left count negative; Math.max turns it into 0, so every awarded guard
            // becomes coins.
            RewardCalculator.CATEGORY_COIN[RewardCalculator.mapAwardTypeFromCoinId(7)]?.let {
                coin += (streakGuard - maxStreakGuard) * it
            }
            streakGuard = maxStreakGuard
        }

        // Same conversion for super guards, priced by the coin value mapped from id 6. If no coin
        // value is found, the excess is still removed but adds no coins.
        if (maxStreakGuardSuper < streakGuardSuper) {
            RewardCalculator.CATEGORY_COIN[RewardCalculator.mapAwardTypeFromCoinId(6)]?.let {
                coin += (streakGuardSuper - maxStreakGuardSuper) * it
            }
            streakGuardSuper = maxStreakGuardSuper
        }
        return Award(coin, xpAmp, streakGuard, streakGuardSuper)
    }

    /**
     * The result always has a "daily" member mapping each date to an array of its missions
     * serialized through JsonUtils. It has a "bet" member only when a bet mission is given. An
     * empty map gives an empty "daily" object.
     */
    fun buildMissionsJson(
        gambling: StreakMission?,
        daily: Map<String, List<DailyMission>>,
    ): JSONObject {
        val mission = JSONObject()
        gambling?.let {
            mission.put("bet", JSONObject(JsonUtils.toJsonString(it)))
        }
        val daliyMissionJson = JSONObject()
        daily.forEach { (date, missions) ->
            val missionsJson = JSONArray()
            missions.forEach {
                missionsJson.put(JSONObject(JsonUtils.toJsonString(it)))
            }
            daliyMissionJson.put(date, missionsJson)
        }
        mission.put("daily", daliyMissionJson)
        return mission
    }

    /**
     * 创建单日任务
     */
    fun createDailyMissions(): MutableList<DailyMission> {
        // An XP mission is always included. The perfect lesson mission is added only once the
        // current course reports a learned normal lesson, and the review mission only when the
        // course has at least 30 SRS items. The list order is XP, perfect lesson, review.
        val repo = SRSRepository()
        val courseId = CourseManager.getCurrentCourseId()
        // 复习项达到30个才有复习任务
        val reviewItemReached =
            repo.getAllSRSIds(courseId).size >= 30
        val perfectedLesson =
            CourseManager.getCourseInfo(courseId).courseStructureRepository.learnedNormalLesson
        val dailyMission = mutableListOf<DailyMission>()
        dailyMission.add(XpMission())
        if (perfectedLesson) {
            dailyMission.add(PerfectLessonMission())
        }
        if (reviewItemReached) {
            dailyMission.add(ReviewItemMission())
        }
        return dailyMission
    }

    /**
     * Pays only for a bet mission that exists, is complete and has no claimedAt; otherwise the
     * list stays empty and calculateAward returns all zeros. Stage 3 gives id 5 plus a
     * getVipFudaiReward id and a getNormalFudaiReward id, stage 2 gives id 3 plus a
     * getNormalFudaiReward id, stage 1 gives id 4, and any other stage gives nothing.
     */
    fun calculateGamblingAward(): Award {
        val gamblingReward = mutableListOf<Int>()
        val gamblingMisson = getGamblingMisson()
        if (gamblingMisson != null && gamblingMisson.claimedAt == null && gamblingMisson.isMissionComplet()) {
            when (gamblingMisson.getMissionStage()) {
                3 -> {
                    gamblingReward.add(5)
                    gamblingReward.add(RewardCalculator.getVipFudaiReward())
                    gamblingReward.add(RewardCalculator.getNormalFudaiReward())
                }

                2 -> {
                    gamblingReward.add(3)
                    gamblingReward.add(RewardCalculator.getNormalFudaiReward())
                }

                1 -> {
                    gamblingReward.add(4)
                }
            }
        }
        return calculateAward(gamblingReward)
    }

    fun getMissionsByDates(dates: MutableList<String>) =
        MissionRepository().getDailyMissionsByDates(dates)

    /**
     * 判断当前任务是否领取了奖励(道具或金币)
     * @param date
     * @param dailyMission
     * @return
     */
    fun isMissionRewardClaimed(date: String, dailyMission: DailyMission): Boolean {
        // A reward counts as claimed if any stored user item id contains the challenge task id
        // built from the date and the mission's reward index. It also counts if any coin bill has
        // this mission's bill type and the same date. Either match is enough.
        val challengeId = RewardCalculator.getDailyChallengeTaskId(date, dailyMission.getMissionRewardFrom())
        // The when has no else branch, so it compiles only while these three are the only
        // DailyMission subtypes; a new mission type needs its own bill type here.
        val billType = when (dailyMission) {
            is XpMission -> "daily_challenge_xp_award"
            is PerfectLessonMission -> "daily_challenge_perfect_lesson_award"
            is ReviewItemMission -> "daily_challenge_review_item_award"
        }
        val hasClaimedItem = UserDataRepository().getAllUserItems().any {
            it.id.contains(challengeId)
        }
        val hasClaimedBill = UserDataRepository().getAllCoinBills().any {
            it.type == billType && it.info.date == date
        }
        return hasClaimedItem || hasClaimedBill
    }

    fun syncMissionData(
        createAt:Long,
        gambling: List<StreakMission>?,
        daily: JSONObject?,
        invalidMissionDates: MutableMap<String, String>,
    ) {
        val repo = MissionRepository()
        // Stale cached dates are deleted first, so they are gone before syncMissions writes
        // createAt, the bet missions and the daily JSON.
        repo.deleteCacheMissionDate(invalidMissionDates)
        repo.syncMissions(createAt,gambling, daily)
    }

    fun getAllMissions() = MissionRepository().getAllMissions()

    fun getCachedDailyMissionDates(): Map<String, String> {
        return MissionRepository().getCachedMissionDate()
    }

    /**
     * 首页Mission图标UI状态
     * @return 0是没有完成的任务，1是部分完成，2是全部完成
     */
    fun getDailyMissionUIState(): Int {
        // anyComplete is 1 if at least one mission reached its goal, and a full set adds 1 more.
        // Example: goals met on 2 of 3 missions gives 1, on 3 of 3 gives 2, on none gives 0.
        val todayMissions = getTodayDailyMissions()
        // 有任务完成
        val anyComplete = if (todayMissions.any { it.progress >= it.goal }) 1 else 0
        // 全部完成
        val complete = todayMissions.all {
            it.progress >= it.goal
        }
        return if (complete) anyComplete + 1 else anyComplete
    }


    fun getStreakGuardCount(): Int {
        return StreakGuardManager.applyXpAmplifier()
    }

    fun getGamblingMisson(): StreakMission? {
        return MissionRepository().getGamblingMission()
    }

    /**
     * 获取今日单日任务，没有时创建并保存
     */
    fun getTodayDailyMissions(): List<DailyMission> {
        // Missions are created lazily. The first call on a day with nothing stored builds a new
        // set and saves it under today's formatted date, so later calls read the saved set instead
        // of rebuilding it.
        val repo = MissionRepository()
        var todayMissions = repo.getTodayMissions()
        if (todayMissions.isEmpty()) {
            todayMissions = createDailyMissions()
            repo.replaceMission(DateHelper.formatToday(), todayMissions)
        }
        return todayMissions
    }

    /**
     * 更新任务进度
     */
    fun updateMissionProgress(performance: LessonProgress): MissionState {
        val repo = UserDataRepository()
        val missionState = MissionState()
        val today = DateHelper.formatToday()
        val todayMissions = getTodayDailyMissions()
        val vipAlwaysEnable = AuthManager.isAlwaysEnabled()
        var xpMissionAward: Award?= null
        var reviewItemMissionAward: Award? = null
        var perfectLessonMissionAward: Award? = null
        // Snapshot taken before any progress is applied. Comparing it with the state after the
        // loop lets the daily challenge badge be counted only on the call that finishes the last
        // mission.
        val allMissionsFinished =
            todayMissions.isNotEmpty() && todayMissions.all { it.isMissionFinished() }
        // The mission sync timestamp is bumped on every call, even when no progress changes.
        UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal","mission")
        for (mission in todayMissions) {
            when (mission) {
                is XpMission -> {
                    val lastProgress = mission.progress
                    // The updateProgress result drives what follows. Result 1 is treated as just
                    // reaching the goal and can trigger the reward. Any result other than 2, with
                    // nonzero XP earned, records the previous progress as the starting point in
                    // MissionState.
                    val xpMissionProgressChangedState = mission.updateProgress(performance.getXpEarned())
                    if (xpMissionProgressChangedState != 2 && performance.getXpEarned() != 0) {
                        missionState.xpMissionFrom = lastProgress
                    }
                    // The reward is skipped when isMissionRewardClaimed finds an earlier bill or
                    // item for today, so reaching the goal again on the same day pays nothing.
                    missionState.xpMissionFinished =
                        xpMissionProgressChangedState == 1 && !isMissionRewardClaimed(
                            today,
                            mission
                        )
                    if (missionState.xpMissionFinished) {
                        // The XP mission uses reward id 1 only and pays just a coin bill under
                        // award key 0. No items are created, and if the award has no coins nothing
                        // is written.
                        val rewardTypes = mutableListOf(1)
                        xpMissionAward = calculateAward(rewardTypes)
                        val challengeBill = createCoinBillReward(
                            xpMissionAward,
                            today,
                            RewardCalculator.getAwardKey(0),
                            mission.goal,
                        )
                        challengeBill?.let {
                            repo.rewardDailyReward(it, emptyList())
                        }
                    }
                }

                is ReviewItemMission -> {
                    val lastProgress = mission.progress
                    val reviewItemMissionProgressChangedState =
                        mission.updateProgress(performance.getReviewNum())
                    if (reviewItemMissionProgressChangedState != 2 && performance.getReviewNum() != 0) {
                        missionState.reviewMissionFrom = lastProgress
                    }
                    missionState.reviewMissionFinished =
                        reviewItemMissionProgressChangedState == 1 && !isMissionRewardClaimed(
                            today,
                            mission
                        )
                    if (missionState.reviewMissionFinished) {
                        val rewardTypes = mutableListOf<Int>().apply {
                            // Two draws: the first is the VIP draw when
                            // AuthManager.isAlwaysEnabled is true and a normal draw otherwise; the
                            // second is always normal.
                            add(if (vipAlwaysEnable) RewardCalculator.getVipFudaiReward() else RewardCalculator.getNormalFudaiReward())
                            add(RewardCalculator.getNormalFudaiReward())
                        }
                        reviewItemMissionAward = calculateAward(rewardTypes)
                        val challengeBill = createCoinBillReward(
                            reviewItemMissionAward,
                            today,
                            RewardCalculator.getAwardKey(1),
                            mission.goal,
                        )
                        // Items are generated with the challenge task id for today and index 1,
                        // the same index used for award key 1.
                        val itemRewards =
                            createItemRewards(
                                reviewItemMissionAward,
                                RewardCalculator.getDailyChallengeTaskId(
                                    today,
                                    1
                                )
                            )
                        // The bill may be null here when the award has no coins; it is passed
                        // along with the item list either way.
                        repo.rewardDailyReward(challengeBill, itemRewards)
                    }
                }

                is PerfectLessonMission -> {
                    val lastProgress = mission.progress
                    val perfectLessonMissionProgressChangedState =
                        mission.updateProgress(if (performance.isPerfect()) 1 else 0)
                    if (perfectLessonMissionProgressChangedState != 2 && performance.isPerfect()) {
                        missionState.perfectMissionFrom = lastProgress
                    }
                    missionState.perfectLessonMissionFinished =
                        perfectLessonMissionProgressChangedState == 1 && !isMissionRewardClaimed(
                            today,
                            mission
                        )
                    if (missionState.perfectLessonMissionFinished) {
                        val rewardTypes = mutableListOf<Int>().apply {
                            add(if (vipAlwaysEnable) RewardCalculator.getVipFudaiReward() else RewardCalculator.getNormalFudaiReward())
                            add(RewardCalculator.getNormalFudaiReward())
                        }
                        perfectLessonMissionAward = calculateAward(rewardTypes)
                        val challengeBill = createCoinBillReward(
                            perfectLessonMissionAward,
                            today,
                            RewardCalculator.getAwardKey(2),
                            mission.goal,
                        )
                        // Same as the review mission, but index 2 is used for both the award key
                        // and the task id.
                        val itemRewards =
                            createItemRewards(
                                perfectLessonMissionAward,
                                RewardCalculator.getDailyChallengeTaskId(
                                    today,
                                    2
                                )
                            )
                        repo.rewardDailyReward(challengeBill, itemRewards)
                    }
                }
            }
        }
        val allMissionsFinishedAfter =
            todayMissions.isNotEmpty() && todayMissions.all { it.isMissionFinished() }
        // True only on the change from not all finished to all finished, so the badge progress is
        // added once for the day's set.
        if (!allMissionsFinished && allMissionsFinishedAfter) {
            // all mission finished and update badge
            BadgeManager.addBadgeProgress("daily_challenges_completed_days")
            BadgeManager.updateBadgeProgress("daily_challenges_completed_days")
        }
        //calculate total award
        val totalDailyAward =
            Award(0, 0, 0, 0).plus(xpMissionAward).plus(reviewItemMissionAward)
                .plus(perfectLessonMissionAward)

        // update timestamp
        if (!totalDailyAward.isAwardNull()) {
            // dailyChallengeAward happen only first finished time
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(
                "universal",
                "properties"
            )
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(
                "universal","mission"
            )
            // Rewards from all three missions are summed into one total and reported under key 0
            // in rewardDetail. The properties and mission timestamps are bumped only when that
            // total is not empty.
            missionState.rewardDetail += Pair(0, totalDailyAward)
        }

        // 更新任务
        val missionRepo = MissionRepository()
        // Saved after the loop so the progress set by updateProgress is persisted, including for
        // missions that paid no reward.
        missionRepo.replaceMission(today, todayMissions)
        // 更新gambling mission
        val gamblingMisson = getGamblingMisson()
        if (gamblingMisson != null) {
            // 只要今天有一个单日任务完成，gambling任务就算完成了一天
            if (missionState.hasAnyMissionFinished() && !gamblingMisson.completedDates.contains(today) && gamblingMisson.claimedAt == null &&
                gamblingMisson.droppedAt == null && !gamblingMisson.isMissionComplet() && !gamblingMisson.isMissionExpire()
                && !gamblingMisson.isMissionFailed()
            ) {
                // Today is added only if not already listed, only while
                // missionState.hasAnyMissionFinished is true, and only for a bet that is
                // unclaimed, not dropped, and not yet complete, expired or failed.
                missionState.gamblingMissionProgressChanged = gamblingMisson.completedDates.add(today)
                if (missionState.gamblingMissionProgressChanged) {
                    // 表示赌注单日任务的进度发生了更新
                    if (gamblingMisson.isMissionComplet() && gamblingMisson.getMissionStage() == 3) {
                        // Completion is checked again after adding today. Reaching stage 3 marks
                        // the bet finished today and adds to the bet badge, while other outcomes
                        // only bump the timestamp.
                        missionState.gamblingMissionTotayFinished = true
                        // gambling all finished and update badge
                        BadgeManager.addBadgeProgress("bet_completed_times")
                        BadgeManager.updateBadgeProgress("bet_completed_times")
                    }
                    // update timestamp
                    UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(
                        "universal","mission"
                    )
                }
            }
            // Written back whenever a bet mission exists, whether or not today was added.
            missionRepo.updateGamblingMission(gamblingMisson)
        }
        missionState.perfectLesson = performance.isPerfect()
        return missionState
    }
}
