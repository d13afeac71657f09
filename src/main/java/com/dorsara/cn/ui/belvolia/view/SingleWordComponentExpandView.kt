/*
 * Lists one detail view per component, top to bottom in list order, with 20dp between neighbours
 * and no margin above the first.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SingleWordComponentExpandViewBinding
import app.util2.ViewUtils
import belvolia.ui.ComponentDetailView
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class SingleWordComponentExpandView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.singgle_word_component_expand_view,
            this,
            true
        )
    }

    private val binding: SingleWordComponentExpandViewBinding

    /**
     * Appends to whatever the container already holds, so repeated calls add more views; an empty
     * list adds nothing.
     */
    fun setComponents(components: List<CharComponent>) {
        for (x in components.indices) {
            val container = binding.baseContainer
            ComponentDetailView(context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // For example, three components give margins of 0, 20dp and 20dp.
                    topMargin = if (x != 0) ViewUtils.dpToPx(20) else 0
                }
                setComponent(components[x])
                container.addView(this)
            }
        }
    }



}
