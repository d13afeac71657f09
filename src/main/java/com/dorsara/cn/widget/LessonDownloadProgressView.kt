/*
 * A full-area download progress overlay with a header and a text line. It has only the attrs
 * constructor, so it reads the ldp_add_status_bar_height flag from its styled attributes. When
 * that flag is set, the header is pushed down by the status bar height. Callers can show or hide
 * the text and attach a close action to the header's back control.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LessonDownloadProgressBinding
import com.dorsara.cn.R
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show

class LessonDownloadProgressView : FrameLayout {
    val binding : LessonDownloadProgressBinding

    var requireStatusBarHeight = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_lesson_download_progress,
                this,
                true
            )
        // empty listener keeps clicks from passing through to views below
        binding.mainContainer.setOnClickListener { }
        // The TypedArray is recycled right after the one flag is read. The flag defaults to false
        // when the attribute is missing.
        val attrsArr = context.obtainStyledAttributes(attrs, R.styleable.LessonDownloadProgressView)
        requireStatusBarHeight = attrsArr.getBoolean(R.styleable.LessonDownloadProgressView_ldp_add_status_bar_height, false)
        attrsArr.recycle()
        if (requireStatusBarHeight) {
            (binding.header.layoutParams as LayoutParams).apply {
                this.topMargin = ViewUtils.getStatusBarHeight(context)
                // The changed params object is assigned back so the new top margin is applied to
                // the header.
                binding.header.layoutParams = this
            }
        }

    }

    fun setTextVisible(show: Boolean) {
        if (show) {
            binding.text.show()
        } else {
            binding.text.hide()
        }
    }

    /**
     * Wraps cb in the header's back listener, so it runs each time the back control is pressed.
     */
    fun setCloseClickCallback(cb : () -> Unit) {
        binding.header.setBackListener { cb() }
    }
}
