/*
 * Holds a lesson's questions and gathers the resource files they need. parseLesson reads a JSON
 * array of questions through TalraRiaQuestionTypeAdapter and builds the final question list.
 * getResources then merges each question's resource set into a single list.
 */
package app.lesson.model

import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.talraRiaLesson.TalraRia1Model
import com.dorsara.cn.bean.unproguard.talraRiaLesson.TalraRiaQuestionTypeAdapter
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import java.io.Serializable

class Lesson(val questions: List<LessonQuestion>) : Serializable {

    /**
     * Each question returns a set, but two questions can still name the same file, so distinct
     * removes repeats across questions while keeping first-seen order.
     */
    fun getResources(repo:MediaPathConfig): List<ResourceFile> {
        val list = ArrayList<ResourceFile>()
        questions.forEach {
            list.addAll(it.getResources(repo))
        }
        return list.distinct()
    }


    companion object {
        /**
         * Parses an array of questions; every kana question is followed by an
         * extra question (mid 8) for the same kana.
         */
        fun parseLesson(json: String): Lesson {
            val rawJson = json
            val gson = GsonBuilder().registerTypeAdapter(
                LessonQuestion::class.java,
                TalraRiaQuestionTypeAdapter()
            ).setPrettyPrinting().create()
            val lessons = gson.fromJson<Array<LessonQuestion>>(
                rawJson,
                object : TypeToken<Array<LessonQuestion>>() {}.type
            )
            val list = ArrayList<LessonQuestion>()
            for (item in lessons) {
                list.add(item)
                // The inserted question copies the source's order, so both share one order value,
                // and it carries only the kana text from the source model.
                if (item.model is TalraRia1Model) {
                    val kanaSound = LessonQuestion()
                    kanaSound.mid = 8
                    kanaSound.order = item.order
                    val model = KanaItem().apply {
                        kana = (item.model as TalraRia1Model).kana
                    }
                    kanaSound.model = model
                    list.add(kanaSound)
                }
            }
            return Lesson(list.toList())
        }
    }
}
