/*
 * Shows a premium discount offer card: the view inflates its layout into itself, and the init
 * block styles the gradient, text colours, arc and shadow once. Callers then call bindPrices to
 * fill in the price text. The card keeps no other state.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.me.DesignTool as ViewTints
import app.databinding.PremiumDiscountCardBinding
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class PremiumDiscountCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attaching to this FrameLayout at inflate time makes the bound views its children. This
     * property initializer runs before the init block, so the styling there can reach them.
     */
    private val binding: PremiumDiscountCardBinding = DataBindingUtil.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        R.layout.layout_premium_discount_card,
        this,
        true
    )
    var token: String? = null

    init {
        // Both colour arguments resolve the same theme attribute, so the start and end colours of
        // the background are identical.
        binding.gradientBg.setGradient(
            context.resolveColorAttr(R.attr.colorMainGradientStart),
            context.resolveColorAttr(R.attr.colorMainGradientStart),
            1f,
            1f,
            2
        )
        binding.type.setTextColor(context.getColorCompat(R.color.colorWhite))
        binding.price.setTextColor(context.getColorCompat(R.color.colorTextGolden))
        binding.originPrice.setTextColor(Color.parseColor("#B3F6FD53"))
        binding.arcView.setGradientColors(Color.parseColor("#7D6CFF"), Color.parseColor("#9C86FF"), 1f, 1f)

        // The card's shadow is tinted only on Android 9 (API 28) and later; older versions keep
        // the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewTints.setShadowColor(binding.card, context.resolveColorAttr(R.attr.colorThemePrimary))
        }
        // Strikes through the original price so it reads as the amount before the discount.
        binding.originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The label is always the yearly-subscription string. Both prices are shown exactly as passed,
     * with no formatting.
     */
    fun bindPrices(origin: String, now: String) {
        binding.type.text = context.getString(R.string.sub_yearly)
        binding.price.text = now
        binding.originPrice.text = origin
    }
}
