/*
 * Holds lookup tables and helper functions for the kana chart. One table maps voiced and
 * semi-voiced kana to their plain forms. Another lists the kana to leave out of a T5 question for
 * a given kana. The link functions read these tables and set fields on KanaItem objects in place,
 * and buildToneHint later reads those fields. linkToneVariants must therefore run on the items
 * before their hints are built, or the voiced and youon hints come back null. Item lists are
 * reloaded from KanaCache for each call. Two mutable flags live on the object and are shared by
 * every caller.
 */
package app.kana

import app.cache.KanaCache
import app.config.GlobalPrefs
import app.image2.PunctuationHelper
import app.util.CourseManager
import app.util.LanguageManager
import app.util2.logError
import android.content.Context
import com.dorsara.cn.R

/**
 * 五十音图音辅助类
 * 封装五十音图音的特殊功能：
 * 1. 音的提示文案
 * 2. 音的前后查找
 * 3. 音的T5题排除映射
 * 4. 音的链接关系管理
 */
object KanaToneHelper {

    // T5题中需要排除的五十音映射
    val t5ExcludeMap: Map<String, List<String>> = mapOf(
        "いぇ" to listOf("え", "へ"),
        "ゔぁ" to listOf("ば"),
        "うぉ" to listOf("お", "を"),
        "ゔゃ" to listOf("びゃ"),
        "ゔゅ" to listOf("びゅ"),
        "ゔょ" to listOf("びょ"),

        "え" to listOf("へ", "いぇ"),
        "お" to listOf("を", "うぉ"),
        // か行
        "か" to listOf("が"),
        "が" to listOf("か"),
        "き" to listOf("ぎ"),
        "ぎ" to listOf("き"),
        "きゃ" to listOf("ぎゃ"),
        "ぎゃ" to listOf("きゃ"),
        "きゅ" to listOf("ぎゅ"),
        "ぎゅ" to listOf("きゅ"),
        "きょ" to listOf("ぎょ"),
        "ぎょ" to listOf("きょ"),
        "く" to listOf("ぐ"),
        "ぐ" to listOf("く"),
        "け" to listOf("げ"),
        "げ" to listOf("け"),
        "こ" to listOf("ご"),
        "ご" to listOf("こ"),
        // さ行
        "し" to listOf("すぃ"),
        "じ" to listOf("ぢ", "ずぃ"),
        "じぇ" to listOf("ぢぇ"),
        "じゃ" to listOf("ぢゃ"),
        "じゅ" to listOf("ぢゅ"),
        "じょ" to listOf("ぢょ"),
        "ず" to listOf("どぅ", "づ"),
        "すぃ" to listOf("し"),
        "ずぃ" to listOf("じ", "ぢ"),
        "ぢ" to listOf("じ", "ずぃ"),
        "ぢゃ" to listOf("じゃ"),
        "ぢゅ" to listOf("じゅ"),
        "ぢょ" to listOf("じょ"),
        "つ" to listOf("とぅ"),

        "づ" to listOf("ず", "どぅ"),
        "とぅ" to listOf("つ"),
        "どぅ" to listOf("づ", "ず"),
        // は行
        "は" to listOf("ふぁ"),
        "ば" to listOf("ゔぁ", "ぱ"),
        "ぱ" to listOf("ば"),
        "ひ" to listOf("ふぃ"),
        "び" to listOf("ぴ"),
        "ぴ" to listOf("び"),
        "びゃ" to listOf("ぴゃ", "ゔゃ"),
        "びゅ" to listOf("ぴゅ", "ゔゅ"),
        "びょ" to listOf("ぴょ", "ゔょ"),
        "ぴゃ" to listOf("びゃ"),
        "ぴゅ" to listOf("びゅ"),
        "ぴょ" to listOf("びょ"),
        "ぶ" to listOf("ぷ"),
        "ぷ" to listOf("ぶ"),
        "ふぁ" to listOf("は"),
        "ふぃ" to listOf("ひ"),
        "ふぉ" to listOf("ほ"),
        "へ" to listOf("え", "いぇ"),
        "べ" to listOf("ぺ"),
        "ぺ" to listOf("べ"),
        "ほ" to listOf("ふぉ"),
        "ぼ" to listOf("ぽ"),
        "ぽ" to listOf("ぼ"),

        // わ行
        "を" to listOf("うぉ", "お")
    )

    // 是否首次进入五十音图
    var firstTimeInFiftyToneChart = true

    // 浊音/半浊音转换为清音（如 が -> か）
    val dullResonance2Basic: Map<String, String> = mapOf(
        "が" to "か",
        "ぎ" to "き",
        "ぐ" to "く",
        "げ" to "け",
        "ご" to "こ",
        "ざ" to "さ",
        "じ" to "し",
        "ず" to "す",
        "ぜ" to "せ",
        "ぞ" to "そ",
        "だ" to "た",
        "ぢ" to "ち",
        "づ" to "つ",
        "で" to "て",
        "ど" to "と",
        "ば" to "は",
        "び" to "ひ",
        "ぶ" to "ふ",
        "べ" to "へ",
        "ぼ" to "ほ",
        "ぱ" to "は",
        "ぴ" to "ひ",
        "ぷ" to "ふ",
        "ぺ" to "へ",
        "ぽ" to "ほ",

        "ガ" to "カ",
        "ギ" to "キ",
        "グ" to "ク",
        "ゲ" to "ケ",
        "ゴ" to "コ",
        "ザ" to "サ",
        "ジ" to "シ",
        "ズ" to "ス",
        "ゼ" to "セ",
        "ゾ" to "ソ",
        "ダ" to "タ",
        "ヂ" to "チ",
        "ヅ" to "ツ",
        "デ" to "テ",
        "ド" to "ト",
        "バ" to "ハ",
        "ビ" to "ヒ",
        "ブ" to "フ",
        "ベ" to "ヘ",
        "ボ" to "ホ",
        "パ" to "ハ",
        "ピ" to "ヒ",
        "プ" to "フ",
        "ペ" to "ヘ",
        "ポ" to "ホ"
    )

    var showLongClickTips = true

    /**
     * 生成带高亮标记的罗马音
     */
    @JvmStatic
    fun toHighlightedRomaji(romaji: String, highlight: Boolean = true): String {
        // Builds the text as a parenthesis, the romaji, then a closing parenthesis. When highlight
        // is on, "<hl>" opens before the first character and "</hl>" closes after the
        // second-to-last character, so the final character stays outside the mark. For "kya" the
        // body becomes "<hl>ky</hl>a".
        val sb = StringBuilder()
        sb.append(PunctuationHelper.getParenthesis())
        if (highlight) sb.append("<hl>")
        for(index in romaji.indices){
            sb.append(romaji[index])
            try {
                if (index == romaji.length - 2 && highlight) sb.append("</hl>")
            }catch (e: Exception){
                "runInTryCatch  ${e.message}".logError()
                e.printStackTrace()
            }

        }
        sb.append(PunctuationHelper.getParenthesis(false))
        return sb.toString()
    }

    /**
     * 链接浊音拗音到基本五十音
     */
    fun linkToneVariants(
        youons: List<KanaItem>,
        dull: List<KanaItem>,
        basic: List<KanaItem>
    ) {
        // Both steps overwrite link fields on the passed items. Youon linking uses the dull items
        // only as lookup targets, not their links, so the two calls do not depend on each other's
        // results.
        linkDullToBasic(dull, basic)
        linkYouonToBasic(youons, dull, basic)
    }

    // 拗音映射工具方法
    private fun toFullSizeKana(str: String): List<String> {
        // Splits the string into single characters and turns the small ya, yu and yo into full
        // size. For example, "きゃ" becomes ["き", "や"], and each part can then be looked up as a
        // chart item.
        return str.map { char ->
            when (char.toString()) {
                "ゃ" -> "や"
                "ゅ" -> "ゆ"
                "ょ" -> "よ"
                "ャ" -> "ヤ"
                "ュ" -> "ユ"
                "ョ" -> "ヨ"
                else -> char.toString()
            }
        }
    }

    /**
     * 链接浊音到基本五十音
     */
    private fun linkDullToBasic(
        dull: List<KanaItem>,
        basic: List<KanaItem>
    ) {
        // One map holds both hiragana and katakana keys so that a single lookup works for either
        // script. With Map plus, a later entry replaces an earlier one that has the same key.
        val kanaMap = (basic.associateBy { it.hiragana } +
                basic.associateBy { it.katagana })
        // For each dull item, its kana is reduced to the plain form and the matching basic item is
        // looked up. For example, が gives か, which gives the basic item whose hiragana is か. If
        // either lookup misses, the link is set to null.
        dull.forEach { d ->
            val h = dullResonance2Basic[d.hiragana]
            val k = dullResonance2Basic[d.katagana]
            d.dull2hiraganaTone = h?.let { kanaMap[it] }
            d.dull2KataganaTone = k?.let { kanaMap[it] }
        }
    }

    /**
     * 链接拗音到基本五十音
     */
    private fun linkYouonToBasic(
        youons: List<KanaItem>,
        dull: List<KanaItem>,
        basic: List<KanaItem>
    ) {
        val basicMap = (basic.associateBy { it.hiragana } +
                basic.associateBy { it.katagana })
        val dullMap = (dull.associateBy { it.hiragana } +
                dull.associateBy { it.katagana })
        // Each character of the full-size youon goes to the basic map when isKana accepts it, and
        // to the dull map otherwise. Characters found in neither map are dropped by mapNotNull, so
        // the result can have fewer than two items.
        youons.forEach { y ->
            val h = toFullSizeKana(y.hiragana)
            val k = toFullSizeKana(y.katagana)
            y.youon2HiraganaBasic = h.mapNotNull {
                if (this.isKana(it)) basicMap[it] else dullMap[it]
            }
            y.youon2KataganaBasic = k.mapNotNull {
                if (this.isKana(it)) basicMap[it] else dullMap[it]
            }
        }
    }

    /**
     * 根据所需假名过滤五十音
     */
    fun filterTonesByNeed(languagePair: String, need: List<String>, z: Boolean): List<KanaItem> {
        // Order is kept as basic, then dull, then youon. The z flag picks whether need is matched
        // against the hiragana or the katakana of each item.
        val tones = KanaCache.loadBasic(languagePair) +
                KanaCache.loadDull(languagePair) +
                KanaCache.loadYouon(languagePair)
        return tones.filter {
            need.contains(if (z) it.hiragana else it.katagana)
        }
    }

    /**
     * 取得当前音的前后音
     */
    fun getAdjacentTones(languagePair: String, tone: KanaItem): Pair<KanaItem, KanaItem>? {
        // Basic items with blank hiragana are dropped before the search, so such an item is never
        // returned as a neighbour and has no neighbours itself. Any other type gives an empty list
        // and so returns null.
        val list = when (tone.type) {
            KanaItem.TYPE_BASIC -> KanaCache.loadBasic(languagePair).filter {
                it.hiragana.isNotEmpty() && !it.hiragana.isBlank()
            }
            KanaItem.TYPE_YOUONS -> KanaCache.loadYouon(languagePair)
            KanaItem.TYPE_DULL_RESONANCE -> KanaCache.loadDull(languagePair)
            else -> emptyList()
        }
        val maxIndex = list.lastIndex
        // The check returns null for an empty list and for a list with one entry.
        if (maxIndex == -1 || maxIndex < 1) return null
        // indexOf uses KanaItem equality, so the given tone must match an entry of the freshly
        // loaded list. If it does not, the function returns null.
        var index = list.indexOf(tone)
        if(index == -1) return null
        // The neighbours wrap around the ends of the list. In a five-item list, index 0 gives
        // previous 4 and next 1, and index 4 gives previous 3 and next 0.
        val prevIndex = if (index - 1 < 0) list.lastIndex else index - 1
        index+=1
        val nextIndex = if (index > maxIndex) 0 else index

        return Pair(list[prevIndex], list[nextIndex])
    }

    /**
     * 获取当前五十音的T5题需要排除的五十音
     */
    fun getExcludedKanaFor(origin: String): List<String> {
        // A kana with no entry gets an empty list, which means nothing is excluded.
        return t5ExcludeMap[origin] ?: emptyList()
    }

    /**
     * 生成提示文案
     */
    fun buildToneHint(context: Context, tone: KanaItem, z: Boolean): String? {
        return when (tone.type) {
            KanaItem.TYPE_BASIC -> {
                // The homophone table of the "<pair>_kana" course is keyed by romaji. A basic tone
                // with no entry gets a null hint.
                val course = CourseManager.getLanguagePairId() + "_kana"
                val classes = CourseManager.getCourseInfo(course).linguisticsRepository.getHomoPhone(course)
                val h = classes[tone.romaji]
                h?.content
            }
            KanaItem.TYPE_DULL_RESONANCE -> {
                // A romaji that starts with 'p' selects the circle-mark string. Every other voiced
                // kana selects the dakuten-mark string.
                val type = if (tone.romaji[0] == 'p') {
                    R.string.kana_addcircle
                } else {
                    R.string.kana_addmarks
                }
                // The link fields are filled only by linkToneVariants. If the link is null, no
                // hint is produced.
                val basic = if (z) tone.dull2hiraganaTone else tone.dull2KataganaTone
                if (basic != null) {
                    val basicTone = (if (z) basic.hiragana else basic.katagana) +
                            toHighlightedRomaji(basic.romaji)
                    val dullTone = (if (z) tone.hiragana else tone.katagana) +
                            toHighlightedRomaji(tone.romaji)
                    // The format arguments are the basic kana with its highlighted romaji first,
                    // then the voiced kana with its highlighted romaji.
                    context.getString(type).format(basicTone, dullTone)
                } else {
                    null
                }
            }
            KanaItem.TYPE_YOUONS -> {
                val basic = if (z) tone.youon2HiraganaBasic else tone.youon2KataganaBasic
                // A hint is built only when the youon was linked to exactly two component items.
                // Highlighting is turned off, so each romaji is shown only in parentheses.
                if (basic.size == 2) {
                    val basic1Tone = (if (z) basic[0].hiragana else basic[0].katagana) +
                            toHighlightedRomaji(basic[0].romaji, false)
                    val basic2Tone = (if (z) basic[1].hiragana else basic[1].katagana) +
                            toHighlightedRomaji(basic[1].romaji, false)
                    val basicTone = (if (z) tone.hiragana else tone.katagana) +
                            toHighlightedRomaji(tone.romaji, false)
                    // The format arguments are the first component, the second component, then the
                    // combined youon, each followed by its romaji.
                    context.getString(R.string.kana_combine)
                        .format(basic1Tone, basic2Tone, basicTone)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * 判断是浊音
     */
    fun isDullResonance(content: String): Boolean = content in BaseKanaSets.dullResonance || content in ExtendedKanaSets.dullResonance

    /**
     * 判断是拗音
     */
    fun isYouon(content: String): Boolean = content in BaseKanaSets.youons || content in ExtendedKanaSets.youons

    /**
     * 判断是所有假名
     */
    fun isKana(content: String): Boolean = isHiragana(content) || isKatakana(content)

    /**
     * 判断是平假名
     */
    fun isHiragana(content: String): Boolean = if (content.isBlank() || content.isEmpty()) false else content in BaseKanaSets.hiraganaTable

    /**
     * 判断是片假名
     */
    fun isKatakana(content: String): Boolean = if (content.isBlank() || content.isEmpty()) false else content in ExtendedKanaSets.katakanaTable

    /**
     * 判断是否是英文映射文字
     */
    fun isRomajiLanguage(): Boolean = LanguageManager.getSAppCurrentLanguage() in listOf("zh", "vi", "en", "ko")
    /**
     * 检查当前是否已知假名公式
     */
    fun isAnyKnownKana(content: String): Boolean = isHiragana(content) ||
            content in BaseKanaSets.dullResonance ||
            content in BaseKanaSets.youons

    /**
     * Mnemonic cards (picture and formula) are shown when the kana course of the current language
     * pair holds mnemonics; otherwise the stroke-order views are shown.
     */
    fun isMnemonicMode(): Boolean {
        val kanaCode = "${CourseManager.getLanguagePairId()}_kana"
        // The kana course code is built from the current language pair, so the result can change
        // whenever the pair changes.
        return CourseManager.getCourseInfo(kanaCode).linguisticsRepository.getMnemonicsMap(kanaCode).isNotEmpty()
    }

    /**
     * 判断是否显示长摁提示
     */
    fun shouldShowLongPressHint(): Boolean = firstTimeInFiftyToneChart && GlobalPrefs.getInstance().showKanaLongPressHint
}
