/*
 * Inflates a data-bound layout into itself and styles it as a monthly or yearly subscription card.
 * The constructor builds the binding before any setter can run. setCardType sets the gradient
 * background, label text and colours, arc gradient, card shadow tint and banner visibility for the
 * chosen type, then invalidates. setCardPrice only changes the price text.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.PremiumCardBinding
import app.me.DesignTool as ViewTints
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show

class PremiumCard : FrameLayout {


    /**
     * Set once in the constructor; all setters write through it.
     */
    private val binding: PremiumCardBinding
    /**
     * Starts as monthly, but no styling is applied until setCardType is called.
     */
    private var cardType = TYPE_MONTHLY

    fun setCardType(type: Int) {
        cardType = type
        // Both branches set the same views, so switching type overwrites the previous look. Any
        // other value only records cardType and invalidates.
        when (type) {
            TYPE_MONTHLY -> {
                // 设置渐变背景
                val gradient = binding.gradientBg
                gradient.setGradient(
                    Color.WHITE,
                    Color.parseColor("#DFE5FF"),
                    1f,
                    1f,
                    2
                )
                // 设置类型标签和价格
                binding.typeLabel.text = context.getString(R.string.sub_monthly)
                // The type label uses the theme text colour at 70% opacity; the price uses it at
                // full strength.
                binding.typeLabel.setTextColor(
                    ViewUtils.withAlpha(
                        context.resolveColorAttr(R.attr.colorThemeText),
                        0.7f
                    )
                )
                binding.priceLabel.setTextColor(
                    context.resolveColorAttr(R.attr.colorThemeText)
                )
                // 设置弧线
                binding.arcView.setGradientColors(
                    // #e5efff -> #fff
                    Color.parseColor("#e5efff"),
                    Color.WHITE,
                    1f,
                    1f
                )

                // 设置卡片着色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ViewTints.setShadowColor(binding.card, context.resolveColorAttr(R.attr.colorThemePrimary))
                }
                // The banner is hidden for monthly and shown for yearly.
                hide(binding.banner)
            }

            TYPE_YEARLY -> {
                // 设置渐变背景
                val gradient = binding.gradientBg
                // The same start colour is passed twice, so the yearly background is one colour.
                gradient.setGradient(
                    context.resolveColorAttr(R.attr.colorMainGradientStart),
                    context.resolveColorAttr(R.attr.colorMainGradientStart),
                    1f,
                    1f,
                    2
                )
                // 设置类型标签和价格
                binding.typeLabel.setTextColor(
                    context.getColorCompat(R.color.colorWhite)
                )
                binding.typeLabel.text = context.getString(R.string.sub_yearly)

                binding.priceLabel.setTextColor(
                    context.getColorCompat(R.color.colorTextGolden)
                )
                // 设置弧线
                binding.arcView.setGradientColors(
                    // 7D6CFF -> 9C86FF
                    Color.parseColor("#7D6CFF"),
                    Color.parseColor("#9C86FF"),
                    1f,
                    1f
                )

                // 设置卡片着色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ViewTints.setShadowColor(binding.card, context.resolveColorAttr(R.attr.colorThemePrimary))
                }
                show(binding.banner)
            }
        }
        // Redraws the card after colour changes made while it is shown.
        invalidate()
    }

    /**
     * Stored here but not read by this class.
     */
    var token: String? = null

    /**
     * The text is shown as given, with no formatting.
     */
    fun setCardPrice(str: String) {
        binding.priceLabel.text = str
    }

    companion object {
        const val TYPE_MONTHLY = 0
        const val TYPE_YEARLY = 1
    }

    /**
     * Delegates with no attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 获取LayoutInflater
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the layout's views its children.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_premium_card, this, true
        )
    }
}
