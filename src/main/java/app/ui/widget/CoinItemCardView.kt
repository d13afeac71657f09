/*
 * A card widget that inflates its data-bound layout into itself and offers setters that push an
 * item's icon type, name, coin cost, crown and equip state into the child views. Each setter goes
 * through the nullable binding, so once binding is set to null every call does nothing. The icon
 * starts as the "streak_guard_1" type until setItemType replaces it.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CoinItemCardBinding
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R

class CoinItemCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    var binding: CoinItemCardBinding?

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToParent true makes the inflated layout this FrameLayout's
        // child, so no separate addView is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_coin_item_card, this, true)
        binding?.itemIcon?.setType("streak_guard_1")
    }

    fun setCoinVisible(isVisible: Boolean) {
        binding?.apply {
            if (isVisible) {
                coinLayout.show()
            } else {
                coinLayout.hide()
            }
        }
    }

    fun setFrameVisible(isVisible: Boolean) {
        binding?.crown?.setVisibleOrGone(isVisible)
    }

    /**
     * The equip view is shown on every call, even when isEquipped is false; the flag only chooses
     * its state.
     */
    fun setEquipped(isEquipped: Boolean) {
        binding?.apply {
            equip.show()
            equip.setEquip(isEquipped)
        }
    }

    fun setCoinNum(coinNum: Int) {
        binding?.cost?.text = coinNum.toString()
    }

    fun setEquipedString(str : String){
        binding?.equip?.setTxtWhenEquipment(str)
    }

    fun setItemType(type: String) {
        binding?.itemIcon?.setType(type)
    }

    fun setName(name: String) {
        binding?.itemName?.text = name
    }

}
