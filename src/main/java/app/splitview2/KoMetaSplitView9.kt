/*
 * Shows a syllable split into five input boxes. The binding is inflated and attached when the view
 * is constructed. bindStructure fills in the input views, the expected answers, the default
 * indices and the keys to type, in matching order, then sets the click listeners and redraws.
 * After the first layout, onLayout computes one split path per input from its rectangle inside the
 * container.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ChallengeInputBinding
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

/**
 * Type 9: a compound vowel and a compound final consonant, five inputs (consonant, the two basic
 * vowels, the two basic finals).
 */
class KoMetaSplitView9 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    @JvmField
    val binding: ChallengeInputBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_9,
            this,
            true
        )

    init {
        // ViewGroups skip drawing by default; this lets the split paths be drawn.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Paths are built only once, and only after layout, when the view rects have real sizes.
        if (splitPaths.isEmpty()) {
            val containerRect = getViewRect(binding.container)
            // Same order as splitViews, so each path lines up with its input.
            splitPaths = listOf(binding.view1Input, binding.view2Input, binding.view3Input, binding.view4Input, binding.view5Input)
                .map { createSplitPath(containerRect, getViewRect(it)) }
        }
    }

    override fun bindStructure(
        structure: KoreanLetters.SyllableParts,
        position: Int
    ) {
        splitViews = listOf(binding.view1Input, binding.view2Input, binding.view3Input, binding.view4Input, binding.view5Input)
        // Both basicVowel and basicFinalConsonants must be non-empty, since first() throws on an
        // empty list; with a single element, the two boxes expect the same value.
        splitAnswers = listOf(
            structure.consonant,
            structure.basicVowel.first(),
            structure.basicVowel.last(),
            structure.basicFinalConsonants.first(),
            structure.basicFinalConsonants.last()
        )
        // Clears any input left from the previous syllable.
        splitViews.forEach { it.text = "" }
        defaultIndice = listOf(0, 1, 2, 3, 4)
        shoudInputKeys = splitAnswers
        setClickListeners()
        invalidate()
    }

}
