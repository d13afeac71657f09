/*
 * Inflates a data-bound layout into this FrameLayout and uses the gbg_scene attribute to pick the
 * drawables and the size and position of its two decorative image views. Every width and margin is
 * a fraction of the screen width from ViewUtils.getScreenSize, not of this view's own size. All of
 * it runs once in init.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GeneralBg2Binding
import app.util2.ViewUtils
import com.dorsara.cn.AppResources
import kotlin.math.roundToInt

class GeneralBackground2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Public so callers can reach the inflated views, such as mainContainer, after construction.
     */
    val binding: GeneralBg2Binding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_general_bg2, this, true)
        // The scene is read and the TypedArray recycled before any view is touched; a missing
        // gbg_scene attribute reads as scene 0.
        val typedArray = context.obtainStyledAttributes(attrs,AppResources.styleable.GeneralBackground2)
        val type = typedArray.getInt(AppResources.styleable.GeneralBackground2_gbg_scene,0)
        typedArray.recycle()
        val screenWidth = ViewUtils.getScreenSize(context).x
        // 按场景设置左右装饰图片，并按屏幕宽度调整其尺寸与位置
        when (type) {
            // Scene 0 on a 1080 px wide screen: the left image is 1080 wide, with start margin
            // -324 and top margin -162, so it extends past the top-start corner. The right image
            // is round(777.6)=778 wide, starts at 454 and sits 389 down.
            0 -> {
                binding.leftCircle.setImageResource(AppResources.drawable.ai_review_left)
                binding.rightCircle.setImageResource(AppResources.drawable.ai_review_right)
                val cw = (screenWidth ).toFloat()

                // The cast expects the image's parent to use FrameLayout params. The params are
                // edited in place, which takes effect because this runs before the first layout
                // pass.
                val leftCircleParams = binding.leftCircle.layoutParams as LayoutParams
                leftCircleParams.width = (1f * cw).roundToInt()
                leftCircleParams.setMarginStart((-0.3f * cw).roundToInt())
                leftCircleParams.topMargin = (-0.15f * cw).roundToInt()

                val rightCircleParams = binding.rightCircle.layoutParams as LayoutParams
                rightCircleParams.width = (0.72f * cw).roundToInt()
                rightCircleParams.setMarginStart((0.42f * cw).roundToInt())
                rightCircleParams.topMargin = (cw * 0.36f).roundToInt()
            }
            // Scene 1 uses the same geometry as scene 0 but clears mainContainer's background, so
            // whatever lies behind this view shows through.
            1 -> {
                binding.mainContainer.setBackgroundColor(Color.TRANSPARENT)
                binding.leftCircle.setImageResource(AppResources.drawable.streak_left)
                binding.rightCircle.setImageResource(AppResources.drawable.streak_right)

                val cw = (screenWidth ).toFloat()

                val leftCircleParams = binding.leftCircle.layoutParams as LayoutParams
                leftCircleParams.width = (1f * cw).roundToInt()
                leftCircleParams.setMarginStart((-0.3f * cw).roundToInt())
                leftCircleParams.topMargin = (-0.15f * cw).roundToInt()

                val rightCircleParams = binding.rightCircle.layoutParams as LayoutParams
                rightCircleParams.width = (0.72f * cw).roundToInt()
                rightCircleParams.setMarginStart((0.42f  * cw).roundToInt())
                rightCircleParams.topMargin = (cw * 0.36f).roundToInt()
            }
            // Scene 2 enlarges the left image and lowers the right one. At 1080 px the left image
            // is 1404 wide with margins -432 and -108, and the right image is 778 wide at start
            // 454 and 734 down. Any scene value other than 0, 1 or 2 leaves the images and params
            // as the layout defines them.
            2 -> {
                binding.leftCircle.setImageResource(AppResources.drawable.streak_left)
                binding.rightCircle.setImageResource(AppResources.drawable.streak_right)

                val cw = (screenWidth ).toFloat()

                val leftCircleParams = binding.leftCircle.layoutParams as LayoutParams
                leftCircleParams.width = (1.3f * cw).roundToInt()
                leftCircleParams.setMarginStart((-0.4f * cw).roundToInt())
                leftCircleParams.topMargin = (-0.1f * cw).roundToInt()

                val rightCircleParams = binding.rightCircle.layoutParams as LayoutParams
                rightCircleParams.width = (0.72f * cw).roundToInt()
                rightCircleParams.setMarginStart((0.42f * cw).roundToInt())
                rightCircleParams.topMargin = (cw * 0.68f).roundToInt()
            }
        }
    }
}
