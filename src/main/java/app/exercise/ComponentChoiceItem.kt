/*
 * Models an exercise entry pairing a CharComponent with a list of option strings, filled by decode
 * from the JSON object the reader is positioned at. requireResources asks the MediaPathConfig for
 * files tied to the component's mnemonic image. So decode must have set component before resources
 * are requested.
 */
package app.exercise

import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile

class ComponentChoiceItem : Checker, ResourceProvider {
    lateinit var component: CharComponent
    lateinit var options: List<String>


    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Yields an empty set when mnemonic or its image is null; otherwise the set comes from
        // repo.imageItems for that image.
        return component.mnemonic?.image?.let {  repo.imageItems(it) } ?: emptySet()
    }

    companion object {
        fun decode(reader: JsonReader): ComponentChoiceItem {
            val item = ComponentChoiceItem()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "component" -> item.component = CharComponent.decode(reader)
                    "options" -> {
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
