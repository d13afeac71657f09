/*
 * Turns one JSON object into an animation card and reports which media files that card needs. The
 * companion decode fills the lateinit fields from matching keys. requireResources then hands the
 * decoded animation value to MediaPathConfig.animationItems, so decoding must finish before
 * resources are requested.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import java.io.IOException

public class AnimationCard(): ResourceProvider, Checker {
    public lateinit var component: CharComponent

    public lateinit var animation: String

    public lateinit var intro: String

    /**
     * Throws UninitializedPropertyAccessException if the JSON had no animation key, because the
     * field is lateinit.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.animationItems(animation)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    public companion object {
        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): AnimationCard {
            return AnimationCard().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // A repeated key overwrites the earlier value, and any other key is skipped
                    // whole, nested content included.
                    when(reader.nextName()) {
                        "component" -> {
                            component = CharComponent.decode(reader)
                        }
                        "animation" -> {
                            animation = reader.nextString()
                        }
                        "intro" -> {
                            intro = reader.nextString()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }


}
