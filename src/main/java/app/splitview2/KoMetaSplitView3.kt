/*
 * Splits one Korean syllable into three tappable input slots: the consonant and the first and last
 * parts of its basic vowel. After layout, each slot's rect inside the container becomes an outline
 * path. bindStructure fills the inherited slot lists for each new syllable, and index i refers to
 * the same slot in every list.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.KoMetaSplitView3Binding
import app.splitview.KoreanLetters
import com.dorsara.cn.AppResources

/**
 * 三分输入框: 辅音, 以及基本元音的首尾两个部分
 */
class KoMetaSplitView3 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {

    /**
     * Inflated with attach set to true, so view1 to view3 become children of this view, and
     * onLayout reads their rects.
     */
    @JvmField
    val binding: KoMetaSplitView3Binding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_ko_meta_split_view_3,
            this,
            true
        )

    init {
        // 确保视图组能接收绘制回调
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Child positions are valid only after super.onLayout has placed the children, so the
        // rects are read after this call.
        super.onLayout(changed, left, top, right, bottom)
        // The paths are built only while the list is empty, so later layout passes keep the paths
        // from the first pass.
        if (splitPaths.isEmpty()) {
            // 获取各区域的坐标和尺寸
            val containerRect = getViewRect(binding.container)
            val view1Rect = getViewRect(binding.view1)
            val view2Rect = getViewRect(binding.view2)
            val view3Rect = getViewRect(binding.view3)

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
//        第一个是辅音, 第二个和第三个是基本元音的首尾部分
        splitViews = listOf(binding.view1, binding.view2, binding.view3)
        // Index 2, for example, pairs view3 with basicVowel.last() and splitPath3. A one-element
        // basicVowel gives both vowel slots the same answer, and an empty one makes first() throw.
        splitAnswers = listOf(
            structure.consonant,
            structure.basicVowel.first(),
            structure.basicVowel.last()
        )
        // Clears any text left from a previously bound syllable.
        binding.view1.text = ""
        binding.view2.text = ""
        binding.view3.text = ""

        defaultIndice = listOf(
            0,
            1,
            2
        )
        shoudInputKeys = listOf(
            structure.consonant,
            structure.basicVowel.first(),
            structure.basicVowel.last()
        )
        setClickListeners()
        invalidate()
    }

}
