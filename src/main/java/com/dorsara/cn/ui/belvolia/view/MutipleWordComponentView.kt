/*
 * Adds one word row per (text, components) pair into the layout's container, in list order. Each
 * row is sized to its content, and every row after the first sits 10dp below the one before.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MultipleWordComponentViewAllBinding
import app.util2.ViewUtils
import belvolia.ui.MultipleWordView
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class MutipleWordComponentView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mutiple_word_component_view_all,
            this,
            true
        )
    }

    private val binding: MultipleWordComponentViewAllBinding

    /**
     * Appends without removing earlier rows, so repeated calls accumulate; an empty list adds
     * nothing.
     */
    fun setComponent(components: List<Pair<String, List<CharComponent>>>) {
        for (x in components.indices) {
            val container = binding.baseContainer
            MultipleWordView(
                context
            ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first row has no top margin, so two pairs produce a single 10dp gap, and
                    // three pairs produce two.
                    topMargin = if (x != 0) ViewUtils.dpToPx(10) else 0
                }
                // Content is set before the row is added to the container.
                setContent(components[x].first, components[x].second)
                container.addView(this)
            }
        }
    }



}
