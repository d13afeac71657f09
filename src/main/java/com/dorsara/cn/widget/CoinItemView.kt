/*
 * Shows an item tile inflated from item_coin_item, with a background image (bg) and an icon
 * (item). setType picks both drawables from a fixed set of type keys. applyTypeGradient colours a
 * separate ArcView for the same keys, so a new type needs an entry in both methods. Types that are
 * not listed change nothing in either method.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.AbstractItemBgBinding
import app.util2.getColorCompat
import app.util2.hide

class CoinItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init, but declared nullable, so every access goes through safe calls.
     */
    var binding: AbstractItemBgBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_coin_item,
            this,
            true // Attach the inflated layout to this CoinItemView
        )
    }


    /**
     * Hides the background view, not the icon.
     */
    fun clearIcon() {
        binding?.bg?.hide()
    }


    /**
     * Passes the End colour before the Start colour. xp_amplifier_3 and premium_trial_3 share the
     * blue pair, and streak_guard_super and premium_trial_7 share the yellow pair.
     */
    fun applyTypeGradient(type: String, arcView: ArcView) {
        when (type) {
            "xp_amplifier_3" -> {
                arcView.setGradientColors(
                    context.getColorCompat(R.color.colorBlueHoloGradientEnd),
                    context.getColorCompat(R.color.colorBlueHoloGradientStart),
                    1f,
                    1f
                )
            }
            "streak_guard_1" -> {
                arcView.setGradientColors(
                    context.getColorCompat(R.color.colorPrimaryHoloGradientEnd_white),
                    context.getColorCompat(R.color.colorPrimaryHoloGradientStart_white),
                    1f,
                    1f
                )
            }
            "streak_guard_super" -> {
                arcView.setGradientColors(
                    context.getColorCompat(R.color.colorYellowHoloGradientEnd),
                    context.getColorCompat(R.color.colorYellowHoloGradientStart),
                    1f,
                    1f
                )
            }
            "premium_trial_3" -> {
                arcView.setGradientColors(
                    context.getColorCompat(R.color.colorBlueHoloGradientEnd),
                    context.getColorCompat(R.color.colorBlueHoloGradientStart),
                    1f,
                    1f
                )
            }
            "premium_trial_7" -> {
                arcView.setGradientColors(
                    context.getColorCompat(R.color.colorYellowHoloGradientEnd),
                    context.getColorCompat(R.color.colorYellowHoloGradientStart),
                    1f,
                    1f
                )
            }
        }
    }

    fun setType(type: String) {

        // Null means no match; both stay null for unknown types.
        val background: Int?
        val icon: Int?
        when(type) {
            "xp_amplifier_3" -> {
                // bg_blue_holo is shared with premium_trial_3; only the icon tells the two apart.
                background = R.drawable.bg_blue_holo
                icon = R.drawable.ic_xp_amp
            }

            "streak_guard_1" -> {
                background = R.drawable.bg_main_holo_ignore_mode
                icon = R.drawable.ic_daily_sheild
            }

            "streak_guard_super" -> {

                background = R.drawable.bg_glod_holo
                icon = R.drawable.ic_super_sheild
            }

            "premium_trial_3" -> {
                background = R.drawable.bg_blue_holo
                icon = R.drawable.ic_3_day_p
            }
            "premium_trial_7" -> {
                // Uses bg_yellow_holo, while streak_guard_super uses bg_glod_holo, even though
                // applyTypeGradient gives both the yellow pair.
                background = R.drawable.bg_yellow_holo
                icon = R.drawable.ic_7_day_p
            }

            else -> {
                icon = null
                background = null
            }
        }
        // Unknown types leave the earlier images in place, so a reused tile keeps its previous
        // look.
        background?.let {
            binding?.bg?.setImageResource(it)
        }

        icon?.let {
            binding?.item?.setImageResource(it)
        }

    }

}
