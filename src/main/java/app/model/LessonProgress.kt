/*
 * Tracks the results of one lesson. Each session's answer status shows whether it counts as
 * acceptable, and the lesson info keeps the XP fields that are copied in when a LessonResult is
 * assigned.
 */
package app.model

import app.util.CourseManager

class LessonProgress {
    class LessonSession {
        var mid = ""
        var state = AnswerState.STATUS_STANDARD
        /**
         * Only the standard, tone and possible statuses count as acceptable; wrong, quit, skip and
         * not-remembered do not.
         */
        fun isAcceptableState() = listOf(AnswerState.STATUS_STANDARD, AnswerState.STATUS_TONE, AnswerState.STATUS_POSSIBLE).contains(state)


    }

    class LessonInfo {
        var reviewedSize = 0
        var perfect = false
        var xpEarned = 0
        var xpBonused = 0
        var xpBefore = 0
        /**
         * Read once, when the object is constructed; update replaces it.
         */
        var courseId = CourseManager.getCurrentCourseId()
        var lessonType = 2
        var lessonId = ""

        fun update(cid: String, lessonId: String, lessonType: Int) {
            this.courseId = cid
            this.lessonId = lessonId
            this.lessonType = lessonType
        }

        fun isPerfect() = perfect
        var xpInfo: LessonResult? = null
            set(lessonPassStaticEntity) {
                field = lessonPassStaticEntity
                lessonPassStaticEntity ?: return
                xpEarned = lessonPassStaticEntity.xpBasic
                xpBefore = lessonPassStaticEntity.xpBefore
                xpBonused = lessonPassStaticEntity.xpBonus
            }
    }

    var info = LessonInfo()
    var lessonState = 1

    var lessonSessions: List<LessonSession> = mutableListOf()

    fun isPerfect() = info.isPerfect()

    fun getReviewNum(): Int {
        return info.reviewedSize
    }

    fun getXpEarned(): Int {
        // XP before the lesson is left out, so a basic of 10 plus a bonus of 5 gives 15.
        return info.xpEarned + info.xpBonused
    }
}
