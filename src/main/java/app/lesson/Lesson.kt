/*
 * Turns a JSON array of questions into a Lesson. Gson, with a custom adapter for Question, builds
 * the array. Questions with mid 36 or 48, or with any mid in QuestionStore.sQuestionFilter, are
 * dropped. Each kept KanjiQuestion with mid 38 whose word text has a character graphic is followed
 * by an extra question. Finally the resources of every question are collected.
 */
package app.lesson

import app.data.MediaPathConfig
import app.exercise.KanjiQuestion
import app.image2.WordTextFormatter
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.GsonBuilder
import com.dorsara.cn.bean.unproguard.corelesson.QuestionTypedAdapter
import com.dorsara.cn.widget.CharacterView
import lesson.ui.QuestionStore
import java.io.Serializable

class Lesson<IWord> (val questions: List<Question>, val resources: List<ResourceFile>) : Serializable {
    companion object {
        fun parse(json: String, repo: MediaPathConfig, clazz: Class<out Word>): Lesson<out Word> {
            val builder = GsonBuilder()
            // QuestionArrayToken keeps the generic Array<Question> type that Gson needs at
            // runtime.
            val type = QuestionArrayToken().type
            builder.registerTypeAdapter(Question::class.java, QuestionTypedAdapter())
            builder.setPrettyPrinting()
            val questionObjects: Array<Question> = builder.create().fromJson(json, type)
            val questionObjectsFiltered = ArrayList<Question>()
            val questions = ArrayList<Question>()
            questionObjects.filterTo(questionObjectsFiltered) {
                // Mids 36 and 48 are removed even when the store filter is empty.
                !listOf(36, 48).contains(it.mid)
                        && it.mid !in QuestionStore.sQuestionFilter
            }
            questionObjectsFiltered.forEach { question ->
                questions.add(question)
                if (question.model is KanjiQuestion && question.mid == 38) {
                    // add a writing question when a character graphic exists for this kanji
                    if (CharacterView.createGraphic(WordTextFormatter.instance.wordText((question.model as KanjiQuestion).kanjiWord)) != null) {
                        // The new question, with mid 10038, takes its source's order and sits
                        // right after it; it copies only char.
                        val writeToQ = Question().apply {
                            mid = 10038
                            order = question.order
                            model = KanjiQuestion().apply {
                                char = (question.model as KanjiQuestion).char
                            }
                        }
                        questions.add(writeToQ)
                    }
                }
            }

            val resources = ArrayList<ResourceFile>()
            // Each question's model, the added ones included, must implement ResourceProvider, or
            // this cast throws.
            questions.forEach { t -> resources.addAll((t.model as ResourceProvider).requireResources(repo)) }
            // toMutableSet drops duplicate resource files and keeps the order in which each was
            // first seen.
            return Lesson(questions, resources.toMutableSet().toMutableList());
        }
    }
}
