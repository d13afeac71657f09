/*
 * Inflates a titled switch whose state is read from getter once and reported to setter on each
 * change. Any boolean setting can reuse the layout this way.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.util2.tintSwitchColors
import app.databinding.SoundEffectBinding
import com.dorsara.cn.R

class ToggleSwitchPanel(
    val titleResId: Int,
    val getter: () -> Boolean,
    val setter: (enabled: Boolean) -> Unit
) {

    fun inflateView(
        context: Context,
        viewGroup: ViewGroup
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: SoundEffectBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.sound_effect,
                viewGroup,
                true
            )

        binding.title.setText(binding.title.context.getText(titleResId))
        // Set before the listener is attached, so the initial value does not call setter.
        binding.switchBtn.isChecked = getter()
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            setter(isChecked)
        }

        binding.switchBtn.tintSwitchColors()
        // The context must be a LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
