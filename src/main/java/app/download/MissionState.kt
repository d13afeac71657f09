/*
 * Serializable record of what a finished lesson produced: a flag per mission, nullable starting
 * values for three missions and the reward list, with two checks over them.
 */
package app.download

import com.dorsara.cn.network.Award
import java.io.Serializable

/**
 * 说明：lesson完成后新生成的数据
 */
class MissionState : Serializable {
    var xpMissionFinished = false
    var reviewMissionFinished = false
    var perfectLessonMissionFinished = false
    var gamblingMissionProgressChanged = false
    var gamblingMissionTotayFinished = false
    var perfectLesson = false
    var xpMissionFrom: Int? = null
    var reviewMissionFrom: Int? = null
    var perfectMissionFrom: Int? = null

    // 奖励详情
    var rewardDetail: List<Pair<Int, Award>> = mutableListOf()

    /**
     * Only the xp, review and perfect-lesson flags count; the gambling flags and perfectLesson are
     * ignored.
     */
    fun hasAnyMissionFinished(): Boolean = reviewMissionFinished ||
            perfectLessonMissionFinished ||
            xpMissionFinished

    /**
     * True as soon as any of the three From values is set, even to zero.
     */
    fun hasAnyMissionFrom(): Boolean = xpMissionFrom != null ||
            reviewMissionFrom != null ||
            perfectMissionFrom != null

}
