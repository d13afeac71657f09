/*
 * Inflates the reading header bar layout into this frame and exposes its binding. The class adds
 * no behavior of its own, so callers reach the bar's views through binding.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.ReadingHeaderBarBinding

class ReadingHeaderBar : FrameLayout {

    val binding: ReadingHeaderBarBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_reading_header_bar, this, true
        )
    }

}
