/*
 * Open base for a lesson topic: identity fields are fixed, while progress counters, state and
 * display flags change later.
 */
package app.model2

import android.content.Context
import app.model6.TopicTheme

open class Topic(
        val id: String,
        val color: Int,
        val icon: String,
        var title: String,
        var subTitle: String?,
        val summary: String,
        val lessons: List<Lesson>,

        ) {

    var totalLessons: Int = 0
    var learnedLessons: Int = 0
    /**
     * Default 0 equals STATE_LOCK.
     */
    var topicState: Int = 0

    var flatIndex: Int = 0

    var answerTopicIconAnimation: Boolean = false



    companion object {

        /**
         * The context is unused; the color comes only from the TopicTheme for the index.
         */
        fun getTopicColor(context: Context, index: Int): Int {
            return TopicTheme.forType(index).color
        }

        const val STATE_LOCK = 0

        const val STATE_UNLOCK = 1

        const val STATE_FINISHED = 2

        /**
         * True for any topic that is neither a SceneCourse nor a StoryCourse.
         */
        fun isNormalLessonTopic(topic: Topic): Boolean {
            return topic !is SceneCourse && topic !is StoryCourse
        }

    }
}
