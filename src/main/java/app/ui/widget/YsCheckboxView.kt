/*
 * A checkbox that keeps its own checked flag. A tap on either the container or the icon flips the
 * flag, refreshes the hook icon and reports the new value through onClickedCallback. setChecked
 * changes the state from code and updates the icon without calling the callback.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.YsCheckboxBinding
import app.util2.setHookIcon
import com.dorsara.cn.R

class YsCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Starts unchecked, but init does not call updateIcon, so the icon shows the layout's default
     * until setChecked or a tap.
     */
    private var checked = false
    var onClickedCallback: ((Boolean) -> Unit)? = null
    val binding: YsCheckboxBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_ys_checkbox,
            this, true
        )
        // Both the container and the icon get a listener. The two toggle methods do the same work,
        // so a tap on either has the same effect.
        binding.checkBox.setOnClickListener { this.toggleFromContainer(it) }
        binding.checkIcon.setOnClickListener { this.toggleFromIcon(it) }
    }

    private fun toggleFromIcon(view: View) {
        checked = !checked
        updateIcon()
        // Called after the icon is updated, with the new value. When no callback is set, a tap
        // only updates the icon.
        onClickedCallback?.also {
            it.invoke(checked)
        }
    }

    private fun toggleFromContainer(view: View) {
        checked = !checked
        updateIcon()
        onClickedCallback?.also {
            it.invoke(checked)
        }
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        updateIcon()
    }

    private fun updateIcon() {
        binding.checkIcon.setHookIcon(checked)
    }
}
