/*
 * Gives a FrameLayout a GradientDrawable background. It is built first from XML attributes in
 * init, and setGradient, setGradientParams or setRainbowGradient can replace it later. Each path
 * creates a new drawable and assigns it to background, so the last call wins and nothing of the
 * earlier gradient is kept. Any alpha other than exactly 1 is applied to its color through
 * ViewUtils.withAlpha before the two-stop drawable is built.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util2.ViewUtils
import app.util2.getColorCompat
import com.dorsara.cn.AppResources

/**
 * 渐变容器布局
 * 
 * 该组件封装了 GradientDrawable 的用法，提供灵活的渐变色配置
 * 支持自定义起始色、结束色、透明度、渐变方向等
 */
class GradientLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Orientation codes for setGradient. The init path maps only ORIENTATION_TOP_BOTTOM and treats
     * every other code, including 3 to 6, as left to right.
     */
    companion object {
        /** 从左到右渐变 */
        const val ORIENTATION_LEFT_RIGHT = 1
        /** 从上到下渐变 */
        const val ORIENTATION_TOP_BOTTOM = 2
        /** 从右上到左下渐变 */
        const val ORIENTATION_TR_BL = 3
        /** 从右下到左上渐变 */
        const val ORIENTATION_BR_TL = 4
        /** 从左下到右上渐变 */
        const val ORIENTATION_BL_TR = 5
        /** 从左上到右下渐变 */
        const val ORIENTATION_TL_BR = 6
    }

    init {

        val typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.GradientLayout)
        
        // Both colors default to transparent, so a layout that sets no gl_ colors gets an
        // invisible background.
        val colorFrom = typedArray.getColor(AppResources.styleable.GradientLayout_gl_color_from, android.graphics.Color.TRANSPARENT)
        val colorTo = typedArray.getColor(AppResources.styleable.GradientLayout_gl_color_end, android.graphics.Color.TRANSPARENT)
        // A missing alpha attribute reads as 1. At exactly 1, withAlpha is skipped and the color
        // keeps its own alpha.
        val alphaFrom = typedArray.getFloat(AppResources.styleable.GradientLayout_gl_alpha_from, 1f)
        val alphaTo = typedArray.getFloat(AppResources.styleable.GradientLayout_gl_alpha_to, 1f)
        // Without gl_orientation the gradient runs top to bottom.
        val orientation = typedArray.getInt(AppResources.styleable.GradientLayout_gl_orientation, ORIENTATION_TOP_BOTTOM)
        
        typedArray.recycle()
        
        // 应用透明度到颜色
        val finalColorFrom = if (alphaFrom != 1f) {
            ViewUtils.withAlpha(colorFrom, alphaFrom)
        } else {
            colorFrom
        }
        
        val finalColorTo = if (alphaTo != 1f) {
            ViewUtils.withAlpha(colorTo, alphaTo)
        } else {
            colorTo
        }
        
        val colors = intArrayOf(finalColorFrom, finalColorTo)
        val drawable = GradientDrawable(
            when (orientation) {
                ORIENTATION_TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            },
            colors
        )
        background = drawable
    }

    /**
     * Builds a new two-stop gradient from the arguments. Unlike init, it maps all six orientation
     * codes to their GradientDrawable direction, and any other value falls back to LEFT_RIGHT. For
     * example, with alphaFrom 0.5f the start color goes through withAlpha, while with alphaTo 1f
     * the end color is used exactly as passed.
     */
    fun setGradient(
        colorFrom: Int,
        colorTo: Int,
        alphaFrom: Float,
        alphaTo: Float,
        orientation: Int
    ) {
        // 应用透明度到颜色
        val finalColorFrom = if (alphaFrom != 1f) {
            ViewUtils.withAlpha(colorFrom, alphaFrom)
        } else {
            colorFrom
        }
        
        val finalColorTo = if (alphaTo != 1f) {
            ViewUtils.withAlpha(colorTo, alphaTo)
        } else {
            colorTo
        }
        
        val colors = intArrayOf(finalColorFrom, finalColorTo)
        val drawable = GradientDrawable(
            when (orientation) {
                ORIENTATION_TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
                ORIENTATION_TR_BL -> GradientDrawable.Orientation.TR_BL
                ORIENTATION_BR_TL -> GradientDrawable.Orientation.BR_TL
                ORIENTATION_BL_TR -> GradientDrawable.Orientation.BL_TR
                ORIENTATION_TL_BR -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            },
            colors
        )
        background = drawable
    }

    /**
     * 按渐变参数设置渐变
     * @param gradientParams 渐变参数
     */
    fun setGradientParams(
        gradientParams: GradientParams
    ) {
        // Only unpacks the holder, so it behaves exactly like setGradient with the same five
        // values.
        setGradient(
            colorFrom = gradientParams.colorFrom,
            colorTo = gradientParams.colorTo,
            alphaFrom = gradientParams.alphaFrom,
            alphaTo = gradientParams.alphaTo,
            orientation = gradientParams.orientation
        )
    }

    /**
     * 应用彩虹渐变
     */
    fun setRainbowGradient() {
        // Replaces any linear gradient with a sweep gradient around the view's center. The list
        // starts and ends with the same green, so there is no hard edge where the sweep closes the
        // circle.
        background = GradientDrawable().apply {
            gradientType = GradientDrawable.SWEEP_GRADIENT
            setGradientCenter(0.5f, 0.5f)
            // Colors are resolved from the view's context on every call through getColorCompat.
            colors = intArrayOf(
                context.getColorCompat(AppResources.color.colorHoloGreen),
                context.getColorCompat(AppResources.color.colorHoloGoldenPress),
                context.getColorCompat(AppResources.color.colorHoloOrange),
                context.getColorCompat(AppResources.color.colorHoloPink),
                context.getColorCompat(AppResources.color.colorHoloPurple),
                context.getColorCompat(AppResources.color.colorHoloLake),
                context.getColorCompat(AppResources.color.colorHoloGreen),
            )
        }
    }

    /**
     * 渐变参数
     * @param colorFrom 起始颜色
     * @param colorTo 结束颜色
     * @param alphaFrom 起始透明度
     * @param alphaTo 结束透明度
     * @param orientation 渐变方向
     */
    class GradientParams(
        val colorFrom: Int,
        val colorTo: Int,
        val alphaFrom: Float,
        val alphaTo: Float,
        val orientation: Int
    )
}
