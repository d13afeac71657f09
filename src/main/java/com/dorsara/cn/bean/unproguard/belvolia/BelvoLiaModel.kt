/*
 * Builds a lesson model from JSON. parse registers BelvoLiaModelTypeAdapter with Gson, and the
 * adapter reads only the "questions" array. parse then walks those questions to insert follow-up
 * questions and to fill strokes, components and resources. The adapter never sets lid, strokes,
 * components or resources, so they keep their defaults until parse adds to them. Using the adapter
 * without parse gives questions with no follow-up entries.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.exercise.ComponentItem
import app.exercise.ComponentReviewItem
import app.exercise.StrokeOnlyExercise
import app.exercise.StrokeOnlyPractice
import app.exercise.StrokeOnlyQuestion
import app.lesson.Question
import app.model2.ResourceProvider
import app.model3.Sentence
import app.model6.ResourceFile
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

class BelvoLiaModel : Serializable {
    var lid: String = ""  // lesson id
    var questions: MutableList<Question> = mutableListOf()
    var strokes: MutableList<Sentence> = mutableListOf()
    var components: MutableList<CharComponent> = mutableListOf()
    /**
     * Because this is a set, a resource requested by several questions is kept once, to the extent
     * that ResourceFile equality treats the entries as equal.
     */
    var resources: MutableSet<ResourceFile> = mutableSetOf()

    // only for parse json data
    class BelvoLiaModelTypeAdapter : TypeAdapter<BelvoLiaModel>() {
        override fun write(out: JsonWriter?, value: BelvoLiaModel?) {

        }

        // The top-level value must be a JSON object. If it has no "questions" key, questions stays
        // empty, and a "lid" key is skipped like any other key.
        override fun read(reader: JsonReader): BelvoLiaModel {
            val model = BelvoLiaModel()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "questions" -> {
                        val list: MutableList<Question> = mutableListOf()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each element goes through Question.decodeBelvoLiaQs, so the list
                            // keeps the JSON array order.
                            list.add(Question.decodeBelvoLiaQs(reader))
                        }
                        reader.endArray()
                        model.questions = list
                    }
                    else -> {
                        // skipValue consumes the whole value, including nested arrays and objects,
                        // so the reader lands on the next name.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return model
        }
    }


    companion object {

        fun parse(json: String): BelvoLiaModel {
            val builder = GsonBuilder()
            // The adapter is registered for the exact BelvoLiaModel type, so the fromJson call
            // below goes through its read method instead of Gson's reflective binding.
            builder.registerTypeAdapter(
                object : TypeToken<BelvoLiaModel>() {}.type,
                BelvoLiaModelTypeAdapter()
            )
            builder.setPrettyPrinting()
            val model: BelvoLiaModel = builder.create().fromJson(
                json, object : TypeToken<BelvoLiaModel>() {}.type
            )

            // The expanded list is built separately because adding to model.questions while the
            // loop iterates over it would throw ConcurrentModificationException.
            val list: MutableList<Question> = mutableListOf()
            for (q in model.questions) {
                list.add(q)
                // 3007 is followed by its exercise (3008) and practice (3009), 3013 by its review (3014)
                when (q.mid) {
                    3007 -> {
                        // A question with mid 3007 must carry a StrokeOnlyQuestion model; any
                        // other model makes this cast, and so parse, throw ClassCastException.
                        val stroke = (q.model as StrokeOnlyQuestion).stroke
                        model.strokes.add(stroke)
                        list.add(
                            Question().apply {
                                mid = 3008
                                // Each follow-up copies its source's order, so a 3007 question
                                // with order 5 yields three consecutive entries (3007, 3008, 3009)
                                // that all have order 5.
                                order = q.order
                                this.model = StrokeOnlyExercise().apply {
                                    // The same stroke object is referenced by the source question,
                                    // both follow-ups and model.strokes, so a change made through
                                    // one is seen by all of them.
                                    this.stroke = stroke
                                }
                            }
                        )
                        list.add(
                            Question().apply {
                                mid = 3009
                                order = q.order
                                this.model = StrokeOnlyPractice().apply {
                                    this.stroke = stroke
                                }
                            }
                        )

                    }
                    3013 -> {
                        // A question with mid 3013 likewise needs a ComponentItem model, or this
                        // cast throws.
                        val component = (q.model as ComponentItem).component
                        model.components.add(component)
                        list.add(
                            Question().apply {
                                mid = 3014
                                order = q.order
                                this.model = ComponentReviewItem().apply {
                                    this.component = component
                                }
                            }
                        )
                    }
                }
                // This check runs for each question read from JSON, including the 3007 and 3013
                // ones. The follow-ups built above are only added to list, so their models are
                // never asked for resources.
                if (q.model is ResourceProvider) {
                    model.resources.addAll(
                        (q.model as ResourceProvider).requireResources(
                            BelvoLiaManager.getResourceRepo()
                        )
                    )
                }
            }
            // For example, the input [A(3007), B(other), C(3013)] becomes [A, 3008, 3009, B, C,
            // 3014], with each follow-up placed right after its source.
            model.questions = list
            return model
        }

        /**
         * Uses the same shared BelvoLiaManager.getResourceRepo() as parse.
         */
        fun getPronResource(fileName: String): Set<ResourceFile> {
            return BelvoLiaManager.getResourceRepo().wordItems(fileName)
        }
    }
}
