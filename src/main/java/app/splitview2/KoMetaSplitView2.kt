/*
 * Presents a syllable as a left consonant cell and a right vowel cell built from
 * layout_ko_meta_split_view_2, with selection, filling and outline drawing inherited from
 * SplitInputView. bindStructure has to run to load the answers, the locked cells and the click
 * listeners. The first layout after that measures both cells against the container and stores
 * their rounded outlines for drawing. Index 0 stands for the left cell and 1 for the right
 * throughout.
 */
package app.splitview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.KoMetaSplitView2Binding
import app.splitview.KoreanLetters.SyllableParts
import com.dorsara.cn.R

class KoMetaSplitView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SplitInputView(context, attributeSet) {
    /**
     * attachToRoot is true, so the inflated cells become children of this view before the init
     * block runs.
     */
    val binding: KoMetaSplitView2Binding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.layout_ko_meta_split_view_2,
            this,
            true
        )

    init {
        setWillNotDraw(false)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Built once from the first layout that sees no paths. The order fill, input keeps path i
        // matching splitViews[i].
        if (splitPaths.isEmpty()) {
            val containerRectf = getViewRect(binding.container)
            val fillRectf = getViewRect(binding.view1Input)
            val inputRectf = getViewRect(binding.view2Input)

            val fillPath = createSplitPath(containerRectf, fillRectf)
            val inputPath = createSplitPath(containerRectf, inputRectf)
            splitPaths = listOf(fillPath, inputPath)
        }
    }

    /**
     * Example: round 2 shows the consonant locked on the left, empties the right cell, and sets
     * shoudInputKeys to the vowel alone.
     */
    override fun bindStructure(structure: SyllableParts, round: Int) {
        splitViews = listOf(binding.view1Input, binding.view2Input)
        splitAnswers = listOf(structure.consonant, structure.vowel)
        binding.apply {
            // 0 全部预填 1 只填左边 2 只填右边 其他 两边都要填
            when (round) {
                0 -> {
                    // 两边都已填好，不可输入
                    view1Input.text = structure.consonant
                    view2Input.text = structure.vowel
                    disableIndice =
                        listOf(0, 1)
                    shoudInputKeys = listOf()
                }

                1 -> {
                    // 需要输入左边
                    view1Input.text = ""
                    view2Input.text = structure.vowel
                    disableIndice =
                        listOf(1)
                    defaultIndice = listOf(0)
                    shoudInputKeys = listOf(structure.consonant)
                }

                2 -> {
                    // 需要输入右边
                    view1Input.text = structure.consonant
                    view2Input.text = ""
                    disableIndice =
                        listOf(0)
                    defaultIndice = listOf(1)
                    shoudInputKeys = listOf(structure.vowel)
                }

                else -> {
                    // 两边都需要输入
                    view1Input.text = ""
                    view2Input.text = ""
                    // Clears any locked cells left from an earlier round, so both cells get click
                    // listeners below.
                    disableIndice = listOf()
                    defaultIndice = listOf(0, 1)
                    shoudInputKeys = listOf(structure.consonant, structure.vowel)
                }
            }

            // Listeners depend on disableIndice, so they are attached only after the when block
            // has set it.
            setClickListeners()
            invalidate()
        }
    }
}
