/*
 * Models one kana with its hiragana, katakana and romaji, a kind code (TYPE_BASIC,
 * TYPE_DULL_RESONANCE or TYPE_YOUONS) and an optional mnemonic formula and image for each script.
 * The companion loaders zip the hiragana, katakana and pronunciation tables into items. Only basic
 * items get mnemonics there; the other two kinds are built bare, and their links to other items
 * must be set afterwards. pronunciations follows those links to collect mnemonic references.
 * requireResources collects media files for the item and for every item it links to.
 */
package app.kana

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model6.ResourceFile
import app.util.CourseManager

class KanaItem(val type: Int, val hiragana: String, val katagana: String, val romaji: String) :
    ResourceProvider {

    var hiraMnemonicFormula: String? = null
    var hiraMnemonicImage: String? = null
    var kataMnemonicFormula: String? = null
    var kataMnemonicImage: String? = null

    /**
     * For a TYPE_DULL_RESONANCE item, this is the item whose mnemonic is used for it.
     * pronunciations reads the mnemonic from here, not from this item.
     */
    var dull2hiraganaTone: KanaItem? = null
    var dull2KataganaTone: KanaItem? = null

    /**
     * For a TYPE_YOUONS item, these are the items it is built from. pronunciations uses only the
     * first and the last.
     */
    var youon2HiraganaBasic: List<KanaItem> = emptyList()
    var youon2KataganaBasic: List<KanaItem> = emptyList()


    // A youon is pronounced as its first component followed by its last one;
    // the list is empty unless both parts are available.
    fun pronunciations(isHiraganaMode: Boolean): List<PronunciationRef> {
        return when (type) {
            TYPE_BASIC -> {
                val p = pronunciation(isHiraganaMode)
                if (p != null) listOf(p) else emptyList()
            }

            TYPE_DULL_RESONANCE -> {
                val p = if (isHiraganaMode) {
                    dull2hiraganaTone?.pronunciation(true)
                } else {
                    dull2KataganaTone?.pronunciation(false)
                }
                if (p != null) listOf(p) else emptyList()
            }

            TYPE_YOUONS -> {
                val list = if (isHiraganaMode) youon2HiraganaBasic else youon2KataganaBasic
                val bp = list.firstOrNull()
                val firstP = if (bp != null) {
                    // A first part that is not basic is read through its own linked item, so its
                    // link must be set as well.
                    if (bp.type == TYPE_BASIC) {
                        bp.pronunciation(isHiraganaMode)
                    } else {
                        if (isHiraganaMode) {
                            bp.dull2hiraganaTone?.pronunciation(true)
                        } else {
                            bp.dull2KataganaTone?.pronunciation(false)
                        }
                    }
                } else {
                    null
                }

                val yp = list.lastOrNull()
                // The last part is read directly, without following any link.
                val yuuP = yp?.pronunciation(isHiraganaMode)
                if (firstP != null && yuuP != null) {
                    listOf(firstP, yuuP)
                } else {
                    emptyList()
                }
            }

            else -> emptyList()
        }
    }

    /**
     * Returns a reference only when both the formula and the image are set for the chosen script;
     * if either is missing, the result is null.
     */
    fun pronunciation(isHiraganaMode: Boolean): PronunciationRef? {
        return if (isHiraganaMode) {
            val f = hiraMnemonicFormula
            val img = hiraMnemonicImage
            if (f != null && img != null)
                // The image name goes first, as fileName.
                PronunciationRef(img, f)
            else null
        } else {
            val f = kataMnemonicFormula
            val img = kataMnemonicImage
            if (f != null && img != null)
                PronunciationRef(img, f)
            else null
        }
    }

    class PronunciationRef(val fileName: String, val formula: String)

    companion object {

        /**
         * These are the values of the type field; any other value makes pronunciations return an
         * empty list.
         */
        val TYPE_BASIC = 0
        val TYPE_DULL_RESONANCE = 1
        val TYPE_YOUONS = 2

        fun loadBasicItems(c: String): List<KanaItem> {
            // Mnemonics come from the "<pair id>_kana" course. A kana with no entry in the map
            // keeps a null formula and image for that script.
            val kanaCode = "${CourseManager.getLanguagePairId(c)}_kana"
            val course = CourseManager.getCourseInfo(kanaCode)
            val repo = course.linguisticsRepository
            val mMap = repo.getMnemonicsMap(kanaCode)

            // zip stops at the shortest of the three tables, so extra entries in any of them are
            // dropped without notice.
            return BaseKanaSets.hiraganaTable.zip(ExtendedKanaSets.katakanaTable)
                .zip(Text2PronDictionary.basicPron) { (kna1, kna2), p ->
                    KanaItem(TYPE_BASIC, kna1, kna2, p).also {
                        it.hiraMnemonicFormula = mMap[it.hiragana]?.formula
                        it.hiraMnemonicImage = mMap[it.hiragana]?.image
                        it.kataMnemonicFormula = mMap[it.katagana]?.formula
                        it.kataMnemonicImage = mMap[it.katagana]?.image
                    }
                }
        }

        fun getDullResonance(): List<KanaItem> {
            // These items carry no mnemonics and no links.
            return BaseKanaSets.dullResonance.zip(ExtendedKanaSets.dullResonance)
                .zip(Text2PronDictionary.dullResonancePron) { (kna1, kna2), p ->
                    KanaItem(TYPE_DULL_RESONANCE, kna1, kna2, p)
                }
        }

        fun getYounos(): List<KanaItem> {
            return BaseKanaSets.youons.zip(ExtendedKanaSets.youons)
                .zip(Text2PronDictionary.youonsPron) { (kna1, kna2), p ->
                    KanaItem(TYPE_YOUONS, kna1, kna2, p)
                }
        }
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Linked items add their own files, and so on down their links. The final toSet merges
        // files shared by several items.
        return repo.kanaItems(romaji).plus(repo.imageItems(hiraMnemonicImage,"kana/"))
            .plus(repo.imageItems(kataMnemonicImage,"kana/"))
            .plus(youon2HiraganaBasic.flatMap { it.requireResources(repo) })
            .plus(youon2KataganaBasic.flatMap { it.requireResources(repo) })
            .plus(dull2KataganaTone?.requireResources(repo) ?: emptySet())
            .plus(dull2hiraganaTone?.requireResources(repo) ?: emptySet())
            .toSet()


    }
}
