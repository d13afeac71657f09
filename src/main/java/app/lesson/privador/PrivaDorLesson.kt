package app.lesson.privador

import app.data.MediaPathConfig
import app.lesson.model.LessonQuestion
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.privaDorLesson.PrivaDorQuestionTypeAdapter
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterLesson
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterQuestion
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * A Korean letter lesson: its questions in order, as the kana lesson (app.lesson.model.Lesson)
 * holds them.
 */
class PrivaDorLesson(val questions: List<LessonQuestion>) : Serializable {

    /**
     * Files shared by several questions appear once, in first-seen order.
     */
    fun getResources(repo: MediaPathConfig): List<ResourceFile> {
        return questions.flatMap { it.getResources(repo) }.distinct()
    }

    companion object {
        /**
         * The mid of the writing question that follows each new letter.
         */
        const val MID_WRITE = 9

        /**
         * Parses an array of questions; every new letter (mid 1) is followed by a writing
         * question (MID_WRITE) for the same letter, with the same order.
         */
        fun parseLesson(json: String): PrivaDorLesson {
            val gson = GsonBuilder().registerTypeAdapter(
                LessonQuestion::class.java,
                PrivaDorQuestionTypeAdapter()
            ).create()
            val items = gson.fromJson<Array<LessonQuestion>>(
                json,
                object : TypeToken<Array<LessonQuestion>>() {}.type
            )
            val list = ArrayList<LessonQuestion>()
            for (item in items) {
                list.add(item)
                val model = item.model
                if (model is SingleLetterQuestion) {
                    list.add(LessonQuestion().apply {
                        mid = MID_WRITE
                        order = item.order
                        this.model = SingleLetterLesson().apply { letter = model.letter }
                    })
                }
            }
            return PrivaDorLesson(list)
        }
    }
}
