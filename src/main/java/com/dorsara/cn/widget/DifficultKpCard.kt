/*
 * Card view that inflates its layout through data binding, forwards clicks on its main container
 * to a supplied callback and shows a count as text.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutDifficultKpCardBinding
import app.util2.setOnClickAction
import com.dorsara.cn.AppResources

class DifficultKpCard: FrameLayout{

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_difficult_kp_card, this, true)

    }

    /**
     * Assigned in the three-argument constructor, which the other two delegate to.
     */
    val binding: LayoutDifficultKpCardBinding

    fun setItemClickCallback(cb: () -> Unit){
        binding.mainContainer.setOnClickAction {
            cb.invoke()
        }
    }
    /**
     * Writes the count in decimal, so 12 becomes "12".
     */
    fun setTotal(count: Int) {
        binding.totalCount.text = count.toString()
    }
}
