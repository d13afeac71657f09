/*
 * Stacks one expandable entry per (text, components) pair into the layout's container, in list
 * order. Neighbouring entries are 20dp apart, and there is 20dp below the last entry.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MutipleWordComponentExpandViewBinding
import app.util2.ViewUtils
import belvolia.ui.MultipleWordExpandView
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class MutipleWordComponentExpandView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mutiple_word_component_expand_view,
            this,
            true
        )
    }

    private val binding: MutipleWordComponentExpandViewBinding

    /**
     * Appends without clearing, so a second call shows both sets; an empty list adds nothing.
     */
    fun setComponent(components: List<Pair<String, List<CharComponent>>>) {
        for (x in components.indices) {
            val container = binding.baseContainer
            MultipleWordExpandView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // With three pairs, the first gets top 0, and the second and third each get
                    // 20dp. Only the third gets a bottom margin. A single pair gets top 0 and
                    // bottom 20dp.
                    topMargin = if (x != 0) ViewUtils.dpToPx(20) else 0
                    bottomMargin =
                        if (x == components.lastIndex) ViewUtils.dpToPx(20) else 0
                }
                // The pair's text and component list go to setContent unchanged.
                setContent(components[x].first, components[x].second)
                container.addView(this)
            }
        }
    }



}
