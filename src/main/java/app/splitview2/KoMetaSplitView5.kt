/*
 * Presents one syllable as three input slots, input1 to input3, for the consonant, vowel and final
 * consonant. onLayout turns each slot's rect inside the container into a split path once.
 * bindStructure replaces the slot, answer, key and default-index lists before resetting click
 * listeners and redrawing.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.MetaSplitViewBinding2
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

class KoMetaSplitView5 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    @JvmField
    val binding: MetaSplitViewBinding2 =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_5,
            this,
            true
        )

    init {
        // Needed so that onDraw is called for this ViewGroup.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped once paths exist, so only the first complete layout defines the slot outlines.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            val view1Rect = getViewRect(binding.input1)
            val view2Rect = getViewRect(binding.input2)
            val view3Rect = getViewRect(binding.input3)

            val splitPath1 = createSplitPath(containerRect, view1Rect)
            val splitPath2 = createSplitPath(containerRect, view2Rect)
            val splitPath3 = createSplitPath(containerRect, view3Rect)
            splitPaths = listOf(
                splitPath1,
                splitPath2,
                splitPath3,
            )
        }

    }

    override fun bindStructure(
        structure: KoreanLetters.SyllableParts,
        position: Int
    ) {
        splitViews = listOf(binding.input1, binding.input2, binding.input3)
        // A null finalConsonant throws here, after splitViews is set but before splitAnswers and
        // the texts change.
        splitAnswers = listOf(structure.consonant, structure.vowel, structure.finalConsonant!!)
        binding.input1.text = ""
        binding.input2.text = ""
        binding.input3.text = ""
        // Indices 0 to 2, one for each slot.
        defaultIndice = listOf(
            0,
            1,
            2
        )
        // Key i matches answer i, for example key 1 is structure.vowel for input2.
        shoudInputKeys = listOf(
            structure.consonant,
            structure.vowel,
            structure.finalConsonant!!
        )
        setClickListeners()
        // Requests a redraw so the next draw uses the new slot state.
        invalidate()
    }

}
