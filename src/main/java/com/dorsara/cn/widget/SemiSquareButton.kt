/*
 * Shows a framed image button whose width and background drawable are picked from size and
 * background type codes, read from XML attributes and changeable at runtime. The binding is
 * inflated and attached first, because updateSize and updateBackground both work on its
 * buttonImage. The width written to buttonImage is a base width for the size type plus a corner
 * offset on each side.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.SemiSquareButtonBinding
import app.config.PrefKeys.pickByTheme
import app.util2.dpToPx

class SemiSquareButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * 默认尺寸
         */
        private const val SIZE_TYPE_LARGE = 0

        /**
         * 标准尺寸
         */
        private const val SIZE_TYPE_MEDIUM = 1

        /**
         * 小尺寸
         */
        private const val SIZE_TYPE_SMALL = 2

        /**
         * 迷你尺寸
         */
        private const val SIZE_TYPE_MINI = 3

        /**
         * 主体bg
         */
        private const val BG_TYPE_MAIN = 0

        /**
         * holo背景
         */
        private const val BG_TYPE_HOLO = 1
        /**
         * 慢速背景
         */
        private const val BG_TYPE_SLOW = 2
        /**
         * 禁用背景
         */
        private const val BG_TYPE_DISABLED = 3
    }

    /**
     * Inflated with attachToRoot true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding = DataBindingUtil.inflate<SemiSquareButtonBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.semi_square_button, this, true
    )

    private var cornerOffset = dpToPx(7)

    private var sizeType = SIZE_TYPE_LARGE

    /**
     * Setting this resizes the button at once through updateSize.
     */
    var currentSizeType: Int
        get() = sizeType
        set(value) {
            sizeType = value
            updateSize()
        }
    private var bgType = BG_TYPE_MAIN

    /**
     * Setting this only stores the type; the image changes when updateBackground is next called.
     */
    var currentBgType: Int
        get() = bgType
        set(value) {
            bgType = value
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SemiSquareButton)
        sizeType = array.getInt(R.styleable.SemiSquareButton_ss_size_type, SIZE_TYPE_LARGE)
        bgType = array.getInt(R.styleable.SemiSquareButton_ss_bg_type, BG_TYPE_MAIN)
        // Read before updateSize below, which adds this offset to the width.
        cornerOffset = array.getDimensionPixelSize(R.styleable.SemiSquareButton_ss_offset, dpToPx(7))
        updateSize()
        updateBackground()
        array.recycle()
    }


    fun updateBackground() {
        // BG_TYPE_DISABLED and any unknown code share the else branch.
        val bg = when (bgType) {
            BG_TYPE_MAIN -> {
                R.drawable.bg_speaker_main
            }

            BG_TYPE_HOLO -> {
                pickByTheme(
                    R.drawable.bg_speaker_holo_white,
                    R.drawable.bg_speaker_holo_dark
                )
            }

            BG_TYPE_SLOW -> {
                pickByTheme(
                    R.drawable.bg_slow_speaker_white,
                    R.drawable.bg_slow_speaker_dark
                )
            }

            else -> {
                pickByTheme(
                    R.drawable.bg_speaker_disbale_white,
                    R.drawable.bg_speaker_disbale_dark
                )
            }
        }
        binding.buttonImage.setImageResource(bg)
    }

    private fun updateSize() {
        // SIZE_TYPE_MINI and any unknown code fall through to the 40dp else branch.
        val width = when (sizeType) {
            SIZE_TYPE_LARGE -> dpToPx(80)
            SIZE_TYPE_MEDIUM -> dpToPx(60)
            SIZE_TYPE_SMALL -> dpToPx(48)
            else -> dpToPx(40)
        }
        // The offset is added on both sides: the large size with the default 7dp offset gives 80 +
        // 14 = 94dp.
        val w = width + cornerOffset * 2
        // A total of 0, for example when a negative offset cancels the base width, leaves the
        // current layout params untouched.
        if (w == 0) {
            return
        }

        // Only the width is changed, in place on the existing params; requestLayout makes the
        // change take effect.
        binding.buttonImage.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                it.width = w
                this@SemiSquareButton.requestLayout()
            }
        }
    }
}
