/*
 * Builds a playback-speed slider from a data-bound layout. The chosen speed is kept in
 * SettingsStore and in the SpeedWrapper label that the layout shows. inflateView creates the audio
 * player, so it must run before any sample can play. The context passed in must be a
 * LifecycleOwner, or the casts at the end throw ClassCastException.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.SettingsStore
import app.util.CourseManager
import app.databinding.AudioSpeedBinding
import com.dorsara.cn.R
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class AudioSpeedPanel(
    val language: String = CourseManager.courseLanguage
) {
    val settingsPref = SettingsStore.getInstance()

    val curSpeed = settingsPref.audioSpeed
    var audioPlay: LifeCycleObserverableAudioPlayer? = null
    val wrapper = SpeedWrapper(curSpeed)

    fun inflateView(
        context: Context,
        viewGroup: ViewGroup,
    ) {
        audioPlay = LifeCycleObserverableAudioPlayer(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: AudioSpeedBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.audio_speed,
                viewGroup,
                true
            )

        binding.audioSpeed = wrapper
        // The listener is attached before the initial value is set below. Any callback that
        // assignment triggers has fromUser false and plays nothing.
        binding.speedSlider.addOnChangeListener { _, value, fromUser ->
            settingsPref.audioSpeed = value
            wrapper.speed.value = "${value}x"

            // Only play the sample when the user moved the slider
            if (fromUser) {
                audioPlay?.apply {
                    load(context, "sample/$language/speedsample.mp3", value)
                }
            }
        }
        binding.speedSlider.value = curSpeed
        // The player and the binding follow the host's lifecycle. Without the binding owner, the
        // LiveData speed label would not refresh on screen.
        audioPlay?.owner = context as LifecycleOwner
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
