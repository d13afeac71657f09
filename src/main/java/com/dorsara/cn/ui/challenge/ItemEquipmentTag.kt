/*
 * Shows a small tag on a challenge entry with how many of an equipment item the user currently
 * holds. The view inflates its own layout when it is built. Callers pass an equipment type string
 * to applyEquipment, which reads the count from StreakGuardManager, sets the tag's visibility and
 * text, and returns whether that type is available.
 */
package com.dorsara.cn.ui.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.EquipTextBindingBase
import com.dorsara.cn.R
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util.StreakGuardManager

/**
 * description ：挑战页挑战条目上装备状态
 */

class ItemEquipmentTag : FrameLayout {

    var binding: EquipTextBindingBase

    /**
     * Delegates to the two-argument constructor, so both construction paths inflate the layout and
     * assign binding.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_item_equipment_tag,
            this,
            true
        )
    }

    /**
     * Visibility changes only for the listed types; any other string leaves the view as it was.
     * The return value always comes from isGuardTypeAvailable, separate from the count shown.
     */
    fun applyEquipment(type: String): Boolean {
        if (type == "streak_guard_1") {
            val availableAmount = StreakGuardManager.getSheidNum()
            this.setVisibleOrGone(availableAmount > 0)
            setEquip(availableAmount > 0)
            val template = context.getString(R.string.shield_on)
            // The count is capped at 2 against a fixed total of 2, so 5 guards format as 2 and 2;
            // a count of 0 passes false to both visibility calls.
            val tagText = String.format(template, availableAmount.coerceAtMost(2).toString(), "2")
            setTxtWhenEquipment(tagText)
        } else if (type == "streak_guard_super") {
            val availableAmount = StreakGuardManager.getSuperSheidNum()
            this.setVisibleOrGone(availableAmount > 0)
            setEquip(availableAmount > 0)
            val template = context.getString(R.string.shield_on)
            // Same pattern, with a cap and total of 1.
            val tagText = String.format(template, "${availableAmount.coerceAtMost(1)}", "1")
            setTxtWhenEquipment(tagText)
        } else if (listOf(
                "xp_amplifier",
                "xp_amplifier_3"
            ).contains(type)
        ) {
            val availableAmount = StreakGuardManager.getXPAmpTotalCount()
            this.setVisibleOrGone(availableAmount > 0)
            setEquip(availableAmount > 0)
            val template = context.getString(R.string.xp_amp_on)
            // Unlike the guards, the total is formatted without a cap.
            val tagText = String.format(template, "$availableAmount")
            setTxtWhenEquipment(tagText)
        } else if (listOf(
                "premium_trial_3",
                "premium_trial_7"
            ).contains(type)
        ) {
            // 包含两个type
            this.hide()
        }
        return StreakGuardManager.isGuardTypeAvailable(type)
    }

    fun setEquip(equip: Boolean) {
        binding.equipTxt.setVisibleOrGone(equip)
    }

    fun setTxtWhenEquipment(str: String) {
        binding.equipTxt.text = str
    }
}
