/*
 * Builds a row of RoundCornerSelectView items for a list of Int values and splits the given total
 * width evenly after the side and inner margins. Each item is added to the inflated container and
 * also collected in views, and an optional initial value decides which items start selected.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BelvoLiaCommonSelectViewBinding
import app.ui.widget.RoundCornerSelectView
import app.ui.widget.SelectableFrameLayout
import com.dorsara.cn.AppResources
import kotlin.math.roundToInt

class BelvoLiaCommonSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs){


    /**
     * Holds every item created by layoutItems in data order; it is only appended to, so a second
     * call adds to the earlier items.
     */
    val views = mutableListOf<SelectableFrameLayout<Int>>()

    private val binding: BelvoLiaCommonSelectViewBinding =
        DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, AppResources.layout.layout_belvolia_common_select_view, this, true)

    fun layoutItems(
        initData: Int? = null,
        data: List<Int>,
        height: Int,
        innerMaring: Int,
        sideMargin: Int,
        totalWidth: Int,
    ){

        // For totalWidth 1000, sideMargin 20, innerMaring 10 and four items: (1000 - 40 - 30) / 4
        // = 232.5, which rounds to 233.
        val selectViewWidth = (1.0f * (totalWidth  - sideMargin * 2 - innerMaring * (data.size - 1)) / data.size).roundToInt()

        var currentMargin = 0

        data.forEachIndexed { index, item ->
            val selectView = RoundCornerSelectView(context)
            val params = LayoutParams(selectViewWidth, height).apply {
                // Continuing the example, the start margins come out as 20, 263, 506 and 749, and
                // only the last item also gets an end margin of 20.
                marginStart = if(index == 0){
                    sideMargin + currentMargin
                }else {
                    innerMaring + currentMargin
                }
                marginEnd = if(index == data.lastIndex) sideMargin else 0
                // Each item is offset by everything laid out before it
                currentMargin = marginStart + selectViewWidth + marginEnd
            }
            selectView.layoutParams = params
            selectView.valueInternal = item
            // When initData is null, the items keep whatever selection state they were created
            // with.
            initData?.let {
                if(item == it){
                    selectView.select()
                } else {
                    selectView.deselect()
                }
            }
            views.add(selectView)
            binding.mainContainer.addView(selectView)
        }
    }

}
