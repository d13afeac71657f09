/*
 * Tracks a day's review task as raw ids, the ids already reviewed, and a goal. Each query maps ids
 * to groups through BelvoLiaManager and removes duplicates, so the results count groups, not ids.
 */
package app.model3

import app.belvolia.manager.BelvoLiaManager

/**
 * 每日复习任务
 */
class DailyTasks(
    val date: String = "",
    var ids: List<String> = emptyList(),
    reivewedIds: List<String> = emptyList(),
    var goal: Int = 0
) {

    var reviewedIds: List<String> = reivewedIds

    /**
     * 获取所有任务知识点
     */
    fun requireTaskAllIds(): List<String> {
        return ids.map {
            BelvoLiaManager.getUidGroup(it)
        }.distinct()
    }

    /**
     * 获取剩余任务总数
     */
    fun requireTaskRemaining(): Int {
        return (ids - reviewedIds).map {
            BelvoLiaManager.getUidGroup(it)
        }.distinct().size
    }

    fun requireTaskRemainingKpIds(): List<String> {
        return  (ids - reviewedIds).map {
            BelvoLiaManager.getUidGroup(it)
        }.distinct()
    }

    /**
     * 返回每日任务中已完成的知识点
     */
    fun requireTaskReviewIds(): List<String> {
        val requireTaskAllIds = requireTaskAllIds()
        val requireTaskReviewIds = (ids - reviewedIds).map {
            BelvoLiaManager.getUidGroup(it)
        }.distinct()
        // A group counts as done only when none of its ids remain unreviewed. For example, with
        // ids a1 and a2 in group A and only a1 reviewed, A is left out.
        return requireTaskAllIds - requireTaskReviewIds
    }

}
