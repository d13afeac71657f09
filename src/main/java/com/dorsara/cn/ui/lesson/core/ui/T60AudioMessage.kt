/*
 * Shows an audio message with an avatar, a play bar and a slow-play button, and drives two players
 * that share one ResourceFile. Tapping the play bar or the content area plays at normal speed
 * through audioPlayer, while the slow-play button plays through its own icon at
 * PlaybackHelper.slowPlayRatio. Both players' listeners start the play bar animation on onStart
 * and cancel it on every other callback, so the bar follows whichever player is running.
 * setAudioResource must be called to give both players the file.
 */
package com.dorsara.cn.ui.lesson.core.ui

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
import app.databinding.T60AudioMessageBinding
import app.model6.ResourceFile
import app.util.PlaybackHelper
import app.util2.resolveColorAttr

class T60AudioMessage : FrameLayout, AudioPlaybackHost {
    lateinit var binding: T60AudioMessageBinding
    /**
     * Assigned in the constructor before bindLifecycle and release run, since both read it and an
     * unassigned lateinit would throw.
     */
    override lateinit var audioPlayer: LifeCycleObserverableAudioPlayer
    /**
     * Kept in step with the slow-play icon's resource by setAudioResource.
     */
    override var resource: ResourceFile? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.t60_audio_message, this, true)
        audioPlayer = LifeCycleObserverableAudioPlayer(context)
        // The view's context must be a LifecycleOwner, or this cast throws ClassCastException
        // while the view is being built.
        bindLifecycle(context as LifecycleOwner)
        // Despite its name, this call installs the play listener on audioPlayer, so it must run
        // after audioPlayer is assigned.
        release()
        binding.avatarView.setAssetAvatar("avatar/a.png")
        binding.contentContainer.setupOutline()
        binding.slowPlayBtnIcon.apply {
            defaultTintColor = resolveColorAttr(context, R.attr.colorMainOnSurface)
            animationTintColor = resolveColorAttr(context, R.attr.colorMainOnSurface)
            defaultImageResId = R.drawable.ic_slowplay_2
            animationImageResId = R.drawable.ic_slowplay_animation
        }
        // When isAtLeastMarshmallow returns false, the slow-play button is hidden and only
        // normal-speed playback is reachable.
        if (!PlaybackHelper.isAtLeastMarshmallow()) {
            binding.slowPlayBtn.visibility = GONE
        }
        binding.slowPlayBtn.setOnClickListener {
            // The icon plays the shared resource itself at slowPlayRatio, separately from
            // audioPlayer.
            binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }
        binding.playBar.setOnClickListener { play() }
        binding.contentView.setOnClickListener { play() }
        // Keeps the play bar animation in sync with the slow-play button's playback
        binding.slowPlayBtnIcon.externalPlayStateListener = object : AudioPlayer.PlayerListener {
            override fun onStart() {
                playButtonAnimation()
            }

            override fun onPause() {
                cancelButtonAnimation()
            }

            override fun onStop() {
                cancelButtonAnimation()
            }

            override fun onComplete() {
                cancelButtonAnimation()
            }

            // Any change of playing state stops the animation, whatever the flag says; only
            // onStart restarts it.
            override fun onPlayingChanged(playing: Boolean) {
                cancelButtonAnimation()
            }
        }
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    /**
     * Replaces any earlier playListener, so calling it again leaves exactly one listener on
     * audioPlayer.
     */
    override fun release() {
        audioPlayer.playListener = object : AudioPlayer.PlayerListener {
            override fun onStart() {
                playButtonAnimation()
            }

            override fun onPause() {
                cancelButtonAnimation()
            }

            override fun onStop() {
                cancelButtonAnimation()
            }

            override fun onComplete() {
                cancelButtonAnimation()
            }

            override fun onPlayingChanged(playing: Boolean) {
                cancelButtonAnimation()
            }
        }
    }

    // Plays the audio at the default speed
    fun play() {
        // Passes no speed ratio, unlike the slow-play path.
        playOrDownloadIfAbsent()
    }

    /**
     * A null here clears the file on both players together.
     */
    fun setAudioResource(res: ResourceFile?) {
        resource = res
        binding.slowPlayBtnIcon.resource = res
    }

    private fun playButtonAnimation() {
        binding.playBar.playAnimation()
    }

    private fun cancelButtonAnimation() {
        binding.playBar.cancelAnimation()
    }
}
