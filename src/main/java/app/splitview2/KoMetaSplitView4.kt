/*
 * Shows one Korean syllable as three input slots for its consonant, vowel and final consonant.
 * After layout it builds one outline path per slot from the container rect. bindStructure resets
 * the slots and fills the inherited answer, key and index lists in the same slot order.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.MetaSplitViewBinding
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

class KoMetaSplitView4 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    /**
     * Attached to this view on inflation, so firstText to thirdText are the children whose rects
     * onLayout measures.
     */
    @JvmField
    val binding: MetaSplitViewBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_4,
            this,
            true
        )

    init {
        // A ViewGroup skips onDraw by default, and clearing this flag makes this view's own onDraw
        // run.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Built once: while splitPaths holds entries, later layouts reuse the geometry captured
        // the first time.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            val view1Rect = getViewRect(binding.firstText)
            val view2Rect = getViewRect(binding.secondText)
            val view3Rect = getViewRect(binding.thirdText)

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

    override fun bindStructure(structure: KoreanLetters.SyllableParts, position: Int) {
//        第一个是辅音, 第二个是母音, 第三个是 final子音
        splitViews = listOf(binding.firstText, binding.secondText, binding.thirdText)
        // A syllable without a final consonant makes !! throw NullPointerException here, so only
        // syllables that have one can be bound.
        splitAnswers = listOf(structure.consonant, structure.vowel, structure.finalConsonant!!)
        binding.firstText.text = ""
        binding.secondText.text = ""
        binding.thirdText.text = ""

        // One default index per slot, from 0 to 2, in splitViews order.
        defaultIndice = listOf(
            0,
            1,
            2
        )
        // Holds the same three parts as splitAnswers, so key i is the input expected in slot i.
        shoudInputKeys = listOf(
            structure.consonant,
            structure.vowel,
            structure.finalConsonant!!
        )
        setClickListeners()
        invalidate()
    }

}
