/*
 * Presents one syllable as four input slots: consonant, vowel, and the first and last parts of its
 * basic final consonants. After layout, each slot rect inside the container becomes an outline
 * path, built once. bindStructure empties the slots, clears allFilled, and refills the inherited
 * answer, key and index lists in slot order before resetting listeners and redrawing.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.InputGroupBindingBase
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

class KoMetaSplitView7 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    /**
     * Attached on inflation, so view1Input to view4Input are children that are laid out before
     * onLayout reads them.
     */
    @JvmField
    val binding: InputGroupBindingBase =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_7,
            this,
            true
        )

    init {
        // Turns off the ViewGroup default that skips onDraw.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The guard keeps the paths from the first layout. Nothing in this class empties the list
        // again.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            val view1Rect = getViewRect(binding.view1Input)
            val view2Rect = getViewRect(binding.view2Input)
            val view3Rect = getViewRect(binding.view3Input)
            val view4Rect = getViewRect(binding.view4Input)

            val splitPath1 = createSplitPath(containerRect, view1Rect)
            val splitPath2 = createSplitPath(containerRect, view2Rect)
            val splitPath3 = createSplitPath(containerRect, view3Rect)
            val splitPath4 = createSplitPath(containerRect, view4Rect)
            // List order matches splitViews: splitPath3 outlines view3Input, which expects the
            // first final-consonant part.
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
        // Two final-consonant parts fill slots 3 and 4 in order. With one element, both slots
        // expect that part, and an empty list makes first() throw.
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
        // All four slots were just emptied, so the inherited filled flag is reset to match.
        allFilled = false
        defaultIndice = listOf(
            0,
            1,
            2,
            3
        )
        // Key i is the input expected in slot i, built from the same four values as splitAnswers.
        shoudInputKeys = listOf(
            structure.consonant,
            structure.vowel,
            structure.basicFinalConsonants.first(),
            structure.basicFinalConsonants.last()
        )
        setClickListeners()
        invalidate()
    }

}
