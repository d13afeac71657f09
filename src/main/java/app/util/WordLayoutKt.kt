/*
 * Turns words and plain strings into display models for a word-cell layout. Each model is a
 * WordViewModel holding three MutableLiveData<DisplayText> components, and each component maps
 * integer display keys to a TextStyleConfig giving size, colour, font and effect. buildWordLayout
 * and buildTextLayout wrap a model in a CellLayout with fixed dpToPx paddings.
 * buildWordLayoutViewModel and buildKpWordViewModel pick a component builder by the word's runtime
 * class and textDisplayMode, and the Word and JapaneseWord builders then branch on word.type. Word
 * and KOKpWord components use keys 8 and 9, the Japanese classes keys 3 to 7, and unsupported
 * classes throw.
 */
package app.util

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.image2.PunctuationHelper
import app.layout.LayoutParams
import app.model2.DisplayableSettingConfig
import app.model2.Word as IWord
import app.model2.TextStyleConfig
import app.model4.ResourceItem as KpItem
import app.model5.CellLayout
import app.model5.DisplayText
import app.model5.JapaneseWord
import app.model5.Word
import app.model5.WordViewModel
import app.model6.FontStyle
import app.model6.ViewEffect
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpWord

/**
 * This is a global hook. Because it is a var holding a function, any code can assign a different
 * mapping at runtime, and every later caller in the process sees the new one. The default lambda
 * returns its first argument and ignores the second, so getZHText("a", "b") gives "a".
 */
var getZHText: (zh: String, py: String) -> String = { zh, _ -> zh }

/**
 * Uses buildTextLayout's default size of 24f; CourseItemMapper wraps the CellLayout in a
 * LayoutParams. Typed with a receiver, so text.simpleTextConvert2WordLayoutViewModel() and
 * simpleTextConvert2WordLayoutViewModel(text) are the same call.
 */
val simpleTextConvert2WordLayoutViewModel: String.() -> LayoutParams = CourseItemMapper

/**
 * Uses buildWordLayout's defaults: 20f, 12f and spaced = true. With spaced = true, Word cells
 * built here never take the 2dp spaced-padding branch. Callable as word.convert2WordLayoutViewModel()
 * or convert2WordLayoutViewModel(word).
 */
val convert2WordLayoutViewModel: IWord.() -> LayoutParams = LessonItemMapper

/**
 * Reads trans from the two supported word classes, testing JapaneseWord before Word, so a value
 * matching both would take the first branch. trans is passed through unchanged, which is why the
 * result is nullable. Any other IWord implementation throws rather than returning null, so callers
 * that may hold other word classes must check the type first or catch.
 */
fun translationOf(word: IWord): String? {
    return if (word is JapaneseWord) {
        word.trans
    } else if (word is Word) {
        word.trans
    } else {
        throw Exception("not our support word type")
    }
}

/**
 * Produces padded strings keyed by the same integers that the component builders below use in
 * their style maps: 7, 6, 5, 4 and 3 for JapaneseWord, and 8 and 9 for Word. Every Japanese entry
 * gets one space on each side. A null hiragana becomes the empty string before padding, so keys 3
 * to 6 then hold two spaces. For a Word whose text is "ab", key 8 gives " ab " and key 9 gives "
 * ab", with no trailing space.
 */
fun buildDisplayStrings(word: IWord): Map<Int, String> {
    return if (word is JapaneseWord) {
        // Keys 6, 5, 4 and 3 all carry the same reading string, and only key 7 carries the word
        // text itself.
        mapOf(
            7 to " ${word.text} ",
            6 to " ${word.hiragana ?: ""} ",
            5 to " ${word.hiragana ?: ""} ",
            4 to " ${word.hiragana ?: ""} ",
            3 to " ${word.hiragana ?: ""} "
        )
    } else if (word is Word) {
        // There are only two entries, so looking up any Japanese key (3 to 7) in this map gives
        // null.
        mapOf(
            8 to " ${word.text} ",
            9 to " ${word.text}"
        )
    } else {
        throw Exception("not our support Iword type")
    }
}

// 根据IWord 构建模型
fun buildWordLayout(
    it: IWord,
    hz: Float = 20f,
    py: Float = 12f,
    spaced: Boolean = true
): CellLayout {
    // Both branches pass focused = false and leave textDisplayMode at 0. They build identical
    // CellLayout arguments: a zero list, the list dpToPx(5), dpToPx(6), dpToPx(5), dpToPx(6), and
    // two zeros. The only difference is that spaced reaches buildWordLayoutViewModel for Word. For
    // JapaneseWord it is not passed, and the Japanese path there never reads spaced anyway.
    return when (it) {
        is JapaneseWord -> {
            val model = buildWordLayoutViewModel(it, false, textSizeHz = hz, textSizePy = py)
            // This padding list is the same for every word.type. The type-dependent paddings for
            // Word live inside the model, not in the CellLayout.
            CellLayout(
                model,
                listOf(0, 0, 0, 0),
                listOf(ViewUtils.dpToPx(5), ViewUtils.dpToPx(6), ViewUtils.dpToPx(5), ViewUtils.dpToPx(6)),
                0,
                0
            )
        }

        is Word -> {
            // spaced defaults to true here, the opposite of buildWordLayoutViewModel's own default
            // of false. A type 0 Word whose own spaced is true therefore gets the leading
            // dpToPx(2) only when the caller passes spaced = false explicitly.
            val model = buildWordLayoutViewModel(it, false, textSizeHz = hz, textSizePy = py, spaced = spaced)
            CellLayout(
                model,
                listOf(0, 0, 0, 0),
                listOf(ViewUtils.dpToPx(5), ViewUtils.dpToPx(6), ViewUtils.dpToPx(5), ViewUtils.dpToPx(6)),
                0,
                0
            )
        }

        else -> throw Exception("not our type")
    }
}

/**
 * Wraps an arbitrary string in the three-component plain-text model, with the string in the middle
 * component and a null-text component on each side. Compared with buildWordLayout, the first and
 * third entries of the second padding list are wider, dpToPx(8) instead of dpToPx(5). The two
 * trailing arguments are dpToPx(36) instead of 0.
 */
fun buildTextLayout(
    it: String,
    textSize: Float = 24f,
): CellLayout {
    // Built without word or paddings, so both keep WordViewModel's defaults.
    val model = WordViewModel(
        eachComponentVM = createPlainTextViewModels(it, -1, textSize)
    )

    // These two dpToPx(36) values are the only non-zero trailing arguments among the CellLayouts
    // built in this code. Word cells pass 0 in both places.
    return CellLayout(
        model,
        listOf(0, 0, 0, 0),
        listOf(ViewUtils.dpToPx(8), ViewUtils.dpToPx(6), ViewUtils.dpToPx(8), ViewUtils.dpToPx(6)),
        ViewUtils.dpToPx(36),
        ViewUtils.dpToPx(36)
    )
}

// 获取 IWord的 WordViewModel
fun buildWordLayoutViewModel(
    word: IWord,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f,
    textDisplayMode: Int = 0,
    textEffect: Int? = null,
    spaced: Boolean = false,
    advancedHighlight: Boolean = false,
): WordViewModel {
    // The builder is chosen first by runtime class and then by textDisplayMode, so the same mode
    // number selects different builders. For JapaneseWord, 2 selects the spaced builder and 1 the
    // hiragana builder. For Word, 0 selects the typed builder, 1 the simple one and 2 the paired
    // one. Colours and sizes flow straight through. Only the Word branch adds paddings and reads
    // spaced. advancedHighlight runs after the components exist and changes their style entries in
    // place.
    return if (word is JapaneseWord) {

        // Mode selection for Japanese words works like this. 2 picks the spaced builder, 1 the
        // hiragana builder, and any other value (including the default 0) the typed builder.
        // focused goes in positionally as the third argument. That parameter is creative in the
        // typed and hiragana builders and focused in the spaced one. In all three it only feeds
        // the isColorUsingResId flag of each style.
        val models = when (textDisplayMode) {
            // The spaced builder produces the typed builder's output for both word types, except
            // for the first component's key 7 entry.
            2 -> createJaSpacedViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textColorThird,
                textSizeHz,
                textSizePy
            )

            // The hiragana builder gives its first two components only key 5 and fixes their
            // forceDisplayType at 5. Only the third component carries all five keys and takes its
            // forced type from textEffect.
            1 -> createJaHiraganaViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textColorThird,
                textSizeHz,
                textSizePy
            )

            else -> createJaTypedViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textColorThird,
                textSizeHz,
                textSizePy
            )

        }


        // Japanese models get no paddings, unlike Word models below.
        val res = WordViewModel(word = word, eachComponentVM = models)

        // Sets needDrawLine on existing style entries in place. Component 0 gets it on keys 4 and
        // 3, component 1 on keys 5, 7 and 6, and later components are left alone. Every lookup is
        // null-safe, so a key missing from a component's map is skipped silently. With
        // textDisplayMode 1, for example, the first two components hold only key 5, so component 0
        // gets nothing and component 1 gets only key 5. An empty list from an unknown word.type
        // makes the loop do nothing.
        if (advancedHighlight) {
            // index is an IndexedValue: index.value is the MutableLiveData and index.value.value
            // is its current DisplayText. That value is nullable by the LiveData type, even though
            // each builder here sets one.
            for (index in res.eachComponentVM.withIndex()) {
                if (index.index == 0) {
                    index.value.value?.displayableSetting?.displayConfigs?.get(4)?.needDrawLine =
                        true
                    index.value.value?.displayableSetting?.displayConfigs?.get(3)?.needDrawLine =
                        true
                } else if (index.index == 1) {
                    index.value.value?.displayableSetting?.displayConfigs?.get(5)?.needDrawLine =
                        true
                    index.value.value?.displayableSetting?.displayConfigs?.get(7)?.needDrawLine =
                        true
                    index.value.value?.displayableSetting?.displayConfigs?.get(6)?.needDrawLine =
                        true
                }
            }
        }

        res

    } else if (word is Word) {

        // type == 1 is tested first, so a type 1 word never gets the spaced padding, even when
        // word.spaced is true. Among type 1 words, those that allow a line break before them get
        // 2dp instead of 1dp in the third entry.
        val composition = if (word.type == 1) {
            if (PunctuationHelper.canLineBreakBefore(word.text)) {
                // Example: such a type 1 word gets dpToPx(1), 0, dpToPx(2), 0, where other
                // type 1 words get 1dp in both the first and third entries.
                listOf(ViewUtils.dpToPx(1), ViewUtils.dpToPx(0), ViewUtils.dpToPx(2), ViewUtils.dpToPx(0))
            } else {
                listOf(ViewUtils.dpToPx(1), 0, ViewUtils.dpToPx(1), 0)
            }
        } else if (word.spaced == true && !spaced) {
            // This branch is reached only when type is not 1, the word's own spaced is true and
            // the caller passed spaced = false. A null word.spaced fails the == true test and
            // falls to the else branch. With this function's default spaced = false, a type 0 word
            // with spaced = true gets dpToPx(2), 0, dpToPx(1), 0.
            listOf(ViewUtils.dpToPx(2), ViewUtils.dpToPx(0), ViewUtils.dpToPx(1), ViewUtils.dpToPx(0))
        } else {
            // Used for every remaining case, for example a type 0 word when the caller passes
            // spaced = true, or any word whose spaced is false or null.
            listOf(ViewUtils.dpToPx(1), 0, ViewUtils.dpToPx(1), 0)
        }

        // 第三种颜色不传，使用默认值
        val models = when (textDisplayMode) {
            // Mode 0 and any mode not listed both reach the typed builder, so only 1 and 2 select
            // a different one. As in the Japanese branch, focused fills the builders' creative
            // parameter positionally and only sets isColorUsingResId.
            0 -> createSimpleTypedViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textSizePrimary = textSizeHz,
                textSizeSecondary = textSizePy
            )

            // Unlike the typed builder, the simple builder sets no forceDisplayType on type 0
            // components. It also gives the empty first component textSizeSecondary under both
            // keys 8 and 9, where the typed builder has only key 9 at size 0, forced to 9.
            1 -> createSimpleWordViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textSizePrimary = textSizeHz,
                textSizeSecondary = textSizePy
            )

            // For type 0 the paired builder yields the same styles as the typed builder, key for
            // key. For type 1 they differ in two places. Here the first component is coloured
            // textColorPrimary rather than textColorSecondary, and the third shows word.text
            // instead of the empty string.
            2 -> createPairedWordViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textSizePrimary = textSizeHz,
                textSizeSecondary = textSizePy
            )

            else -> createSimpleTypedViewModels(
                word,
                textEffect,
                focused,
                textColorPrimary,
                textColorSecondary,
                textSizePrimary = textSizeHz,
                textSizeSecondary = textSizePy
            )
        }


        // Unlike the Japanese branch, the Word model carries the composition paddings computed
        // above. Both branches store the word itself.
        val res = WordViewModel(word = word, paddings = composition, eachComponentVM = models)

        // Only component 1 is touched, on keys 8 and 9. In every Word builder, component 1 holds
        // word.text and has both keys, so for type 0 or 1 both entries are marked. Other types
        // give an empty list, and nothing happens.
        if (advancedHighlight) {
            for (index in res.eachComponentVM.withIndex()) {

                if (index.index == 1) {
                    index.value.value?.displayableSetting?.displayConfigs?.get(8)?.needDrawLine =
                        true
                    index.value.value?.displayableSetting?.displayConfigs?.get(9)?.needDrawLine =
                        true
                }
            }
        }

        res

    } else {
        throw Exception("not our type")
    }
}

// 获取 KpWord的 WordViewModel
fun buildKpWordViewModel(
    kpWord: KpItem,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f,
    textDisplayMode: Int = 0,
): WordViewModel {

    // word is left null for KpItem models. The mode mapping differs from
    // buildWordLayoutViewModel. Mode 1 gives the full five-key set (createTalraRiaViewModels), and
    // every other mode, including 2, gives the set whose first two components hold only key 5.
    return when (kpWord) {
        is JAKpWord -> {
            // Only the JAKpWord path passes textColorThird. Both Japanese KP builders use it in
            // their third, romaji component, under keys 3 and 5.
            WordViewModel(
                word = null,
                eachComponentVM = if (textDisplayMode == 1) {
                    // Mode 1 gives the same per-key layout as the typed builder for a type 0
                    // JapaneseWord. The differences are that no component has a forceDisplayType
                    // and that the outline-or-glow choice comes from isPureKana.
                    createTalraRiaViewModels(
                        kpWord,
                        focused,
                        textColorPrimary,
                        textColorSecondary,
                        textColorThird,
                        textSizeHz,
                        textSizePy
                    )
                } else {
                    // Every other mode gives the layout of the hiragana builder's type 0 case. The
                    // exception is that the third component has no forceDisplayType, because this
                    // builder takes no effect parameter.
                    createJaWordViewModels(
                        kpWord,
                        focused,
                        textColorPrimary,
                        textColorSecondary,
                        textColorThird,
                        textSizeHz,
                        textSizePy
                    )
                }
            )
        }

        is KOKpWord -> {
            // The two KO builders below create the same entries, so for KOKpWord the result does
            // not depend on textDisplayMode. Neither path adds paddings or applies highlighting.
            WordViewModel(
                word = null,
                eachComponentVM = if (textDisplayMode == 1) {
                    createKoRomanViewModels(
                        kpWord,
                        focused,
                        textColorPrimary,
                        textColorSecondary,
                        textSizeHz = textSizeHz,
                        textSizePy = textSizePy
                    )
                } else {
                    createKoWordViewModels(
                        kpWord,
                        focused,
                        textColorPrimary,
                        textColorSecondary,
                        textSizeHz = textSizeHz,
                        textSizePy = textSizePy
                    )
                })
        }

        else -> {
            // Any KpItem other than the two handled subclasses throws, so a new item class needs
            // its own branch here before it can be shown.
            throw Exception("not our type")
        }
    }
}

// 创建普通文章model
private fun createPlainTextViewModels(
    str: String,
    effect: Int? = null,
    textSize: Float = 20f
): MutableList<MutableLiveData<DisplayText>> {

    // Three components, in the same shape as the word builders. The outer two have null text, size
    // 0, colour 0 and a shadow. The middle one holds the string at textSize in colorTextPrimary
    // with a glow. All three use only key -1 and force display type -1, so a lookup for any word
    // key (3 to 9) finds no entry. defaultColor and isColorUsingResId are not set, so each keeps
    // its constructor default.
    return mutableListOf(
        MutableLiveData(
            DisplayText(
                null,
                forceDisplayType = -1,
                displayableSetting = DisplayableSettingConfig(
                    mapOf(
                        -1 to TextStyleConfig(
                            textSize = 0f, textColor = 0,
                            font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect()
                        ),
                    )
                ),
            )
        ),
        MutableLiveData(
            DisplayText(
                str,
                forceDisplayType = -1,
                displayableSetting = DisplayableSettingConfig(
                    mapOf(
                        -1 to TextStyleConfig(
                            textSize = textSize, textColor = R.attr.colorTextPrimary,
                            font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect()
                        ),
                    )
                ),
            )
        ),
        MutableLiveData(
            DisplayText(
                null,
                forceDisplayType = -1,
                displayableSetting = DisplayableSettingConfig(
                    mapOf(
                        -1 to TextStyleConfig(
                            textSize = 0f, textColor = 0,
                            font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect()
                        ),
                    )
                ),
            )
        )
    )
}

// 创建带罗马音的效果
fun createSimpleWordViewModels(
    word: Word,
    effect: Int? = null,
    creative: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // Branches on word.type. Type 0 gives the empty string, word.text and word.roman. Type 1 gives
    // word.text in all three components. Any other value gives an empty list, which leaves the
    // WordViewModel with no components.
    if (word.type == 0) {

        // Every component built in this file's word builders gets white as its default colour,
        // which usingApplyColor switches the text to. This does not depend on the theme
        // attributes used for text colour.
        val pre = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )

        // main is the only component sized by textSizePrimary, under both 8 and 9, so word.text
        // gets the primary size whichever of the two keys is used.
        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )

        // Key 9 gives word.roman textSizeSecondary with a glow, and key 8 gives it size 0 with a
        // shadow. Under key 8, only pre and main have a non-zero size. Under key 9, all three do.
        val suf = DisplayText(
            word.roman,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )
        // The order pre, main, suf is fixed. buildWordLayoutViewModel's highlight step finds
        // word.text by index 1.
        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else if (word.type == 1) {

        // For type 1, only main has a non-zero size, even though all three components hold
        // word.text. pre has key 9 at size 0 and is forced to 9, and suf is size 0 under both
        // keys.
        val pre = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 9,
            defaultColor = Color.parseColor("#ffffff")
        )

        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )

        val suf = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )
        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else {
        // Any word.type other than 0 or 1 returns an empty ArrayList. In this code the result is
        // only walked with withIndex, so an empty list produces no components and no error.
        return arrayListOf()
    }
}

// 创建带罗马音的效果
fun createPairedWordViewModels(
    word: Word,
    effect: Int? = null,
    creative: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // Both types force the first component to 9. main takes its forced type from effect, which is
    // null unless the caller passes textEffect. suf does the same for type 0, and for type 1 it
    // sets no forced type.
    if (word.type == 0) {

        // pre has only key 9, at size 0, so this empty component has no non-zero size under any
        // key.
        val pre = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 9,
            defaultColor = Color.parseColor("#ffffff")
        )

        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Like the simple builder's roman component, suf has secondary size with a glow under key
        // 9 and size 0 with a shadow under key 8. Here it also takes its forced type from effect.
        val suf = DisplayText(
            word.roman,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )
        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else if (word.type == 1) {

        // Coloured textColorPrimary, whereas the typed builder's type 1 pre uses
        // textColorSecondary. The size is 0 in both.
        val pre = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 9,
            defaultColor = Color.parseColor("#ffffff")
        )

        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // suf repeats word.text with an outline at secondary size under key 9 and size 0 under key
        // 8. It is the only component of this type with no forceDisplayType.
        val suf = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )
        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else {
        return arrayListOf()
    }
}

// 创建带罗马音的效果
private fun createSimpleTypedViewModels(
    word: Word,
    effect: Int? = null,
    creative: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // This private builder is the Word default, reached for textDisplayMode 0 and for every mode
    // not listed. Its type 0 output matches the paired builder's, so editing one of the two alone
    // makes modes 0 and 2 differ for type 0 words.
    if (word.type == 0) {


        val pre = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 9,
            defaultColor = Color.parseColor("#ffffff")
        )

        // forceDisplayType takes effect as given, so with the default null textEffect, main and
        // suf are built with a null forced type.
        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )
        // Same as the paired builder's type 0 suf: word.roman at secondary size with a glow under
        // key 9, size 0 under key 8.
        val suf = DisplayText(
            word.roman,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else if (word.type == 1) {

        // Type 1 empties both outer components. pre and suf hold the empty string, and only main
        // carries word.text.
        val pre = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 9,
            defaultColor = Color.parseColor("#ffffff")
        )

        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    8 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    9 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )
        // suf keeps a secondary-size outline style under key 9 even though its text is empty. It
        // has no forceDisplayType.
        val suf = DisplayText(
            "",
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    9 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = creative
                    ),
                    8 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary,
                        font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
    } else {
        return arrayListOf()
    }
}

// 创建带Romaji的效果
private fun createTalraRiaViewModels(
    word: JAKpWord,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // Kotlin == compares string contents, so isPureKana is true whenever the reading and the text
    // are equal, for example reading "x" with text "x". It then switches keys 6 and 5 of the first
    // component from glow to outline.
    val isPureKana = word.hiragana == word.text

    // These are the keys at which each component has a non-zero size. Key 7: only the second. Key
    // 6: the first at textSizePy and the second at textSizeHz. Key 4: only the first, at
    // textSizeHz. Key 3: the first at textSizeHz and the third at textSizePy. Key 5: all three,
    // with the second at textSizeHz and the others at textSizePy.
    val mainWord = DisplayText(
        text = word.hiragana,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                7 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                6 to TextStyleConfig(
                    textSize = textSizePy,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = if (isPureKana) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
                4 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
                3 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
                5 to TextStyleConfig(
                    textSize = textSizePy,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = if (isPureKana) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    // The second component has word.text at textSizeHz under keys 7, 6 and 5, and size 0 with a
    // shadow under 4 and 3. That is exactly the complement of the keys where the first component
    // uses textSizeHz.
    val hiragana = DisplayText(
        text = word.text,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                7 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
                6 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
                4 to TextStyleConfig(
                    textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                3 to TextStyleConfig(
                    textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                5 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    // roman is the only component drawn in textColorThird, and only under keys 3 and 5. Under 7, 6
    // and 4 its size is 0.
    val roman = DisplayText(
        text = word.displayRomaji,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                7 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                6 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                4 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = focused
                ),
                3 to TextStyleConfig(
                    textSize = textSizePy, textColor = textColorThird, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
                5 to TextStyleConfig(
                    textSize = textSizePy, textColor = textColorThird, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    // None of the three components sets a forceDisplayType, unlike the JapaneseWord builders,
    // which force each component from effect.
    return mutableListOf(MutableLiveData(mainWord), MutableLiveData(hiragana), MutableLiveData(roman))
}

// 创建带罗马音的效果
private fun createKoWordViewModels(
    word: KOKpWord,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {


    // Same three-slot shape as the Word builders, keyed 8 and 9. The empty first component is
    // forced to 9 at size 0. word.text is at textSizeHz under both keys, and word.roman has
    // textSizePy only under key 9.
    val pre = DisplayText(
        "",
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                9 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        forceDisplayType = 9,
        defaultColor = Color.parseColor("#ffffff")
    )

    val main = DisplayText(
        word.text,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                9 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
                8 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )
    // suf has no forceDisplayType, so unlike pre it is not fixed at key 9, even though only its
    // key 9 entry has a size.
    val suf = DisplayText(
        word.roman,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                8 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
                9 to TextStyleConfig(
                    textSize = textSizePy, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                )
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
}

// 创建带罗马音的效果
private fun createKoRomanViewModels(
    word: KOKpWord,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {


    // Builds the same entries as createKoWordViewModels, value for value. buildKpWordViewModel
    // calls this one for mode 1 and the other for all other modes, so KOKpWord output stays
    // independent of mode only while the two are kept identical.
    val pre = DisplayText(
        "",
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                9 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        forceDisplayType = 9,
        defaultColor = Color.parseColor("#ffffff")
    )

    val main = DisplayText(
        word.text,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                9 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
                8 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )
    val suf = DisplayText(
        word.roman,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                8 to TextStyleConfig(
                    textSize = 0f, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
                9 to TextStyleConfig(
                    textSize = textSizePy, textColor = textColorSecondary,
                    font = FontStyle.RegularFont(), defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                )
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    return mutableListOf(MutableLiveData(pre), MutableLiveData(main), MutableLiveData(suf))
}

// 创建带Romaji的效果
private fun createJaWordViewModels(
    word: JAKpWord,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizeHz: Float = 20f,
    textSizePy: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {


    // Same reading-versus-text test as createTalraRiaViewModels. It only affects the key 5 style of
    // the first component.
    val isPureKana = word.hiragana == word.text

    // The first two components each carry a single key 5 entry and are forced to 5. A lookup for
    // key 3, 4, 6 or 7 on either of them returns null.
    val mainWord = DisplayText(
        text = word.hiragana,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                5 to TextStyleConfig(
                    textSize = textSizePy,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = if (isPureKana) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
            )
        ),
        forceDisplayType = 5,
        defaultColor = Color.parseColor("#ffffff")
    )


    // The second component shows word.text at textSizeHz in primary colour, the larger of the two
    // key 5 sizes. The first shows the reading at textSizePy.
    val hiragana = DisplayText(
        text = word.text,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                5 to TextStyleConfig(
                    textSize = textSizeHz, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
            )
        ),
        forceDisplayType = 5,
        defaultColor = Color.parseColor("#ffffff")
    )


    // The roman component keeps the full five-key map and has no forceDisplayType, so it is the
    // only component here not fixed at key 5. Its size is 0 under keys 7, 6 and 4, and textSizePy
    // in textColorThird under 3 and 5.
    val roman = DisplayText(
        text = word.displayRomaji,
        displayableSetting = DisplayableSettingConfig(
            mapOf(
                7 to TextStyleConfig(
                    textSize = 0f,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
                6 to TextStyleConfig(
                    textSize = 0f,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
                4 to TextStyleConfig(
                    textSize = 0f,
                    textColor = textColorSecondary,
                    font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.ShadowEffect(),
                    isColorUsingResId = focused
                ),
                3 to TextStyleConfig(
                    textSize = textSizePy,
                    textColor = textColorThird,
                    font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(),
                    isColorUsingResId = focused
                ),
                5 to TextStyleConfig(
                    textSize = textSizePy, textColor = textColorThird, font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = focused
                ),
            )
        ),
        defaultColor = Color.parseColor("#ffffff")
    )


    return mutableListOf(MutableLiveData(mainWord), MutableLiveData(hiragana), MutableLiveData(roman))
}

// 创建带Romaji的效果
private fun createJaTypedViewModels(
    word: JapaneseWord,
    effect: Int? = null,
    creative: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // For type 0, the per-key size table is the same as createTalraRiaViewModels', with
    // textSizePrimary and textSizeSecondary in place of textSizeHz and textSizePy.
    // word.onlyHiragana() decides between outline and glow, and every component is forced from
    // effect. Type 1 puts word.text in all three components, and any other type gives an empty
    // list.
    if (word.type == 0) {

        // main is index 0. The highlight step in buildWordLayoutViewModel marks keys 4 and 3
        // there, the two keys at which this reading component has textSizePrimary.
        val main = DisplayText(
            word.hiragana,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // text is index 1. The highlight step marks keys 5, 7 and 6 there, exactly the keys at
        // which word.text has textSizePrimary in this component.
        val text = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // suf has a non-zero size only under keys 3 and 5, in textColorThird. The highlight step
        // never touches it, because it stops at index 1.
        val suf = DisplayText(
            word.displayRomaji,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // The order main, text, suf must stay as it is, because buildWordLayoutViewModel's
        // highlight step marks components by index.
        return mutableListOf(MutableLiveData(main), MutableLiveData(text), MutableLiveData(suf))
    } else if (word.type == 1) {

        // For type 1, all three components hold word.text. Under keys 6 and 5, the first uses
        // textColorPrimary with a fixed outline instead of the onlyHiragana choice, so styling
        // never depends on the reading for a type 1 word.
        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Same styles as the type 0 text component. Only the first and third components change
        // between the two types.
        val text = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = 0f, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Type 1 suf replaces the type 0 glow with an outline under keys 3 and 5, and shows
        // word.text instead of displayRomaji.
        val suf = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(main), MutableLiveData(text), MutableLiveData(suf))

    } else {
        return arrayListOf()
    }
}

// 创建带Romaji的效果
fun createJaHiraganaViewModels(
    word: JapaneseWord,
    effect: Int? = null,
    creative: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    // This builder is public, and buildWordLayoutViewModel reaches it with textDisplayMode 1. The
    // first two components are fixed at key 5 whatever effect is. Only the third, which holds all
    // five keys, takes its forced type from effect. For example, with effect 3 the first two are
    // still forced to 5 and the third is forced to 3.
    if (word.type == 0) {
        val main = DisplayText(
            word.hiragana,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 5,
            defaultColor = Color.parseColor("#ffffff")
        )
        // word.text at textSizePrimary under key 5, the larger of the two key 5 sizes in this
        // result. The reading above it uses textSizeSecondary.
        val text = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    5 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 5,
            defaultColor = Color.parseColor("#ffffff")
        )
        // The romaji component is the same as the typed builder's type 0 suf, including the forced
        // type taken from effect.
        val suf = DisplayText(
            word.displayRomaji,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(main), MutableLiveData(text), MutableLiveData(suf))

    } else if (word.type == 1) {
        // Type 1 replaces the reading with word.text and the onlyHiragana choice with a fixed
        // outline. The size pattern is unchanged: secondary for the first component and primary
        // for the second.
        val main = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 5,
            defaultColor = Color.parseColor("#ffffff")
        )
        val text = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    5 to TextStyleConfig(
                        textSize = textSizePrimary, textColor = textColorPrimary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = 5,
            defaultColor = Color.parseColor("#ffffff")
        )
        // Same as the typed builder's type 1 suf: word.text at secondary size with an outline
        // under keys 3 and 5, with its forced type taken from effect.
        val suf = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f, textColor = textColorSecondary, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(), isColorUsingResId = creative
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary, textColor = textColorThird, font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(), isColorUsingResId = creative
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(main), MutableLiveData(text), MutableLiveData(suf))
    } else {
        return arrayListOf()
    }
}

// 创建带Romaji的效果
fun createJaSpacedViewModels(
    word: JapaneseWord,
    effect: Int? = null,
    focused: Boolean = false,
    textColorPrimary: Int = R.attr.colorTextPrimary,
    textColorSecondary: Int = R.attr.colorTextSecondary,
    textColorThird: Int = R.attr.colorTextThird,
    textSizePrimary: Float = 20f,
    textSizeSecondary: Float = 12f
): MutableList<MutableLiveData<DisplayText>> {

    if (word.type == 0) {


        // The key 7 entry is the only one that differs from the typed builder's first component.
        // Here it has textSizeSecondary and the onlyHiragana outline-or-glow choice instead of
        // size 0 with a shadow. Under key 7, both the reading and word.text therefore have a size
        // here, where the typed builder sizes only word.text.
        val main = DisplayText(
            word.hiragana,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    4 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = if (word.onlyHiragana()) ViewEffect.OutlineEffect() else ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // hiragana2 holds word.text, not the reading. Its styles match the typed builder's second
        // component key for key.
        val hiragana2 = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // hiragana1 holds displayRomaji and is returned third, after hiragana2. Its styles match
        // the typed builder's type 0 suf.
        val hiragana1 = DisplayText(
            word.displayRomaji,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorThird,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorThird,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Returned in the order reading, text, romaji, the same as the typed builder, so the
        // index-based highlight marks the same components in both.
        return mutableListOf(MutableLiveData(main), MutableLiveData(hiragana2), MutableLiveData(hiragana1))

    } else if (word.type == 1) {

        // Key 7 of mainText gets textSizeSecondary in textColorPrimary with an outline, the same
        // as its own 6 and 5 entries. It is the only entry in type 1 output that differs from the
        // typed builder's.
        val mainText = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = focused
                    ),

                    6 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = focused
                    ),

                    4 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),

                    5 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = focused
                    ),

                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Identical to the typed builder's type 1 text component: primary size under 7, 6 and 5,
        // and size 0 under 4 and 3.
        val text = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    6 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizePrimary,
                        textColor = textColorPrimary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.GlowEffect(),
                        isColorUsingResId = focused
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        // Identical to the typed builder's type 1 suf: word.text in textColorThird with an outline
        // under keys 3 and 5, and size 0 elsewhere.
        val suf = DisplayText(
            word.text,
            displayableSetting = DisplayableSettingConfig(
                mapOf(
                    7 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    6 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    4 to TextStyleConfig(
                        textSize = 0f,
                        textColor = textColorSecondary,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.ShadowEffect(),
                        isColorUsingResId = focused
                    ),
                    3 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorThird,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = focused
                    ),
                    5 to TextStyleConfig(
                        textSize = textSizeSecondary,
                        textColor = textColorThird,
                        font = FontStyle.RegularFont(),
                        defaultOp = ViewEffect.OutlineEffect(),
                        isColorUsingResId = focused
                    ),
                )
            ),
            forceDisplayType = effect,
            defaultColor = Color.parseColor("#ffffff")
        )

        return mutableListOf(MutableLiveData(mainText), MutableLiveData(text), MutableLiveData(suf))
    } else {
        // As in every builder here that branches on type, an unknown word.type returns an empty
        // list. buildWordLayoutViewModel then builds a WordViewModel with no components, and its
        // highlight loop does nothing.
        return arrayListOf()
    }
}
