/*
 * Plays a flash card's audio hint and runs a play-bar animation while the sound is going. The
 * constructor inflates the layout and creates a lifecycle-aware player. It then registers the
 * player with the hosting context's lifecycle and installs the listener that starts or cancels the
 * animation. The resource passed to setAudioResource is exposed through the host's resource
 * property.
 */
package com.dorsara.cn.ui.lesson.core.ui

import app.databinding.FlashCardAudioHintBinding
import app.model6.ResourceFile
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioPlaybackHost
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class FlashCardAudioHintView : FrameLayout, AudioPlaybackHost {

    private val binding: FlashCardAudioHintBinding
    override var audioPlayer: LifeCycleObserverableAudioPlayer

    override var resource: ResourceFile? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.flash_card_audio_hint_view, this, true)
        audioPlayer = LifeCycleObserverableAudioPlayer(context)
        // The cast throws ClassCastException if the view is built with a context that is not a
        // LifecycleOwner, such as an application context.
        bindLifecycle(context as LifecycleOwner)
        // Despite its name, release() here installs the play listener, so the animation follows
        // player events from construction on.
        release()
    }

    private fun playAnimation() {
        binding.playBarAnimation.playAnimation()
    }

    private fun cancelAnimation() {
        binding.playBarAnimation.cancelAnimation()
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    // Runs the bar animation only while audio is playing.
    override fun release() {
        audioPlayer.playListener = object : AudioPlayer.PlayerListener {
            override fun onStop() {
                cancelAnimation()
            }

            override fun onPause() {
                cancelAnimation()
            }

            // This cancels the animation whatever the isPlaying value is; only onStart starts it.
            override fun onPlayingChanged(isPlaying: Boolean) {
                cancelAnimation()
            }

            override fun onComplete() {
                cancelAnimation()
            }

            override fun onStart() {
                playAnimation()
            }
        }
    }

    /**
     * Both overrides only forward to the AudioPlaybackHost default implementations.
     */
    override fun playAudioFile(context: Context, volume: Float, path: String) =
        super.playAudioFile(context, volume, path)

    override fun playOrDownloadIfAbsent(volume: Float) =
        super.playOrDownloadIfAbsent(volume)

    /**
     * Calls playOrDownloadIfAbsent with the default volume, which must come from the interface
     * declaration because overrides cannot declare defaults.
     */
    fun mute() = playOrDownloadIfAbsent()


    fun setAudioResource(res: ResourceFile?) {
        resource = res
    }
}
