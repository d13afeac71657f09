/*
 * Holds the Hangul letter tables for a Korean course and turns them into learning material. It
 * splits a precomposed syllable into initial, vowel and final jamo by Unicode arithmetic, looks up
 * romanizations, and builds KoreanLetter lists joined with each course's mnemonics and homophones
 * from CourseManager. Several groups of lists are parallel and read by one shared index, so their
 * order must stay aligned: final, into, pron and textpool in buildLetterHint, and the vowel and
 * tense lists with their memo lists in buildVowelMemo. The only mutable state is
 * firstTimeIn40ToneChart, which gates the long-press hint together with a GlobalPrefs flag.
 */
package app.splitview

import android.content.Context
import app.config.GlobalPrefs
import app.util.CourseManager
import app.util2.takeRandom
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter

object KoreanLetters {
    /** This object itself, for callers that reach it as KoreanLetters.instance. */
    @JvmField val instance = this

    /**
     * The three vowel lists together cover all 21 vowels once, so decompose always sets type to 1,
     * 2 or 3 for a syllable it accepts.
     */
    private val verticalVowels = listOf("ㅏ","ㅐ","ㅣ","ㅑ","ㅒ","ㅓ","ㅔ","ㅕ","ㅖ")
    private val horizontalVowels = listOf("ㅗ","ㅡ","ㅠ", "ㅛ", "ㅜ")
    private val compoundVowels = listOf("ㅢ","ㅘ","ㅙ", "ㅚ", "ㅝ","ㅞ","ㅟ")

    /**
     * Every entry of compoundVowels has a key here, so a type 3 syllable always gets two basic
     * vowels.
     */
    private val compoundVowelParts = mapOf(
        "ㅘ" to listOf("ㅗ", "ㅏ"),
        "ㅙ" to listOf("ㅗ", "ㅐ"),
        "ㅚ" to listOf("ㅗ", "ㅣ"),

        "ㅝ" to listOf("ㅜ", "ㅓ"),
        "ㅞ" to listOf("ㅜ", "ㅔ"),
        "ㅟ" to listOf("ㅜ", "ㅣ"),
        "ㅢ" to listOf("ㅡ", "ㅣ")
    )

     /**
      * Keys are the 11 double finals; decompose uses membership here to choose between adding 6
      * and adding 3 to type, so ㄲ and ㅆ count as single finals.
      */
     private val compoundFinalParts = mapOf(
        "ㄳ" to listOf("ㄱ", "ㅅ"),
        "ㄵ" to listOf("ㄴ", "ㅈ"),
        "ㄶ" to listOf("ㄴ", "ㅎ"),
        "ㄺ" to listOf("ㄹ", "ㄱ"),
        "ㄻ" to listOf("ㄹ", "ㅁ"),
        "ㄼ" to listOf("ㄹ", "ㅂ"),
        "ㄽ" to listOf("ㄹ", "ㅅ"),
        "ㄾ" to listOf("ㄹ", "ㅌ"),
        "ㄿ" to listOf("ㄹ", "ㅍ"),
        "ㅀ" to listOf("ㄹ", "ㅎ"),
        "ㅄ" to listOf("ㅂ", "ㅅ")
    )

     /**
      * These three lists follow Unicode jamo order (19 initials, 21 vowels, 27 finals) and
      * decompose reads them by computed index, so reordering or removing an entry shifts every
      * decoded syllable; only the letter in first is used there.
      */
     private val initialConsonantRoman = listOf("ㄱ" to "g", "ㄲ" to "kk", "ㄴ" to "n", "ㄷ" to "d", "ㄸ" to "tt", "ㄹ" to "l", "ㅁ" to "m", "ㅂ" to "b", "ㅃ" to "pp","ㅅ" to "s", "ㅆ" to "ss", "ㅇ" to "", "ㅈ" to "j", "ㅉ" to "jj", "ㅊ" to "ch", "ㅋ" to "k", "ㅌ" to "t", "ㅍ" to "p", "ㅎ" to "h")
     private val vowelRoman = listOf("ㅏ" to "a", "ㅐ" to "ae", "ㅑ" to "ya", "ㅒ" to "yae", "ㅓ" to "eo", "ㅔ" to "e", "ㅕ" to "yeo", "ㅖ" to "ye", "ㅗ" to "o", "ㅘ" to "wa", "ㅙ" to "wae", "ㅚ" to "oe", "ㅛ" to "yo", "ㅜ" to "u", "ㅝ" to "wo", "ㅞ" to "we", "ㅟ" to "wi", "ㅠ" to "yu", "ㅡ" to "eu", "ㅢ" to "ui", "ㅣ" to "i")
     private val finalConsonantRoman = listOf("ㄱ" to "k", "ㄲ" to "k", "ㄳ" to "k", "ㄴ" to "n", "ㄵ" to "n", "ㄶ" to "n", "ㄷ" to "t", "ㄹ" to "l", "ㄺ" to "k", "ㄻ" to "m", "ㄼ" to "l", "ㄽ" to "l", "ㄾ" to "l", "ㄿ" to "p", "ㅀ" to "l", "ㅁ" to "m", "ㅂ" to "p", "ㅄ" to "p", "ㅅ" to "t", "ㅆ" to "t", "ㅇ" to "ng", "ㅈ" to "t", "ㅊ" to "t", "ㅋ" to "k", "ㅌ" to "t", "ㅍ" to "p", "ㅎ" to "t")
     /**
      * Public groups whose order sets display order in the lesson lists; yVowels, wVowels and
      * consonantsG4 also index the memo lists below.
      */
     val singleVowels = listOf("ㅣ", "ㅡ","ㅏ", "ㅓ", "ㅗ", "ㅜ","ㅐ","ㅔ")
     val yVowels = listOf("ㅑ", "ㅕ", "ㅛ", "ㅠ","ㅒ",
        "ㅖ")
     val wVowels = listOf("ㅘ", "ㅙ", "ㅝ",  "ㅟ", "ㅞ","ㅚ","ㅢ")
     val consonantsG1 = listOf("ㄴ", "ㅁ", "ㄹ", "ㅇ")
     val consonantsG2 = listOf("ㄱ", "ㄷ",  "ㅂ","ㅅ","ㅈ")
     val consonantsG3 = listOf("ㅋ", "ㅌ", "ㅍ", "ㅊ", "ㅎ")
     val consonantsG4 = listOf("ㄲ", "ㄸ","ㅃ", "ㅆ", "ㅉ")
     /**
      * Letters subtracted from the practice pool in getPracticeLetters.
      */
     val exculde = listOf("ㅇ")

     /**
      * Indexed by a letter's position in yVowels: ㅑ pairs with ㅏ, ㅕ with ㅓ, and so on up to ㅖ with
      * ㅔ.
      */
     private val yVowelMemoSubs = listOf("ㅏ", "ㅓ", "ㅗ", "ㅜ", "ㅐ", "ㅔ")
     /**
      * Both lists run parallel to wVowels: ㅘ at index 0 gives ㅗ and ㅏ, ㅢ at index 6 gives ㅡ and ㅣ.
      */
     private val wVowelMemoSubs1 = listOf("ㅗ", "ㅗ", "ㅜ", "ㅜ","ㅜ", "ㅗ", "ㅡ")
     private val wVowelMemoSubs2 = listOf("ㅏ", "ㅐ", "ㅓ", "ㅣ","ㅔ", "ㅣ", "ㅣ")
     /**
      * Parallel to consonantsG4, so ㄲ pairs with ㄱ and ㅉ with ㅈ.
      */
     private val tenseMemoSubs = listOf("ㄱ", "ㄷ","ㅂ", "ㅅ", "ㅈ")

     /**
      * Gives the same romanizations as vowelRoman, but keyed by letter for the has and get lookups
      * rather than by position.
      */
     val vowelTxt2PronMap = mapOf(
        // 第一梯队
        "ㅣ" to "i",
        "ㅡ" to "eu",
        "ㅏ" to "a",
        "ㅓ" to "eo",
        "ㅗ" to "o",
        "ㅜ" to "u",
        "ㅐ" to "ae",
        "ㅔ" to "e",

        // y元音
        "ㅑ" to "ya",
        "ㅕ" to "yeo",
        "ㅛ" to "yo",
        "ㅠ" to "yu",
        "ㅒ" to "yae",
        "ㅖ" to "ye",

        // w元音
        "ㅘ" to "wa",
        "ㅙ" to "wae",
        "ㅝ" to "wo",
        "ㅟ" to "wi",
        "ㅞ" to "we",
        "ㅚ" to "oe",
        "ㅢ" to "ui"
    )

     /**
      * ㅇ maps to an empty string, so hasConsonantPron is true for it while the roman text it
      * yields stays blank.
      */
     val consonant2PronMap = mapOf(
        // 第一梯队
        "ㄴ" to "n",
        "ㅁ" to "m",
        "ㄹ" to "l",
        "ㅇ" to "",
        "ㄱ" to "g",
        "ㄷ" to "d",
        "ㅂ" to "b",
        "ㅅ" to "s",
        "ㅈ" to "j",

        // 第三梯队
        "ㅊ" to "ch",
        "ㅋ" to "k",
        "ㅌ" to "t",
        "ㅍ" to "p",
        "ㅎ" to "h",

        // 第四梯队（ㄲ, ㄸ, ㅃ, ㅆ, ㅉ）
        "ㄲ" to "kk",
        "ㄸ" to "tt",
        "ㅃ" to "pp",
        "ㅆ" to "ss",
        "ㅉ" to "jj"
    )

     /**
      * Collapses all 27 finals, double finals included, to one of seven sounds: k, n, t, l, m, p
      * or ng.
      */
     private val finalConsonantPronMap = mapOf(
        // k 音
        "ㄱ" to "k",
        "ㄲ" to "k", // 双写 ㄲ 发音相同
        "ㅋ" to "k",

        // n 音
        "ㄴ" to "n",

        // t 音
        "ㄷ" to "t",
        "ㅅ" to "t",
        "ㅆ" to "t", // 双写 ㅆ 发音相同
        "ㅈ" to "t",
        "ㅊ" to "t",
        "ㅌ" to "t",
        "ㅎ" to "t", // 归入 t 音

        // l 音
        "ㄹ" to "l",

        // m 音
        "ㅁ" to "m",

        // p 音
        "ㅂ" to "p",
        "ㅍ" to "p",

        // ng 音
        "ㅇ" to "ng",

        // 组合韵尾
        "ㄳ" to "k", // ㄱ+ㅅ → 取第一个 ㄱ → k
        "ㄵ" to "n", // ㄴ+ㅈ → 取第一个 ㄴ → n
        "ㄶ" to "n", // ㄴ+ㅎ → 取第一个 ㄴ → n
        "ㄼ" to "l", // ㄹ+ㅂ → 取第一个 ㄹ → l
        "ㄽ" to "l", // ㄹ+ㅅ → l
        "ㄾ" to "l", // ㄹ+ㅌ → l
        "ㅀ" to "l", // ㄹ+ㅎ → l
        "ㅄ" to "p", // ㅂ+ㅅ → 取第一个 ㅂ → p
        "ㄻ" to "m", // ㄹ+ㅁ → m
        "ㄿ" to "p", // ㄹ+ㅍ → p
        "ㄺ" to "k", // ㄹ+ㄱ → k
    )
     /**
      * Starts true and is only read here by shouldShowLongPressHint; as a field of this object it
      * lives as long as the process.
      */
     var firstTimeIn40ToneChart = true

    /**
     * Index 0 of these parallel lists is ㄱ, with sample syllable 악, pronunciation ak with the
     * final sound marked for highlighting, and same-sound finals ㄲ ㅋ ㄳ ㄺ.
     */
    val final = listOf("악", "안", "앋", "알", "암", "압", "앙")
    val into = listOf("ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ", "ㅂ", "ㅇ")
    val pron = listOf(
        "a<hl>k</hl>",
        "a<hl>n</hl>",
        "a<hl>t</hl>",
        "a<hl>l</hl>",
        "a<hl>m</hl>",
        "a<hl>p</hl>",
        "a<hl>ng</hl>"
    )

    /**
     * Entries are space separated; the last one, for ㅇ, is empty so buildLetterHint gives it no
     * second rule line.
     */
    val textpool = listOf("ㄲ ㅋ ㄳ ㄺ", "ㄵ ㄶ",
        "ㅅ ㅆ ㅈ ㅊ ㅌ ㅎ",
        "ㄼ ㄽ ㄾ ㅀ", "ㄻ", "ㅍ ㄼ ㄿ ㅄ", ""
    )

    /**
     * Result of buildLetterHint: an asset path, a marked pronunciation and two formatted rule
     * lines.
     */
    class LetterHint(
        val image: String,
        val pron: String,
        val sub1: String,
        val sub2: String
    )

    fun shouldShowLongPressHint(): Boolean{
        return firstTimeIn40ToneChart && GlobalPrefs.getInstance().showPrivaDorLongPressHint
    }

    /**
     * basicVowel and basicFinalConsonants hold one or two jamo each, split from a compound vowel
     * or double final; finalConsonant is null when the syllable has no final.
     */
    class SyllableParts(
        val type: Int,
        val vowel: String,
        val consonant: String,
        val finalConsonant: String?,
        val basicVowel: List<String>,
        val basicFinalConsonants: List<String>
    )

    /**
     * Only the first character is checked, so txt must be non-empty; the ranges cover precomposed
     * syllables, compatibility jamo, conjoining jamo and the two extended jamo blocks.
     */
    fun isHangul(txt: String): Boolean{
        val c = txt.toCharArray()[0]
        if( (c.code in 0xAC00..0xD7AF) // 标准韩文
                || c.code in 0x3130..0x318F // 兼容字母
                || c.code in 0x1100..0x11FF // 完整版韩文字母（含古韩文）
                || c.code in 0xA960..0xA97F // 扩展A（韩文字母扩展）
                || c.code in 0xD7B0..0xD7FF // 扩展B（韩文字母扩展）
            ){
           return true
        }
        return false
    }
    // 将一个韩文音节拆分为初声、元音和韵尾
    fun decompose(txt: String): SyllableParts? {
        val basicVowel = mutableListOf<String>()
        val basicFinalConsonants = mutableListOf<String>()
        val c = txt.toCharArray()[0]
        var type = 0  // 1 竖元音, 2 横元音, 3 复合元音；有韵尾另加 3，复合韵尾另加 6
        val now = mutableListOf<String>()
        // Only the 11172 precomposed syllables are split; each offset equals initial*588 +
        // vowel*28 + final, where 588 is 21 vowels times 28 final slots and slot 0 means no final.
        if(c.code in 0xAC00..0xD7A3){
            val offset  = c.code - 0xAC00
            val initialIndex = (offset - offset % 588)/588 // 初声辅音
            val rest = offset-initialIndex*588
            val finalIndex = rest % 28 - 1  // 韵尾辅音，-1 表示无韵尾
            // finalIndex is at most 26, so this equals rest / 28. For 각 (U+AC01) offset is 1,
            // initialIndex 0, finalIndex 0 giving ㄱ, and vowelIndex 0 giving ㅏ.
            val vowelIndex  = (rest-finalIndex)/28 // 元音
            now.add(initialConsonantRoman[initialIndex].first)
            now.add(vowelRoman[vowelIndex].first)
            if(finalIndex>=0){
                now.add(finalConsonantRoman[finalIndex].first)  // 韵尾  2
            }
        }else{
            // Characters outside the syllable block, such as bare jamo, have no parts and give null.
            return null
        }
        var consonant = now[0]
        val vowel  = now[1]
        var finalConsonant = now.getOrNull(2)
        if(verticalVowels.contains(vowel)){
            type = 1
        }else if(horizontalVowels.contains(vowel)){
            type =2
        }else if(compoundVowels.contains(vowel)) {
            type = 3
        }
        // 拆分元音
        if(type==1){
            basicVowel.add(vowel)
        }else if(type==2){
            basicVowel.add(vowel)
        }else if(type==3){
            compoundVowelParts[vowel]?.let { basicVowel.addAll(it) }
        }
        // 拆分韵尾
        if(finalConsonant!=null){
            if(compoundFinalParts.containsKey(finalConsonant)){
                basicFinalConsonants.addAll(compoundFinalParts.getValue(finalConsonant))
                type+=6
            }else{
                basicFinalConsonants.add(finalConsonant)
                type+=3
            }
        }

        return SyllableParts(type, vowel, consonant, finalConsonant, basicVowel, basicFinalConsonants)
    }

    /**
     * The has and get lookups give false or null for any letter missing from their map, such as a
     * compound vowel passed to the consonant lookups.
     */
    fun hasVowelPron(txt: String): Boolean {
        return vowelTxt2PronMap[txt] != null
    }

     fun getVowelPron(txt: String): String? {
         return vowelTxt2PronMap[txt]
    }
    fun hasConsonantPron(txt: String): Boolean {
        return consonant2PronMap[txt] != null
    }

     fun getConsonantPron(txt: String): String? {
         return consonant2PronMap[txt]
    }

    /**
     * Unlike hasConsonantPron this accepts double finals, since finalConsonantPronMap lists all 27
     * finals.
     */
    fun hasFinalConsonantPron(txt: String): Boolean {
        return finalConsonantPronMap[txt] != null
    }

    fun getFinalConsonantPron(txt: String): String? {
        return finalConsonantPronMap[txt]
    }


    /**
     * Builds seven rows, one per final sound, each pairing the finals that share it with a header
     * letter carrying text and roman; ㄼ is listed under both ㄹ and ㅂ.
     */
    fun get40ToneChart(): List<Pair<List<String>, KoreanLetter>> {
        // 按韵尾代表音分组

        val ret = mutableListOf<Pair<List<String>, KoreanLetter>>()
        ret.add(listOf("ㄱ", "ㄲ", "ㅋ", "ㄳ", "ㄺ") to KoreanLetter().apply {
            text = "ㄱ"; roman = "k"
        })
        ret.add(listOf("ㄴ", "ㄵ", "ㄶ") to KoreanLetter().apply { text = "ㄴ"; roman = "n" })
        ret.add(listOf("ㄷ", "ㅅ", "ㅈ", "ㅊ", "ㅌ", "ㅆ", "ㅎ") to KoreanLetter().apply { text = "ㄷ"; roman = "t" })
        ret.add(listOf("ㄹ", "ㄼ", "ㄽ", "ㄾ", "ㅀ") to KoreanLetter().apply { text = "ㄹ"; roman = "l" })
        ret.add(listOf("ㅁ", "ㄻ") to KoreanLetter().apply { text = "ㅁ"; roman = "m" })
        ret.add(listOf("ㅂ", "ㅍ", "ㄼ", "ㄿ", "ㅄ") to KoreanLetter().apply { text = "ㅂ"; roman = "p" })
        ret.add(listOf("ㅇ") to KoreanLetter().apply { text = "ㅇ"; roman = "ng" })

        return ret
    }


    /**
     * Reads the course's mnemonic and homophone maps once per call, then maps each vowel in list
     * order; a letter missing from a map keeps null in the matching fields, and a missing
     * romanization becomes an empty string.
     */
    fun lettersForSingleVowels(cid: String): List<KoreanLetter> {
        val mnemonicMap = CourseManager.getCourseInfo(cid).linguisticsRepository.getMnemonicsMap(cid)
        val homophones = CourseManager.getCourseInfo(cid).linguisticsRepository.getHomoPhone(cid)

        return singleVowels.map { vowel ->
            val mn = mnemonicMap[vowel]
            val ho = homophones[vowel]
            KoreanLetter().apply {
                text = vowel
                roman = getVowelPron(vowel) ?: ""
                mnemonicFormula = mn?.formula
                mnemonicImage = mn?.image
                homophone = ho?.content
            }
        }
    }

    fun  lettersForYAndWVowels(cid: String): MutableList<KoreanLetter>{
        val mnemonicMap = CourseManager.getCourseInfo(cid).linguisticsRepository.getMnemonicsMap(cid)
        val homophones = CourseManager.getCourseInfo(cid).linguisticsRepository.getHomoPhone(cid)
        val ret = mutableListOf<KoreanLetter>()
        ret.addAll(yVowels.map { vowel ->
            val mn = mnemonicMap[vowel]
            val ho = homophones[vowel]
            KoreanLetter().apply {
                text = vowel
                roman = getVowelPron(vowel) ?: ""
                mnemonicFormula = mn?.formula
                mnemonicImage = mn?.image
                homophone = ho?.content
            }
        })
        // Two letters with nothing set sit between the six y vowels and the seven w vowels, so the
        // w vowels start at index 8; getFilteredLetters keeps only entries with non-blank text.
        ret.add(KoreanLetter())
        ret.add(KoreanLetter())
        ret.addAll(wVowels.map { vowel ->
            val mn = mnemonicMap[vowel]
            val ho = homophones[vowel]
            KoreanLetter().apply {
                text = vowel
                roman = getVowelPron(vowel) ?: ""
                mnemonicFormula = mn?.formula
                mnemonicImage = mn?.image
                homophone = ho?.content
            }
        })
        return ret
    }

    /**
     * Any group other than 1 to 4 gives an empty list, though the course maps are still read.
     */
    fun lettersForGroup(cid:String,group: Int): List<KoreanLetter> {  //第1，2，3，4梯队
        val letters = when (group) {
            1 -> consonantsG1
            2 -> consonantsG2
            3 -> consonantsG3
            4 -> consonantsG4
            else -> emptyList()
        }
        val mnemonicMap = CourseManager.getCourseInfo(cid).linguisticsRepository.getMnemonicsMap(cid)
        val homophones = CourseManager.getCourseInfo(cid).linguisticsRepository.getHomoPhone(cid)
        return letters.map { letter ->
            val mn = mnemonicMap[letter]
            val ho = homophones[letter]
            KoreanLetter().apply {
                text = letter
                roman = getConsonantPron(letter) ?: ""
                mnemonicFormula = mn?.formula
                mnemonicImage = mn?.image
                homophone = ho?.content
            }
        }
    }
    /**
     * With yAndW the result is the y and w vowels followed by the single vowels, otherwise
     * consonant groups 1 to 4 in order; entries with blank text and ㅇ are then removed into a new
     * mutable list.
     */
    fun  getFilteredLetters(cid: String,yAndW: Boolean): MutableList<KoreanLetter>{
        val allLetters = if (yAndW ) {
            KoreanLetters.lettersForYAndWVowels(cid)+KoreanLetters.lettersForSingleVowels(cid)
        } else {
            lettersForGroup(cid,1)+lettersForGroup(cid,2)+lettersForGroup(cid,3)+lettersForGroup(cid,4)
        }
        return allLetters.filter { it.text.isNotBlank() && !it.text.equals("ㅇ")  }.toMutableList()
    }

    // 随机选择单元音+单辅音
    fun getPracticeLetters(level: Int): List<String> {
        // count is 12 - level up to level 12 and 18 - level after it, so level 5 asks for 7
        // letters and level 13 for 5, while level 12 and levels from 18 up give an empty list
        // without calling takeRandom.
        val count = if(level <= 12) (12-level) else (18-level)
        // The pool is 8 single vowels plus 14 plain and aspirated consonants less ㅇ, 21 letters;
        // tense consonants are not in it.
        return if(count<=0) listOf()
        else (singleVowels + consonantsG1 + consonantsG2 + consonantsG3 - exculde).takeRandom(count)
    }

    // 韵尾发音提示
    fun buildLetterHint(context: Context, letter: String): LetterHint? {
        // Only the seven representative finals in into get a hint; any other letter returns null.
        // For ㄴ, i is 1, the image path is ko/letter/안.png and textpool gives ㄵ ㄶ.
        val i = into.indexOf(letter)
        if(i>=0){
            val imgUrl = "ko/letter/${final[i]}.png"
            val sub1 = String.format(
                context.getString(com.dorsara.cn.R.string.ko_final_rule1),
                final[i],
                letter
            )
            // The textpool length picks the template: several letters joined by spaces use
            // ko_final_rule2, a single letter such as ㄻ for ㅁ uses ko_final_rule2_2, and ㅇ gets an
            // empty line.
            val sub2 = if(textpool[i].isEmpty()) "" else {
                if(textpool[i].length>1){
                    String.format(
                        context.getString(com.dorsara.cn.R.string.ko_final_rule2),
                        textpool[i],
                        letter
                    )
                }else{
                    String.format(
                        context.getString(com.dorsara.cn.R.string.ko_final_rule2_2),
                        textpool[i],
                        letter
                    )
                }
            }

            return LetterHint(imgUrl,  pron[i], sub1, sub2)
        }
        return null
    }

    // y/w 元音和紧音的记忆提示
    fun buildVowelMemo(context: Context, letter: String): Pair<String,String> {
        // The image path is built for any letter but only returned when the letter is in one of
        // the three lists; otherwise both parts are empty.
        val imgUrl = "ko/letter/${letter}.png"
        // Memo parts are taken by the letter's index, so ㅝ at index 2 of wVowels fills ㅜ and ㅓ,
        // and ㅆ fills ㅅ; getOrNull gives an empty string if a memo list is shorter.
        return if(yVowels.contains(letter)){
            imgUrl to String.format(
                context.getString(com.dorsara.cn.R.string.ko_yvowel_memo),
                letter,
                yVowelMemoSubs.getOrNull(yVowels.indexOf(letter))?: ""
            )
        } else if(wVowels.contains(letter)){
            imgUrl to String.format(
                context.getString(com.dorsara.cn.R.string.ko_wvowel_memo),
                letter,
                wVowelMemoSubs1.getOrNull(wVowels.indexOf(letter))?:"",
                wVowelMemoSubs2.getOrNull(wVowels.indexOf(letter))?:""
            )
        } else if(consonantsG4.contains(letter)){
            imgUrl to String.format(
                context.getString(com.dorsara.cn.R.string.ko_tense_memo),
                letter,
                tenseMemoSubs.getOrNull(consonantsG4.indexOf(letter))?:""
            )
        }else{
            "" to ""
        }
    }
}
