/*
 * A speaker-icon button that switches between a still default image and a frame animation, each
 * with its own tint color. The init block inflates the layout into this view, keeps its image view
 * in audioImage and binds it to the hosting context as a lifecycle owner. playAnimation and
 * showDefault each reapply both image and tint, so they can be called in any order.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.AudioButtonBinding
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class AudioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    val binding: AudioButtonBinding
    val audioImage: ImageView

    /**
     * The setter retints the image at once, but the initial value is only stored; it reaches the
     * image when showDefault runs.
     */
    var defaultTintColor = context.resolveColorAttr(R.attr.colorQuestionPrimary)
        set(value) {
            field = value
            audioImage.imageTintList = ColorStateList.valueOf(value)
        }
    var animationTintColor = context.resolveColorAttr(R.attr.colorQuestionPrimary)
    var defaultImageResId: Int = R.drawable.ic_speaker_2
        set(value) {
            field = value
            audioImage.setImageResource(value)
        }
    var animationImageResId: Int = R.drawable.ic_speaker_animation

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_audio_button_no_ripple, this, true)
        audioImage = binding.buttonImage

        // The context passed in must be a LifecycleOwner, such as an activity, or this cast
        // throws.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    fun playAnimation() {
        audioImage.setImageResource(animationImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(animationTintColor)

        // The cast holds only when animationImageResId names an animation-list drawable; the
        // default ic_speaker_animation is used as one.
        val animationDrawable = audioImage.drawable as AnimationDrawable
        animationDrawable.start()
    }

    fun showDefault() {
        audioImage.setImageResource(defaultImageResId)
        audioImage.imageTintList = ColorStateList.valueOf(defaultTintColor)
    }

    // The setter forms callers write for the properties above.
    @JvmName("applyDefaultTintColor") fun setDefaultTintColor(color: Int) { defaultTintColor = color }

    /**
     * Only stores the color; unlike the default tint, it is applied on the next playAnimation
     * call.
     */
    @JvmName("applyAnimationTintColor") fun setAnimationTintColor(color: Int) { animationTintColor = color }
}
