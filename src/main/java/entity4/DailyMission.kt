/*
 * Base type for daily missions that tracks progress toward a fixed goal and stamps the completion
 * time in seconds when the goal is first reached. Subclasses may override the reward and progress
 * update.
 */
package entity4

import app.util.TimeProvider

sealed class DailyMission(val type: String, val goal: Int) {
    companion object {

        const val REVIEW_MISSION_NAME = "review_item"
        const val PERFECT_MISSION_NAME = "perfect_lesson"
        const val XP_MISSION_NAME = "xp"

        const val MISSION_GOING = 0
        const val MISSION_COMPELETE = 1
        const val MISSION_EXCEED = 2

    }

    /**
     * The base type gives no reward.
     */
    open fun getMissionRewardFrom(): Int = 0

    /**
     * 任务完成时间, 单位秒
     */
    var completedAt: Long? = null

    /**
     * progress
     */
    var progress: Int = 0

    /** 执行更新进度操作 更新count
     *
     * @return 0 正在进行, 1 任务刚完成, 2 任务完成, 进度超额
     */
    open fun updateProgress(amount: Int): Int {
        // Example: with goal 10 and progress 8, amount 3 makes progress 11, sets completedAt and
        // returns MISSION_COMPELETE; a later call still adds to progress but returns
        // MISSION_EXCEED.
        return if (progress < goal) {
            progress += amount
            if (progress >= goal) {
                completedAt = TimeProvider.getCurrentTimeMillis() / 1000
                MISSION_COMPELETE
            } else {
                // Clears any stamp while the goal is still unmet.
                completedAt = null

                MISSION_GOING
            }
        } else {
            progress += amount
            MISSION_EXCEED
        }
    }

    /**
     * 是否完成任务
     */
    fun isMissionFinished(): Boolean {
        return progress >= goal
    }


}
