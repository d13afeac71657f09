/*
 * Wraps one comic exercise: an integer mid picks which model class decodes the "model" object, and
 * requireResources delegates to that model. Decoding is a single pass with no lookahead or second
 * read, so mid has to be known by the time the model field arrives. model is lateinit, so
 * requireResources throws if decode never assigned it.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class ComicModule<T : Word> : Serializable, ResourceProvider {
    /**
     * The default of zero matches no case below, so a module without mid has its model skipped.
     */
    var mid:Int = 0
    lateinit var model : ComicModel

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return model.requireResources(repo)
    }

    companion object {


        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ComicModule<T> {
            val result = ComicModule<T>()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "mid" -> {
                        result.mid = reader.nextInt()
                    }
                    "model" -> {
                        // The model type depends on "mid", which must come first.
                        when (result.mid) {
                            // Example: {"mid":3,"model":{...}} reaches the 3 branch and decodes a
                            // GroupedOptionsModel. With the two keys swapped, mid is still 0 when
                            // "model" is read, so the value is skipped and model stays unset.
                            1 -> {
                                result.model = TextChoiceModel.decode<T>(reader)
                            }
                            2 ->  {
                                result.model = ArrayChoiceModel.decode<T>(reader)
                            }
                            3 -> {
                                result.model = GroupedOptionsModel.decode<T>(reader)
                            }
                            4 -> {
                                result.model = NestedOptionsModel.decode<T>(reader)
                            }
                            5 -> {
                                result.model = ClozeQuestion.decode<T>(reader)
                            }
                            6 -> {
                                result.model = ChoiceQuestion.decode<T>(reader)
                            }

                            7 -> {
                                result.model = RightsWrongsQuestion.decode<T>(reader)
                            }
                            8 -> {
                                result.model = MultiAnswerQuestion.decode<T>(reader)
                            }


                            else -> reader.skipValue()
                        }

                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }

}
