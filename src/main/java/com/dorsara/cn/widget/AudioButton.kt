/*
 * Speaker button that plays a ResourceFile through a lifecycle-aware audio player and switches its
 * icon between an animated drawable and a static one as playback events arrive. The init block
 * requires the context to be a LifecycleOwner, registers the player as an observer of that
 * lifecycle, and installs the player listener by calling release(). Every listener callback first
 * forwards the event to externalPlayStateListener and then updates the icon. Tint and image
 * settings are read again each time the icon switches.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.AppResources
import app.databinding.LayoutAudioButtonBinding
import app.util2.resolveColorAttr
import app.util.FileUtils
import app.model6.ResourceFile

class AudioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0), AudioPlaybackHost {

    /**
     * Set in init and registered with the lifecycle in bindLifecycle, so the player receives the
     * host's lifecycle events.
     */
    override var audioPlayer: LifeCycleObserverableAudioPlayer

    override var resource: ResourceFile? = null

    val binding = DataBindingUtil.inflate<LayoutAudioButtonBinding>(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        AppResources.layout.layout_audio_button,
        this, true
    )

    /**
     * 如果需要在AudioPlayer的基础上增加外部的其他监听器，直接使用该监听器即可。
     */
    var externalPlayStateListener: AudioPlayer.PlayerListener? = null

    /**
     * The setter recolours the current icon at once. A new value also becomes the tint used by
     * every later return to the default icon.
     */
    var defaultTintColor = context.resolveColorAttr(AppResources.attr.colorQuestionPrimary)
        set(value) {
            field = value
            audioImage.imageTintList = ColorStateList.valueOf(value)
        }

    /**
     * Has no setter side effect, so a new value takes effect only the next time playback starts.
     */
    var animationTintColor = context.resolveColorAttr(AppResources.attr.colorQuestionPrimary)

    var defaultImageResId = AppResources.drawable.ic_speaker_2
        set(value) {
            field = value
            audioImage.setImageResource(value)
        }

    var animationImageResId = AppResources.drawable.ic_speaker_animation

    val audioImage: ImageView = binding.buttonImage
    init {
        // The cast throws ClassCastException unless the view is built with a context that is a
        // LifecycleOwner, such as an activity.
        binding.lifecycleOwner = context as LifecycleOwner
        audioPlayer = LifeCycleObserverableAudioPlayer(context)
        bindLifecycle(context)
        // Despite its name, release() here installs the player listener. Calling it again replaces
        // that listener with a fresh one.
        release()
    }

    private fun startAnimation() {
        audioImage.setImageResource(animationImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(animationTintColor)
        // The cast requires animationImageResId to be an animation-list drawable. Any other
        // drawable makes startAnimation throw.
        val animationDrawable = audioImage.drawable as AnimationDrawable
        animationDrawable.start()
    }

    private fun showDefaultIcon() {
        audioImage.setImageResource(defaultImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(defaultTintColor)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    override fun release() {
        // externalPlayStateListener is read at the moment of each event, so it can be set or
        // swapped after this listener is installed.
        audioPlayer.playListener = object : AudioPlayer.PlayerListener {
            override fun onStart() {
                externalPlayStateListener?.onStart()
                startAnimation()
            }

            override fun onComplete() {
                externalPlayStateListener?.onComplete()
                showDefaultIcon()
            }


            override fun onPlayingChanged(isPlaying: Boolean) {
                externalPlayStateListener?.onPlayingChanged(isPlaying)
                showDefaultIcon()
            }


            override fun onPause() {
                externalPlayStateListener?.onPause()
                showDefaultIcon()
                // On pause, a file that exists at the resource path but fails
                // FileUtils.isValidFile is deleted.
                resource?.let {
                    if (FileUtils.exists2(it.path) && !FileUtils.isValidFile(it.path)) {
                        FileUtils.deleteFile(it.path)
                    }
                }
            }

            override fun onStop() {
                externalPlayStateListener?.onStop()
            }
        }
    }

    // The setter forms callers write for the properties above.
    @JvmName("applyResource") fun setResource(res: ResourceFile?) { resource = res }

    /**
     * Like the other two setters, this delegates to the property, so the property setter's side
     * effects still run.
     */
    @JvmName("applyDefaultTintColor") fun setDefaultTintColor(color: Int) { defaultTintColor = color }

    @JvmName("applyAnimationTintColor") fun setAnimationTintColor(color: Int) { animationTintColor = color }
}
