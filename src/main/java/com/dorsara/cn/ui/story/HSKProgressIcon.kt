/*
 * Shows one of two completion badges for a reading lesson, or hides itself, depending on an
 * integer progress code. setProgress and setUnshadowProgress use the same code mapping and differ
 * only in which drawables they apply.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.HskProgressIconBinding
import app.util2.hide
import app.util2.show

class HSKProgressIcon : FrameLayout {

    private val binding: HskProgressIconBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.laout_hsk_progress_icon, this, true)
    }

    fun setProgress(progress: Int) {
        // Shown first so that codes 1 and 2 undo an earlier hide; code 0 and any other value hide
        // it again.
        this.show()
        when (progress) {
            0 -> this.hide()
            1 -> {
                binding.progressIcon.setImageResource(R.drawable.icon_hsk_reading_paper_finish)
            }

            2 -> {
                binding.progressIcon.setImageResource(R.drawable.icon_hsk_reading_quiz_finish)
            }

            else -> {
                this.hide()
            }
        }
    }

    /**
     * Same mapping as setProgress but with the unshadowed drawables; HSKReadingHorCard uses this
     * variant.
     */
    fun setUnshadowProgress(progress: Int) {
        this.show()
        when (progress) {
            0 -> this.hide()
            1 -> {
                binding.progressIcon.setImageResource(R.drawable.icon_hsk_reading_paper_finish_unshadow)
            }

            2 -> {
                binding.progressIcon.setImageResource(R.drawable.icon_hsk_reading_quiz_finish_unshadow)
            }

            else -> {
                this.hide()
            }
        }
    }
}
