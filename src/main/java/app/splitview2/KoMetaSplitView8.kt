/*
 * Shows one syllable as four input slots: consonant, vowel, and the first and last of its basic
 * final consonants. onLayout builds one outline path per slot from the container and slot rects,
 * the first time it finds none. bindStructure clears the slot texts and replaces the answer, key
 * and default-index lists, then resets click listeners and redraws.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.InputFieldsBase
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

class KoMetaSplitView8 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    /**
     * The layout is attached to this view, so its four input children are laid out together with
     * it.
     */
    @JvmField
    val binding: InputFieldsBase =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_8,
            this,
            true
        )

    init {
        // Allows onDraw to run for this ViewGroup.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Paths are computed only when none exist yet. They depend only on geometry, not on the
        // bound syllable.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            // The rects are read after super.onLayout, when the children's positions are final.
            val view1Rect = getViewRect(binding.view1Input)
            val view2Rect = getViewRect(binding.view2Input)
            val view3Rect = getViewRect(binding.view3Input)
            val view4Rect = getViewRect(binding.view4Input)

            val splitPath1 = createSplitPath(containerRect, view1Rect)
            val splitPath2 = createSplitPath(containerRect, view2Rect)
            val splitPath3 = createSplitPath(containerRect, view3Rect)
            val splitPath4 = createSplitPath(containerRect, view4Rect)
            splitPaths = listOf(
                splitPath1,
                splitPath2,
                splitPath3,
                splitPath4
            )
        }

    }

    override fun bindStructure(
        structure: KoreanLetters.SyllableParts,
        position: Int
    ) {
        splitViews = listOf(binding.view1Input, binding.view2Input, binding.view3Input, binding.view4Input)
        // Slot 4 gets basicFinalConsonants.last(), so a one-element list gives slots 3 and 4 the
        // same answer, and an empty list throws.
        splitAnswers = listOf(
            structure.consonant,
            structure.vowel,
            structure.basicFinalConsonants.first(),
            structure.basicFinalConsonants.last()
        )
        binding.view1Input.text = ""
        binding.view2Input.text = ""
        binding.view3Input.text = ""
        binding.view4Input.text = ""
        // Default indices 0 to 3, in the same order as splitViews.
        defaultIndice = listOf(
            0,
            1,
            2,
            3
        )
        shoudInputKeys = listOf(
            structure.consonant,
            structure.vowel,
            structure.basicFinalConsonants.first(),
            structure.basicFinalConsonants.last()
        )
        setClickListeners()
        // Asks for a redraw so the cleared slots and new state are shown.
        invalidate()
    }

}
