/*
 * Wraps one MnemonicEntry decoded from JSON as a kanji question and exposes it as a JapaneseWord.
 * It lists three mnemonic images as its required resources.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model5.JapaneseWord
import app.model5.MnemonicEntry
import app.model6.ResourceFile
import app.util.StoragePaths
import com.google.gson.stream.JsonReader
import com.dorsara.cn.network.api.RetrofitFactory

class KanjiQuestion: Checker, ResourceProvider {

    /**
     * Defaults to an empty entry, so a missing "char" key leaves a usable object rather than an
     * uninitialised one.
     */
    var char: MnemonicEntry = MnemonicEntry()

    /**
     * Builds a new JapaneseWord on each read by copying four fields from char, so reassigning
     * fields on the result does not change char.
     */
    val kanjiWord: JapaneseWord get() {
        return JapaneseWord().apply {
            trans = char.trans
            romaji = char.romaji
            hiragana = char.hiragana
            text = char.text
        }
    }

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Images resolve against a kanji-specific config built here rather than against repo.
        val mnemonicConfig = MediaPathConfig(
            imageBaseDir = StoragePaths.IMAGE_DIR + "kanji/",
            imageBaseURL = RetrofitFactory.downloadBaseUrl + "image/kanji/"
        )
        // Each mnemonic has three numbered images.
        val firstImages = mnemonicConfig.imageItems(char.mnemonicImage + "-1.png")
        val secondImages = mnemonicConfig.imageItems(char.mnemonicImage + "-2.png")
        val thirdImages = mnemonicConfig.imageItems(char.mnemonicImage + "-3.png")
        // For a mnemonicImage of "tree", the names are tree-1.png, tree-2.png and tree-3.png, and
        // the three results are merged into one returned set.
        return firstImages + secondImages + thirdImages
    }

    companion object {
        fun decode(jr: JsonReader): KanjiQuestion {
            return KanjiQuestion().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "char" -> {
                            char = MnemonicEntry.decode(jr)
                        }
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
