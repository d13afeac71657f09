/*
 * Holds one Japanese word with its text, readings, translation and an optional chain of original
 * words, and implements ExpObserver over those fields. Instances are filled either by the
 * streaming decode in the companion or by applyResourceWord2Self copying a JAKpWord. Callers then
 * read derived values: cached displayRomaji, the last word of the original chain, or text versus
 * hiragana by form code.
 */
package app.model5

import app.data.MediaPathConfig
import app.model2.ExpObserver
import app.model6.ResourceFile
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import java.io.IOException
import java.io.Serializable

class JapaneseWord : ExpObserver, Serializable {
    var text: String = ""
    var romaji: String? = null
    var hiragana: String? = null
    var trans: String? = null
    @SerializedName("original")
    var originalWord: JapaneseWord? = null
    override var uid: String? = null
    var form: Int? = null
    var gids: List<String>? = null
    override var gid: String? =null
    override var type = 0
    override var pos: List<Int>? = null
    var level: Int? = null
     override var isHidden: Boolean = false
     override var isHighlighted: Boolean = false
     override var isNewWord: Boolean = false
     override var isNewGrammar: Boolean = false

    /**
     * Shallow copy of text, romaji, hiragana and uid only; every other field, including
     * translation, original word and flags, stays at its default.
     */
    override val copy: JapaneseWord
        get() = JapaneseWord().also {
            it.text = text
            it.romaji = romaji
            it.hiragana = hiragana
            it.uid = uid
        }

    /**
     * Placeholder word with fixed kana text and hiragana and a single-space romaji; uid and all
     * other fields stay unset.
     */
    override val blankWordSpacer: JapaneseWord
        get() = JapaneseWord().also {
            it.text = "ああ"
            it.romaji = " "
            it.hiragana = "ああ"
        }

    // Cached romaji with tone digits removed and apostrophes after a syllabic "n"
    var displayRomaji: String? = null
        get() = if (romaji == null) null else field ?: processRomaji().also { field = it }

    /**
     * Strips every digit run, trims, splits on single spaces and joins the pieces with no
     * separator. An apostrophe goes before a piece starting with a, i, u, e or o when the previous
     * piece is exactly "n". For example, "ko n1 a" becomes "ko n a", then "kon'a".
     */
    private fun processRomaji(): String {
        if (romaji == null) return ""
        return buildString {
            val parts = "\\d+".toRegex().replace(requireNotNull(romaji), "").trim().split(" ")
            for ((index, value) in parts.withIndex()) {
                if (index > 0 && value.getOrNull(0) in arrayOf('a', 'i', 'u', 'e', 'o') && parts[index - 1] == "n") {
                    append("'")
                }
                append(value)
            }
        }
    }

    /**
     * Follows originalWord links until one is null; a word with no original returns itself.
     */
    override fun findOriginWord(): ExpObserver {
        var result: JapaneseWord = this
        while (true) {
            val origin = result.originalWord ?: break
            result = origin
        }
        return result
    }

    override fun provideResources(repo: MediaPathConfig): Set<ResourceFile> = repo.wordItems(romaji)

    /**
     * The original chain is rebuilt recursively as new JapaneseWord objects. If the resource has
     * no original, the existing originalWord is kept. gids, gid, type, level and the flags are
     * left untouched.
     */
    fun applyResourceWord2Self(res: JAKpWord) {
        text = res.text
        romaji = res.romaji
        hiragana = res.hiragana
        trans = res.trans
        res.originalWord?.let { original ->
            originalWord = JapaneseWord().also { it.applyResourceWord2Self(original) }
        }
        uid = res.uid
        form = res.form
        pos = res.pos
    }

    /**
     * False whenever hiragana is null, since text is never null.
     */
    fun onlyHiragana(): Boolean = hiragana == text

    /**
     * Form codes 5, 6 and 7 show text; any other code shows hiragana, or text when hiragana is
     * null.
     */
    fun requireDisplayText(textForm: Int): String {
        return when (textForm) {
            5 -> text
            6 -> text
            7 -> text
            else -> hiragana ?:text
        }
    }

    companion object {
        /**
         * Keys may arrive in any order: missing keys keep their defaults, unknown ones are
         * skipped, and "original" recurses into a nested word object.
         */
        @Throws(IOException::class)
        fun decode(`in`: JsonReader): JapaneseWord {
            val result = JapaneseWord()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> result.text = `in`.nextString()
                    "romaji" -> result.romaji = `in`.nextString()
                    "hiragana" -> result.hiragana = `in`.nextString()
                    "trans" -> result.trans = `in`.nextString()
                    "uid" -> result.uid = `in`.nextString()
                    "original" -> result.originalWord = decode(`in`)
                    "form" -> result.form = `in`.nextInt()
                    "gids" -> {
                        val res = arrayListOf<String>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            val time = `in`.nextString()
                            res.add(time)
                        }
                        `in`.endArray()
                        result.gids = res
                    }
                    "gid"->{
                        result.gid=`in`.nextString()
                    }
                    "type" -> result.type = `in`.nextInt()
                    "pos" -> {
                        val res = arrayListOf<Int>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            val time = `in`.nextInt()
                            res.add(time)
                        }
                        `in`.endArray()
                        result.pos = res
                    }
                    "level" -> result.level = `in`.nextInt()
                    "isHidden" -> result.isHidden = `in`.nextBoolean()
                    "isHighlighted" -> result.isHighlighted = `in`.nextBoolean()
                    "isNewWord" -> result.isNewWord = `in`.nextBoolean()
                    "isNewGrammar" -> result.isNewGrammar = `in`.nextBoolean()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return result
        }
    }

}
