/*
 * Shows a guide overlay that highlights one on-screen rectangle and places a text intro near it. A
 * caller passes a GuideConfig to setConfigration, which stores it and runs bindConfig. bindConfig
 * hands a float copy of the rectangle to the highlight view and, when an intro string is set,
 * waits for one global layout pass so the intro's measured height is known. Only then does
 * layoutIntro set the intro's top margin, comparing the rectangle directly against this view's
 * measuredHeight.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import app.databinding.UiGuideBinding
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce

class UIGuideView: FrameLayout {

    /**
     * Gap in pixels kept between the highlighted rectangle and the intro, used in both the above
     * and below placement checks.
     */
    val guideMargin=ViewUtils.dpToPx(20)
    /**
     * Assigned in inflateLayout from every constructor, so all other methods can read it.
     */
    private lateinit var binding: UiGuideBinding

    private var config: GuideConfig? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        inflateLayout(context)
    }

    // Places the intro at the fixed percentage if set, otherwise above the highlighted view, or below it if there is room
    private fun layoutIntro(introTotalHeight: Int) {
        if (config == null) return
        when {
            config?.fixedPercent != null -> {
                val layoutParams = binding.introLayout.layoutParams as LayoutParams
                layoutParams.topMargin =
                    (this@UIGuideView.measuredHeight * config!!.fixedPercent!! - introTotalHeight * 0.5f).toInt()
                binding.componentLayout.requestLayout()
                binding.componentLayout.invalidate()
            }

            else -> {
                // Margin that would end the intro guideMargin above the rectangle; with top 600,
                // an intro 200 tall and a margin of 60 it is 340, so the intro fits above.
                val layoutTopMargin = config!!.viewRectF.top - introTotalHeight - guideMargin
                when {
                    layoutTopMargin > 0 -> {
                        val layoutParams = binding.introLayout.layoutParams as LayoutParams
                        layoutParams.topMargin = layoutTopMargin
                        binding.componentLayout.requestLayout()
                        binding.componentLayout.invalidate()
                    }

                    // Falls back to below the rectangle only if the intro plus margin still ends
                    // within this view's height; when neither case holds, the margin is left
                    // unchanged.
                    config!!.viewRectF.bottom + introTotalHeight + guideMargin <= this@UIGuideView.measuredHeight -> {
                        val layoutParams = binding.introLayout.layoutParams as LayoutParams
                        layoutParams.topMargin = config!!.viewRectF.bottom + guideMargin
                        binding.componentLayout.requestLayout()
                        binding.componentLayout.invalidate()
                    }
                }
            }
        }
    }

    private fun bindConfig() {
        if (config == null) return
        // A new RectF is filled from the Rect, so the highlight view gets a float copy rather than
        // the config's object.
        binding.highlight.setHightLightRect(
            RectF().let {
                it.set(config!!.viewRectF)
                it
            }
        )
        // Without introResId the intro's text and position are left untouched.
        config?.introResId?.let {
            binding.introTxt.text = context.getString(it)
            // Height is read after a layout pass because the freshly set text has not been
            // measured yet.
            addOnGlobalLayoutOnce(binding.introLayout) {
                val introTotalHeight = binding.introLayout.measuredHeight
                layoutIntro(introTotalHeight)
            }
        }
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            AppResources.layout.layout_ui_guide,
            this,
            true

        )
    }

    /**
     * Holds the target rectangle plus optional settings; fixedPercent, when set, takes precedence
     * over placement relative to the rectangle.
     */
    class GuideConfig(val viewRectF: Rect) {
        var introResId: Int? = null
        var fixedPercent: Float? = null
    }

    /**
     * Set introResId and fixedPercent before calling, since bindConfig reads them immediately.
     */
    fun setConfigration(config: GuideConfig) {
        this.config = config
        bindConfig()
    }

}
