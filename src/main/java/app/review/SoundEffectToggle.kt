/*
 * Shows a switch bound to the sound setting in the settings store. Each change is written straight
 * through, with no separate save step.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.SettingsStore
import app.databinding.SoundEffectBinding
import app.util2.tintSwitchColors
import com.dorsara.cn.AppResources

class SoundEffectToggle {
    val settingsPref = SettingsStore.getInstance()

    private class SoundToggleListener(
        private val parent: SoundEffectToggle
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            parent.applySoundSetting(button, isChecked)
        }
    }

    /**
     * Each change of the switch is stored immediately.
     */
    private fun applySoundSetting(button: CompoundButton?, isOn: Boolean) {
        settingsPref.soundSetting = isOn
    }

    fun inflate(context: Context, parent: ViewGroup) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<SoundEffectBinding>(
            inflater,
            AppResources.layout.sound_effect,
            parent,
            true
        )
        // The stored value is set before the listener is attached, so loading it does not write it
        // back.
        binding.switchBtn.isChecked = settingsPref.soundSetting
        binding.switchBtn.setOnCheckedChangeListener(SoundToggleListener(this))
        binding.switchBtn.tintSwitchColors()
        // The context must be a LifecycleOwner, such as an activity. Any other context throws
        // ClassCastException here.
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
