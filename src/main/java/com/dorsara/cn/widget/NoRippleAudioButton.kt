/*
 * Shows a speaker icon that plays audio through a lifecycle-bound player and switches between a
 * static tinted icon and an animated one as playback events arrive. The constructor inflates the
 * layout, creates the player, registers it with the hosting context's lifecycle, then installs the
 * internal listener. That listener passes each event to externalPlayStateListener before it
 * updates the icon. The default image and tint take effect as soon as they are set, while the
 * animation image and tint are read only on the next start event.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.databinding.AudioButtonBinding
import app.model6.ResourceFile
import app.util.FileUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

/**
 * 播放音频文件的按钮
 */
class NoRippleAudioButton: FrameLayout, AudioPlaybackHost {

    override lateinit var audioPlayer: LifeCycleObserverableAudioPlayer


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr, 0) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToParent true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_audio_button_no_ripple, this, true)
        audioImage = binding.buttonImage
        // The context must be a LifecycleOwner; otherwise this cast throws and the view cannot be
        // built.
        binding.lifecycleOwner = context as LifecycleOwner
        // audioPlayer has to be assigned before bindLifecycle and release, because both read it.
        audioPlayer = LifeCycleObserverableAudioPlayer(context)
        bindLifecycle(context)
        release()

    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    /**
     * Installs the internal listener rather than freeing anything. A later setPlayListener2 call
     * replaces it, which stops both the forwarding and the icon updates until this runs again.
     */
    override fun release() {
        audioPlayer.playListener = object : AudioPlayer.PlayerListener {
            override fun onStart() {
                externalPlayStateListener?.onStart()
                startAnimation()
            }

            override fun onComplete() {
                externalPlayStateListener?.onComplete()
                showDefaultIcon()
            }

            // Stop only forwards the event and leaves the icon as it is.
            override fun onStop() {
                externalPlayStateListener?.onStop()
            }

            override fun onPause() {
                externalPlayStateListener?.onPause()
                showDefaultIcon()
                // 清除无效的文件
                resource?.let { r ->
                    if (FileUtils.exists2(r.path)) {
                        // A file that exists but fails the validity check is deleted on pause; a
                        // null resource or a missing file is skipped.
                        if (!FileUtils.isValidFile(r.path)) {
                            FileUtils.deleteFile(r.path)
                        }
                    }
                }
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                externalPlayStateListener?.onPlayingChanged(isPlaying)
                showDefaultIcon()
            }
        }
    }


    /**
     * 当前需要播放的音频文件
     */
    override var resource: ResourceFile? = null

    /**
     * Replaces the internal listener set by release, so externalPlayStateListener and the icon
     * switching no longer receive events.
     */
    fun setPlayListener2(listener: AudioPlayer.PlayerListener?) {
        audioPlayer.playListener = listener
    }

    /**
     * 播放按钮状态监听
     */
    var externalPlayStateListener: AudioPlayer.PlayerListener? = null



    lateinit var binding: AudioButtonBinding
        private set
    lateinit var audioImage: ImageView
        private set

    // 默认时，图片的 tint

    var defaultTintColor = context.resolveColorAttr(AppResources.attr.colorQuestionPrimary)
        set(value) {
            // The new tint is applied at once, whereas animationTintColor only takes effect in
            // startAnimation.
            field = value
            audioImage.imageTintList = ColorStateList.valueOf(value)
        }

    var animationTintColor = context.resolveColorAttr(AppResources.attr.colorQuestionPrimary)

    // 默认的图片
    var defaultImageResId = AppResources.drawable.ic_speaker_2
        set(value) {
            field = value
            audioImage.setImageResource(field)
        }

    var animationImageResId = AppResources.drawable.ic_speaker_animation

    fun startAnimation() {
        audioImage.setImageResource(animationImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(animationTintColor)
        // This cast requires animationImageResId to be an animation-list drawable; any other
        // drawable throws here.
        val animationDrawable = audioImage.drawable as AnimationDrawable
        animationDrawable.start()
    }

    fun showDefaultIcon() {
        audioImage.setImageResource(defaultImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(defaultTintColor)
    }

    // The setter forms callers write for the properties above.
    @JvmName("applyResource") fun setResource(res: ResourceFile?) { resource = res }

    /**
     * The JvmName keeps this from clashing with the setter Kotlin generates for the property,
     * which has the same JVM signature.
     */
    @JvmName("applyDefaultTintColor") fun setDefaultTintColor(color: Int) { defaultTintColor = color }

    /**
     * Only stores the color; it shows on the next startAnimation.
     */
    @JvmName("applyAnimationTintColor") fun setAnimationTintColor(color: Int) { animationTintColor = color }
}
