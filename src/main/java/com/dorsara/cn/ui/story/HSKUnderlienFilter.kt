/*
 * Inflates a checkable filter row and keeps its checked flag in step with the select button's
 * icon. bindIndex and bindStand differ only in the key they pass back, an Int level or a String.
 * Each sets the starting state, then makes a tap on either the button or the whole row flip the
 * flag, update the icon and call back with the key and the new state.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.HskUnderlineFilterBinding
import app.util2.setCheckedIcon

class HSKUnderlienFilter : FrameLayout {

    val binding: HskUnderlineFilterBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.hsk_underline_filter, this, true
        )
    }

    var checked = false

    /**
     * Flips the state and icon without calling any callback, unlike the taps wired in the bind
     * methods.
     */
    fun toggleChecked() {
        checked = !checked
        binding.selectBtn.setCheckedIcon(checked)
    }

    fun bindIndex(standlv: Int, title: String, checked: Boolean, cb: (standlv: Int, checked: Boolean) -> Unit) {
        // The flag is set from the argument and not toggled, so binding the row again shows the
        // caller's state.
        this.checked = checked
        binding.title.text = title
        binding.selectBtn.setCheckedIcon(checked)

        // The button and the row share one flag, so a tap on either flips the same state. Binding
        // again replaces both listeners, so only the latest cb gets taps.
        binding.selectBtn.setOnClickListener {
            this.checked = !this.checked
            binding.selectBtn.setCheckedIcon(this.checked)
            cb.invoke(standlv, this.checked)
        }

        binding.mainLayout.setOnClickListener {
            this.checked = !this.checked
            binding.selectBtn.setCheckedIcon(this.checked)
            cb.invoke(standlv, this.checked)
        }
    }


    fun bindStand(standStr: String, title: String, checked: Boolean, cb: (standStr: String, checked: Boolean) -> Unit) {
        this.checked = checked
        binding.title.text = title
        binding.selectBtn.setCheckedIcon(checked)

        binding.selectBtn.setOnClickListener {
            this.checked = !this.checked
            binding.selectBtn.setCheckedIcon(this.checked)
            cb.invoke(standStr, this.checked)
        }

        binding.mainLayout.setOnClickListener {
            this.checked = !this.checked
            binding.selectBtn.setCheckedIcon(this.checked)
            cb.invoke(standStr, this.checked)
        }
    }


}
