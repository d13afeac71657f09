/*
 * Inflates a titled switch into the given group, attaching it at once, and mirrors its state into
 * the autoAudio setting of SettingsStore.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.SettingsStore
import app.databinding.SoundEffectBinding
import app.util2.tintSwitchColors
import com.dorsara.cn.R

class AutoAudioPanel {
    val settingsPref = SettingsStore.getInstance()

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

        binding.title.setText(context.getText(R.string.config_autoplay))
        // The stored value is applied before the listener is attached, so the initial state is not
        // written back to settings.
        binding.switchBtn.isChecked = settingsPref.autoAudio
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            settingsPref.autoAudio = isChecked
        }

        binding.switchBtn.tintSwitchColors()
        // Throws ClassCastException if the context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
