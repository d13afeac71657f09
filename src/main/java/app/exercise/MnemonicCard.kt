/*
 * Turns one JSON object into a mnemonic card and names the image files it needs. decode reads
 * title, intro, component and mnemonic, handing the nested ones to their own decoders on the same
 * reader. requireResources then looks up only the mnemonic's image through
 * MediaPathConfig.imageItems.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.bean.unproguard.belvolia.Mnemonic
import java.io.IOException

public class MnemonicCard(): ResourceProvider, Checker {


    public lateinit var title: String

    public lateinit var intro: String

    public lateinit var component: CharComponent

    public lateinit var mnemonic: Mnemonic


    /**
     * Title, intro and component add no resources here, and a card decoded without a mnemonic key
     * throws UninitializedPropertyAccessException on this call.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.imageItems(mnemonic.image)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {
        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): MnemonicCard {
            return MnemonicCard().apply {
                // Throws IllegalStateException when the reader is not at the start of an object.
                reader.beginObject()
                while (reader.hasNext()) {
                    when(reader.nextName()) {
                        "title" -> title = reader.nextString()
                        "intro" -> intro = reader.nextString()
                        "component" -> component = CharComponent.decode(reader)
                        "mnemonic" -> mnemonic = Mnemonic.decode(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }


}
