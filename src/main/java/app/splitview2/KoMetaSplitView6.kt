/*
 * Splits one syllable into four input slots: the consonant, the two ends of the basic vowel, and
 * the final consonant. Once layout has placed the children, four outline paths are built from the
 * container and slot rects. Each bind clears the slots and rebuilds the inherited lists, and every
 * list keeps the same four-slot order.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutKoMetaSplitView6Binding
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

class KoMetaSplitView6 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    /**
     * Inflated into this view, so the four view*Input children exist before onLayout measures
     * them.
     */
    @JvmField
    val binding: LayoutKoMetaSplitView6Binding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_6,
            this,
            true
        )

    init {
        // Lets this ViewGroup's onDraw run, which is skipped by default.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The paths are created only while the list is empty, so the first layout's positions stay
        // in use.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            val view1Rect = getViewRect(binding.view1Input)
            val view2Rect = getViewRect(binding.view2Input)
            val view3Rect = getViewRect(binding.view3Input)
            // The fourth rect covers the final-consonant slot.
            val view4Rect = getViewRect(binding.view4Input)

            val splitPath1 = createSplitPath(containerRect, view1Rect)
            val splitPath2 = createSplitPath(containerRect, view2Rect)
            val splitPath3 = createSplitPath(containerRect, view3Rect)
            val splitPath4 = createSplitPath(containerRect, view4Rect)
            // Path i must line up with splitViews[i], so splitPath4 outlines view4Input.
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
        // Index 3, for example, pairs view4Input with finalConsonant. An empty basicVowel makes
        // first() throw, a null finalConsonant makes !! throw, and a one-element basicVowel puts
        // the same part in slots 2 and 3.
        splitAnswers = listOf(
            structure.consonant,
            structure.basicVowel.first(),
            structure.basicVowel.last(),
            structure.finalConsonant!!
        )
        binding.view1Input.text = ""
        binding.view2Input.text = ""
        binding.view3Input.text = ""
        binding.view4Input.text = ""
        // Indices 0 to 3, one for each slot.
        defaultIndice = listOf(
            0,
            1,
            2,
            3
        )
        // Mirrors splitAnswers, so each key is the input expected in the slot at the same index.
        shoudInputKeys = listOf(
            structure.consonant,
            structure.basicVowel.first(),
            structure.basicVowel.last(),
            structure.finalConsonant!!
        )
        setClickListeners()
        invalidate()
    }

}
