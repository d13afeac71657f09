/*
 * Models an exercise entry built from a single CharComponent, decoded from a JSON object in which
 * only the component key is read. The resource set it reports depends solely on that component's
 * mnemonic image.
 */
package app.exercise

import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile

class ComponentReviewItem : Checker, ResourceProvider {
    lateinit var component: CharComponent

    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return component.mnemonic?.image?.let {  repo.imageItems(it) } ?: emptySet()
    }

    companion object {
        fun decode(reader: JsonReader): ComponentReviewItem {
            val item = ComponentReviewItem()
            // Requires the reader to sit at the start of an object, since beginObject fails
            // otherwise.
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "component" -> item.component = CharComponent.decode(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            return item
        }
    }
}
