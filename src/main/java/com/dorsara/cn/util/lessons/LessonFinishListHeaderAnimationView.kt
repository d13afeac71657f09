/*
 * Runs a header animation that pairs a Lottie view with an image. The constructor inflates the
 * layout and applies an optional Lottie file name and drawable from XML attributes. playEntrance
 * starts a chain of delayed posts and listeners. First the Lottie intro segment plays, and a
 * fade-and-scale pulse reveals the image. Once the intro ends, the Lottie loops a second segment
 * forever. Each start and repeat of that loop restarts one shared bounce set on the image and
 * plays the second Lottie view 330 ms later.
 */
package com.dorsara.cn.util.lessons

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.airbnb.lottie.LottieDrawable
import com.dorsara.cn.R
import app.databinding.LessonFinishListHeaderAnimationBinding
import app.util2.dpToPx
import app.util2.log as prepareAnimation
import app.util2.show

class LessonFinishListHeaderAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LessonFinishListHeaderAnimationBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.lesson_finish_list_header_animation,
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LessonFinishListHeaderAnimationView
        )

        val lottieFileName =
            typedArray.getString(R.styleable.LessonFinishListHeaderAnimationView_header_lottie_fileName)

        val imageRes =
            typedArray.getDrawable(R.styleable.LessonFinishListHeaderAnimationView_header_img_res)

        // Recycle only after both values are read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        lottieFileName?.let {
            it.prepareAnimation()
            binding.lottieFirst.setAnimation(it)
        }

        imageRes?.let {
            binding.img.setImageDrawable(it)
        }
    }

    fun playEntrance() {

        // Bounce over 1000 ms: scale 1.0, dips to 0.9 at 400 ms, overshoots to 1.1 at 800 ms,
        // settles at 1.0. It is not started here; HeaderRepeatListener starts it on each loop
        // pass.
        val imageAnimator = AnimatorFactory.scaleWithKeyframes(
            1000,
            binding.img,
            true,
            true,
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(0.4f, 0.9f),
            Keyframe.ofFloat(0.8f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )

        // Matching drift: down 10 dp at 400 ms and back to 0 by 800 ms, so the scale dip meets the
        // lowest point.
        val translateYAnimator = AnimatorFactory.translateWithKeyframes(
            1000,
            binding.img,
            false,
            true,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.4f, dpToPx(10).toFloat()),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

        val set = AnimatorSet().apply {
            playTogether(imageAnimator, translateYAnimator)
            // Play the intro segment between the "1" and "3" markers first
            binding.lottieFirst.setMaxFrame("3")
            binding.lottieFirst.setMinFrame("1")

            // The intro starts 300 ms after this call, and the set travels along to the loop
            // listener.
            binding.lottieFirst.postDelayed({ playSequence(this@LessonFinishListHeaderAnimationView, this) }, 300)
        }
    }

    companion object {
        private fun playSequence(view: LessonFinishListHeaderAnimationView, set: AnimatorSet) {
            view.binding.lottieFirst.addAnimatorListener(LoopStartListener(view, set))
            view.binding.lottieFirst.playAnimation()
            // The pulse begins 450 ms into the intro, 750 ms after playEntrance.
            view.binding.lottieFirst.postDelayed({ playPulse(view) }, 450)
        }

        private fun playPulse(view: LessonFinishListHeaderAnimationView) {
            // Alpha goes from 0 to 1 within the first 150 ms, then holds.
            val fadeInAnimator = AnimatorFactory.fadeWithKeyframes(
                1000,
                view.binding.img,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.15f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )

            // Pops from 0.2 to 1.1 at 150 ms, then eases to 1.0 by 1000 ms.
            val scaleAnimator = AnimatorFactory.scaleWithKeyframes(
                1000,
                view.binding.img,
                true,
                true,
                Keyframe.ofFloat(0f, 0.2f),
                Keyframe.ofFloat(0.15f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
            )

            val set = AnimatorSet().apply {
                playTogether(fadeInAnimator, scaleAnimator)
                addListener(ImageStartListener(view))
            }
            set.start()
        }
    }

    class LoopStartListener(
        private val view: LessonFinishListHeaderAnimationView,
        private val set: AnimatorSet,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            // After the intro, loop the segment between the "3" and "4" markers forever
            this.view.binding.lottieFirst.removeAllAnimatorListeners()
            this.view.binding.lottieFirst.setMinFrame("3")
            this.view.binding.lottieFirst.setMaxFrame("4")
            // With infinite repeats the loop reports start and repeats rather than a normal end,
            // which is why HeaderRepeatListener acts on those.
            this.view.binding.lottieFirst.repeatCount = LottieDrawable.INFINITE
            this.view.binding.lottieFirst.addAnimatorListener(HeaderRepeatListener(view, set))
            this.view.binding.lottieFirst.playAnimation()
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

        class HeaderRepeatListener(
            private val view: LessonFinishListHeaderAnimationView,
            private val set: AnimatorSet,
        ) : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
            }

            /**
             * First loop pass: the bounce set restarts now, and the second Lottie plays 330 ms
             * later.
             */
            override fun onAnimationStart(p0: Animator) {
                this@HeaderRepeatListener.view.binding.lottieFirst.postDelayed({ playRepeatAnimationDelayed(view) }, 330L)
                this@HeaderRepeatListener.set.start()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            /**
             * Every later pass does the same, so the bounce and the second Lottie fire once per
             * loop.
             */
            override fun onAnimationRepeat(p0: Animator) {
                this@HeaderRepeatListener.view.binding.lottieFirst.postDelayed({ playRepeatAnimation(view) }, 330L)
                this@HeaderRepeatListener.set.start()
            }

            companion object {
                private fun playRepeatAnimation(view: LessonFinishListHeaderAnimationView) {
                    view.binding.lottieSecond.playAnimation()
                }

                private fun playRepeatAnimationDelayed(view: LessonFinishListHeaderAnimationView) {
                    view.binding.lottieSecond.playAnimation()
                }
            }
        }
    }

    /**
     * Attached to the pulse set, it calls show on the image as the pulse starts, while its alpha
     * is still 0.
     */
    class ImageStartListener(
        private val view: LessonFinishListHeaderAnimationView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            this.view.binding.img.show()
        }

        override fun onAnimationEnd(p0: Animator) {
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }
}
