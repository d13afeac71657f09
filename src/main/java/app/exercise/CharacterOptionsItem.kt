/*
 * Models an exercise entry holding a BelvoLia value and a list of option strings, built by decode
 * from a streaming JSON object. Both properties are lateinit, so reading either one throws if the
 * decoded JSON lacked its key.
 */
package app.exercise

import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia
import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile

class CharacterOptionsItem : Checker, ResourceProvider {
    lateinit var char: BelvoLia
    lateinit var options: List<String>


    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return emptySet()
    }


    companion object {
        fun decode(reader: JsonReader): CharacterOptionsItem {
            val item = CharacterOptionsItem()

            reader.beginObject()
            while (reader.hasNext()) {
                // Unknown keys are consumed with skipValue, and a repeated key overwrites the
                // value read earlier.
                when (reader.nextName()) {
                    "char" -> item.char = BelvoLia.decode(reader)
                    "options" -> {
                        // Options keep the array's order, and an empty array gives an empty list.
                        item.options = mutableListOf<String>().apply {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                add(reader.nextString())
                            }
                            reader.endArray()
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            return item
        }
    }
}
