/*
 * Lays out kanji, hiragana and katakana images, their labels and a pointing hand at positions
 * proportional to the view's height and width, and runs a short tap-to-reveal intro over them. The
 * caller fills text and images with setContent, then calls playIntro. That call hides everything,
 * fades the images and hand in, then enables taps and pulses the hand and katakana image. Each tap
 * pops up that item's label and switches which images keep pulsing. Once all three labels are
 * visible, the callback given to playIntro runs once. Animators pause and resume as the view
 * leaves and rejoins a window.
 */
package com.dorsara.cn.widget.language.ja.introduction

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.R
import app.util.CourseManager
import app.databinding.IntroHighlightBinding
import app.image2.ImageLoader
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.ViewUtils
import app.util2.hide
import app.util2.makeInvisible
import app.util2.show

class IntroHighlightView : FrameLayout {

    /**
     * Stored by playIntro, run from selectItem once every label is visible, then cleared so it
     * fires at most once per playIntro.
     */
    private var finishCallback: (() -> Unit)? = null

    // Pulses the hand and the katakana image until an item is selected
    private val pulseSet: AnimatorSet
    private val katakanaLabelAnimator: ObjectAnimator
    private val kanjiLabelAnimator: ObjectAnimator
    private val hiraganaLabelAnimator: ObjectAnimator

    /**
     * These stay null until the first tap, which creates loops for the two images that were not
     * tapped; null therefore means no tap has happened yet.
     */
    private var katakanaImageAnimator: ObjectAnimator? = null
    private var kanjiImageAnimator: ObjectAnimator? = null
    private var hiraganaImageAnimator: ObjectAnimator? = null

    /**
     * Set true by playIntro; nothing in this class resets it.
     */
    var started = false


    /**
     * Factors are multiplied by the view height. With w=600 and h=1000, the kanji box is 99x99 px,
     * with marginStart 300-134.25-49.5=116 and marginTop 489-49.5=439 after truncation.
     */
    private val kanjiBounds = HighlightBounds().apply {
        heightFactor = .099f
        widthHeightRatio = 1f
        centerFactor = 0.011f
        leftFactor = -0.13425f
    }

    private val katakanaBounds = HighlightBounds().apply {
        heightFactor = .172f
        widthHeightRatio = 1.75f
        centerFactor = 0.2665f
        leftFactor = .1428f
    }

    private val hiraganaBounds = HighlightBounds().apply {
        heightFactor = .099f
        widthHeightRatio = 1f
        centerFactor = 0.1985f
        leftFactor = -0.0616f
    }


    private val handBounds = HighlightBounds().apply {
        heightFactor = 0.0684f
        widthHeightRatio = 0.8108108f
        centerFactor = 0.1786f
        leftFactor = 0.1921f
    }

    /**
     * Holds one box's position as fractions of the view height (baseY), measured from the view's
     * centre. Horizontally the box is centred at baseX/2 + baseY*leftFactor. A positive
     * centerFactor puts the box centre that fraction of the height above the vertical midpoint.
     */
    class HighlightBounds(
        var baseY: Int = 0,
        var baseX: Int = 0,
        var centerFactor: Float = 0f,
        var widthHeightRatio: Float = 0f,
        var heightFactor: Float = 0f,
        var leftFactor: Float = 0f, // 相对中心的水平偏移占高度的比例
    ) {
        val height get() = baseY * heightFactor
        val width get() = height * widthHeightRatio
        /**
         * Katakana with w=600, h=1000: width is 172*1.75=301, so 300+142.8-150.5=292.3.
         */
        val marginStart
            get() = baseX * .5f + baseY * leftFactor - width * .5f
        /**
         * For centerFactor >= 0 the offset locates the box centre, so half the height is
         * subtracted (katakana: 233.5-86=147.5). For a negative factor the offset gives the top
         * edge directly, so -0.1 with h=1000 yields 600.
         */
        val marginTop
            get() = if (centerFactor >= 0) baseY * (.5f - centerFactor) - height * .5f else baseY * (.5f - centerFactor)


        /**
         * Pairs a fixed x of 0 with marginTop.
         */
        val position
            get() = Pair(0f, marginTop)
    }

    private val binding: IntroHighlightBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_intro_highlight, this, true
        )

        // Images cannot be tapped until playIntro's fade-in set ends and re-enables them.
        setButtonsEnabled(false)

        binding.kanjiImg.setOnClickListener { selectItem("kanji") }
        binding.hiraganaImg.setOnClickListener { selectItem("hira") }
        binding.katakanaImg.setOnClickListener { selectItem("kata") }


        // Scales 1 to 0.94 to 1 every 800 ms, repeating forever. The set therefore never finishes
        // on its own and ends only through pulseSet.end() in selectItem.
        val handPulse = binding.hand.let { hand ->
            AnimatorFactory.animateWithHolders(
                hand,
                800L,
                AnimatorFactory.createFloatHolder(View.SCALE_X, 1f, 0.94f, 1f),
                AnimatorFactory.createFloatHolder(View.SCALE_Y, 1f, 0.94f, 1f),
            ).apply {
                repeatCount = ValueAnimator.INFINITE
            }
        }
        val katakanaPulse = AnimatorFactory.animateWithHolders(
            binding.katakanaImg,
            800L,
            AnimatorFactory.createFloatHolder(View.SCALE_X, 1f, 0.94f, 1f),
            AnimatorFactory.createFloatHolder(View.SCALE_Y, 1f, 0.94f, 1f),
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        pulseSet = AnimatorSet()
        pulseSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Runs when selectItem ends the pulse, so the first tap removes the hand.
            override fun onAnimationEnd(animation: Animator) {
                binding.hand.hide()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        pulseSet.playTogether(
            handPulse,
            katakanaPulse
        )



        // One pop-in animator per label, created once and reused; each label's animator makes that
        // label visible as soon as it starts.
        katakanaLabelAnimator = createLabelAnimator(binding.katakana)
        kanjiLabelAnimator = createLabelAnimator(binding.kanji)
        hiraganaLabelAnimator = createLabelAnimator(binding.hiragana)

    }

    /**
     * Sets both flags on all three images, so taps are blocked either way until playIntro
     * finishes.
     */
    private fun setButtonsEnabled(enable: Boolean) {
        binding.kanjiImg.apply {
            this.isClickable = enable
        }
        binding.hiraganaImg.apply {
            this.isClickable = enable
        }
        binding.katakanaImg.apply {
            this.isClickable = enable
        }

        binding.kanjiImg.apply {
            this.isEnabled = enable
        }
        binding.hiraganaImg.apply {
            this.isEnabled = enable
        }
        binding.katakanaImg.apply {
            this.isEnabled = enable
        }


    }


    /**
     * The label check makes repeat taps on a revealed item do nothing beyond ending the pulse. On
     * the first tap no image loop exists yet, so the other two images start looping. On later taps
     * the tapped image's own loop exists and is ended, stopping its pulse. Example: tapping kata
     * loops hira and kanji; tapping kanji then ends the kanji loop.
     */
    private fun selectItem(s: String) {
        pulseSet.end()
        when (s) {
            "kata" -> {
                if (binding.katakana.visibility != VISIBLE) {
                    katakanaLabelAnimator.start()
                    if (katakanaImageAnimator != null) {
                        katakanaImageAnimator?.end()
                    } else {
                        hiraganaImageAnimator = createImageLoopAnimator(binding.hiraganaImg)
                        kanjiImageAnimator = createImageLoopAnimator(binding.kanjiImg)
                        hiraganaImageAnimator?.start()
                        kanjiImageAnimator?.start()
                    }
                }

            }

            "kanji" -> {
                if (binding.kanji.visibility != VISIBLE) {
                    kanjiLabelAnimator.start()
                    if (kanjiImageAnimator != null) {
                        kanjiImageAnimator?.end()
                    } else {
                        hiraganaImageAnimator = createImageLoopAnimator(binding.hiraganaImg)
                        katakanaImageAnimator = createImageLoopAnimator(binding.katakanaImg)
                        hiraganaImageAnimator?.start()
                        katakanaImageAnimator?.start()
                    }
                }


            }

            "hira" -> {
                if (binding.hiragana.visibility != VISIBLE) {
                    hiraganaLabelAnimator.start()
                    if (hiraganaImageAnimator != null) {
                        hiraganaImageAnimator?.end()
                    } else {
                        kanjiImageAnimator = createImageLoopAnimator(binding.kanjiImg)
                        katakanaImageAnimator = createImageLoopAnimator(binding.katakanaImg)
                        kanjiImageAnimator?.start()
                        katakanaImageAnimator?.start()
                    }
                }

            }

        }
        // Checked after every tap. Because each label animator makes its label visible on start,
        // this sees the label just tapped without waiting for its animation.
        if (allLabelsVisible()) {
            finishCallback?.invoke()
            finishCallback = null
        }
    }

    /**
     * Same 800 ms 1 to 0.94 to 1 scale loop as the hand pulse, used for images still waiting to be
     * tapped.
     */
    private fun createImageLoopAnimator(view: View): ObjectAnimator {
        return AnimatorFactory.scaleWithFloats(
            800,
            view,
            x = true,
            y = true,
            1f, 0.940f, 1f
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * The label grows from zero, overshoots to 1.1 and settles at 1. The start listener is what
     * turns the label VISIBLE, which the visibility checks in selectItem rely on.
     */
    private fun createLabelAnimator(view: View): ObjectAnimator {
        val hide = AnimatorFactory.animateWithHolders(
            view,
            800,
            AnimatorFactory.createFloatHolder(
                View.SCALE_X, 0f, 1.1f, 1f
            ),
            AnimatorFactory.createFloatHolder(
                View.SCALE_Y, 0f, 1.1f, 1f
            )
        ).apply {
            addListener(ShowViewOnStartListener(view))
        }
        return hide
    }

    private fun allLabelsVisible(): Boolean {
        return binding.kanji.visibility == VISIBLE
                && binding.hiragana.visibility == VISIBLE
                && binding.katakana.visibility == VISIBLE
    }


    /**
     * Every box is a function of the current size, so new width and height are copied into all
     * four bounds before relaying out. Positions are not set until the first size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val baseHeight = h
        kanjiBounds.apply {
            baseY = baseHeight
        }

        katakanaBounds.apply {
            baseY = baseHeight
        }

        hiraganaBounds.apply {
            baseY = baseHeight
        }

        handBounds.apply {
            baseY = baseHeight
        }

        val baseWidth = w
        kanjiBounds.apply {
            baseX = baseWidth
        }
        katakanaBounds.apply {
            baseX = baseWidth
        }
        hiraganaBounds.apply {
            baseX = baseWidth
        }
        handBounds.apply {
            baseX = baseWidth
        }
        layoutViews()
    }


    /**
     * Images are placed before labels because each label is positioned relative to its image's
     * box.
     */
    private fun layoutViews() {
        applyImageLayout(binding.kanjiImg, kanjiBounds)
        applyImageLayout(binding.katakanaImg, katakanaBounds)
        applyImageLayout(binding.hiraganaImg, hiraganaBounds)
        applyImageLayout(binding.hand, handBounds)

        // Apply layout to labels
        applyLabelLayout(binding.kanji, kanjiBounds)
        applyLabelLayout(binding.katakana, katakanaBounds)
        applyLabelLayout(binding.hiragana, hiraganaBounds)

        // The layout params are changed in place rather than reassigned, so a layout pass is
        // requested explicitly for the new sizes and margins to take effect.
        requestLayout()
        invalidate()
    }

    /**
     * Fractional sizes and margins are truncated by toInt. The cast expects the child to use
     * FrameLayout parameters.
     */
    private fun applyImageLayout(view: ImageView, bounds: HighlightBounds) {
        (view.layoutParams as LayoutParams).apply {
            width = bounds.width.toInt()
            height = bounds.height.toInt()
            topMargin = (bounds.marginTop).toInt()
            leftMargin = (bounds.marginStart).toInt()
        }
    }

    /**
     * Places the label 10 dp above the top of its image's box, centred horizontally on the box. It
     * uses the label's size from the latest measure pass, so the result depends on when the label
     * was last measured.
     */
    private fun applyLabelLayout(view: View, bounds: HighlightBounds) {
        (view.layoutParams as LayoutParams).apply {
            topMargin =
                (bounds.marginTop - ViewUtils.dpToPx(10) - view.measuredHeight).toInt()
            leftMargin =
                (bounds.marginStart + bounds.width * .5 - view.measuredWidth * .5f).toInt()
        }
    }

    /**
     * Restarts whatever was paused on detach. Image animators are resumed only if a tap has
     * created them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseSet.resume()
        katakanaImageAnimator?.resume()
        kanjiImageAnimator?.resume()
        hiraganaImageAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        pulseSet.pause()
        katakanaImageAnimator?.pause()
        kanjiImageAnimator?.pause()
        hiraganaImageAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * The image arguments are item ids looked up in the current course, not paths; an id with no
     * match leaves that image unchanged.
     */
    fun setContent(
        kanji: String,
        hiragana: String,
        kata: String,
        kanjiImage: String,
        hiraImgae: String,
        kataImage: String,
    ) {
        binding.kanji.content = kanji
        binding.hiragana.content = hiragana
        binding.katakana.content = kata
        loadItemImage(this, binding.kanjiImg, kanjiImage)
        loadItemImage(this, binding.hiraganaImg, hiraImgae)
        loadItemImage(this, binding.katakanaImg, kataImage)
    }

    /**
     * Every label and image is made invisible first, so calling this again restarts the intro from
     * a hidden state. Only the callback passed on the latest call is kept.
     */
    fun playIntro(finishCb: () -> Unit) {
        started = true
        this.finishCallback = finishCb
        setButtonsEnabled(false)
        binding.apply {
            katakana.makeInvisible()
            kanji.makeInvisible()
            hiragana.makeInvisible()

            katakanaImg.makeInvisible()
            hiraganaImg.makeInvisible()
            kanjiImg.makeInvisible()
        }
        // Each fade lasts 300 ms. The starts are staggered: katakana at 0 ms, hiragana at 200 ms,
        // kanji at 400 ms and the hand at 600 ms, so the whole set ends at 900 ms.
        val set = AnimatorSet()
        set.playTogether(
            AnimatorFactory.fadeWithFloats(
                300, binding.katakanaImg, 0f, 1f
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Each view is shown when its own fade starts, so views with a start delay
                        // stay invisible until their turn.
                        binding.katakanaImg.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            },
            AnimatorFactory.fadeWithFloats(
                300, binding.kanjiImg, 0f, 1f
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.kanjiImg.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                startDelay = 400L
            },
            AnimatorFactory.fadeWithFloats(
                300, binding.hiraganaImg, 0f, 1f
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.hiraganaImg.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                startDelay = 200L
            },
            AnimatorFactory.fadeWithFloats(
                300, binding.hand, 0f, 1f
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.hand.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                startDelay = 600L
            },
        )
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Taps are enabled and the hand and katakana pulse begins only after the last fade, so
            // no tap can arrive during the fade-in.
            override fun onAnimationEnd(animation: Animator) {
                setButtonsEnabled(true)
                pulseSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        set.start()
    }


    private fun loadItemImage(
        view: IntroHighlightView,
        image: ImageView,
        itemId: String,
    ) {
        // A null result means the course has no image for the id, and the call is skipped.
        val item = findFirstItem(itemId)
        item?.let {
            ImageLoader.loadGlideOrDownload(
                view.context,
                image,
                it.path,
                it.url,
            )
        }
    }

    private fun findFirstItem(itemId: String): ResourceFile? {
        // Reads the image list from whatever course is current when setContent runs and keeps only
        // the first entry.
        val course = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId())
        val items = course.repo.imageItems(itemId)
        return items.firstOrNull()
    }
}
