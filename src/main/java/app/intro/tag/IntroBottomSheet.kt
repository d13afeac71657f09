/*
 * Builds a bottom sheet that reveals a lesson introduction step by step and closes with an
 * animation. showModel fills the content layout with an optional TagSentenceView and styled info
 * texts, and queues their entrance animators into one sequential animatorSet. slideBoyOut moves
 * the boy image aside and then starts that set, so showModel must run first. The main button or
 * the smaller pulsing button enters either as the last step of that set when locked, or on its own
 * through startIntroAnimation when not. A top overscroll of the scroll view and a drag on the drag
 * layout both move the container and its shadow by the same rules.
 */
package app.intro.tag

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.data.RomajiLyric
import app.data.TextStyle
import app.databinding.LayoutIntroBottomSheetBinding
import app.image2.PunctuationHelper
import app.model6.FontStyle
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.toHighlightedSpanned as applyTextSpan
import app.util2.hide
import app.util2.log as logMessage
import app.util2.makeInvisible
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.intro.JAIntroLessonActivitiy
import com.dorsara.cn.widget.DragLayout

// 介绍底部面板
class IntroBottomSheet(context: Context, set: AttributeSet?) : FrameLayout(context, set) {
    constructor(context: Context): this(context, null)

    private val binding: LayoutIntroBottomSheetBinding
    /**
     * Run when the close animation ends or is cancelled; while null, closing only plays the
     * animation.
     */
    private var closeAction: (() -> Unit)? = null
    /**
     * Set by showModel; picks littleBtn, with its entrance and pulse, instead of the main button.
     */
    private var littleBtnMode = false
    private val lessonButtonAnimator: ObjectAnimator
    private val littleBtnAnimator: ObjectAnimator
    private val littleBtnPulseAnimator: ObjectAnimator
    /**
     * When true, the button entrance is appended to animatorSet by addInfoViews, so
     * startIntroAnimation returns without doing anything.
     */
    private var locked = false
    /**
     * Records that the endless pulse was cancelled by a detach, so that a later attach restarts
     * it.
     */
    private var pulsePaused = false
    /**
     * Replaced on every showModel call and started by slideBoyOut; its animators play one after
     * another in the order they were queued.
     */
    var animatorSet = AnimatorSet()

    /**
     * Upper bound checked before each shadow step. Because the check comes before adding, the
     * shadow can pass it by up to half of one offset.
     */
    var shadowMax = ViewUtils.dpToPx(40).toFloat()
    init {
        // The last argument attaches the inflated layout to this FrameLayout, so no addView is
        // needed.
        binding = DataBindingUtil.inflate<LayoutIntroBottomSheetBinding>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.layout_intro_bottom_sheet, this, true)
        binding.button.setOnClickAction {
            playCloseAnimation()
        }
        binding.littleBtn.setOnClickAction {
            playCloseAnimation()
        }
        // Both buttons start hidden and inert, so they cannot be tapped before an entrance
        // animator enables them.
        binding.button.makeInvisible()
        binding.littleBtn.makeInvisible()
        binding.button.isClickable = false
        binding.littleBtn.isClickable = false
        binding.button.isEnabled = false
        binding.littleBtn.isEnabled = false



        // 入场动画
        lessonButtonAnimator = AnimatorFactory.animateWithHolders(
            binding.button, 200L, AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 0.8f), AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, JAIntroLessonActivitiy.INTRO_VIEW_Y_INIT_OFFSET, 0f)
        )
        lessonButtonAnimator.startDelay = 100L
        lessonButtonAnimator.addListener(object : AnimatorListener {
            // The button is enabled when the fade begins rather than when it ends, so it can be
            // tapped while it is still appearing.
            override fun onAnimationStart(p0: Animator) {
                binding.button.isClickable =  true
                binding.button.isEnabled =  true
                binding.button.show()
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        // Most of the ten keyframes hold the scale at 1, so each cycle rests before dipping to 0.8
        // and overshooting to 1.2, then settling at 1.
        littleBtnPulseAnimator = AnimatorFactory.animateWithHolders(
            binding.littleBtn, 2700L, AnimatorFactory.createFloatHolder(View.SCALE_X, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.8f, 1.2f, 1f), AnimatorFactory.createFloatHolder(View.SCALE_Y, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.8f, 1.2f, 1f)
        )

        // Repeats without end; in the code shown only onDetachedFromWindow cancels it.
        littleBtnPulseAnimator.repeatCount = ValueAnimator.INFINITE

        // Fades to full opacity, while the main button stops at 0.8.
        littleBtnAnimator = AnimatorFactory.animateWithHolders(
            binding.littleBtn, 200L, AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 1f), AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, JAIntroLessonActivitiy.INTRO_VIEW_Y_INIT_OFFSET, 0f)
        )
        littleBtnAnimator.startDelay = 100L
        littleBtnAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.littleBtn.isClickable =  true
                binding.littleBtn.isEnabled =  true
                binding.littleBtn.show()
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        // Chains the endless pulse to start once the small button's entrance finishes.
        littleBtnAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                littleBtnPulseAnimator.start()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })

        // Drives the same container and shadow movement as onDrag in setDragMaxOffset.
        binding.scrollView.topOverScrollCb = overScroll@{ offset, isReset ->
            if (isReset) {
                // A reset puts both views and the scroll position back to their resting state.
                binding.wholeContainer.translationY = 0f
                binding.shadowLayout.translationY = 0f
                binding.scrollView.scrollTo(0, 0)
                return@overScroll
            }
            // Shadow moves at half speed. For example, with shadowMax at 80 px, a shadow at 70 and
            // offset 30 becomes 85, and further positive offsets leave it there. Negative offsets
            // pull it back only while it is above 0.
            if (offset > 0) {
                if (binding.shadowLayout.translationY < shadowMax) {
                    binding.shadowLayout.translationY = binding.shadowLayout.translationY + offset * 0.5f
                }
            } else {
                if (binding.shadowLayout.translationY > 0f) {
                    binding.shadowLayout.translationY = binding.shadowLayout.translationY + offset * 0.5f
                }

            }
            // The container follows the full offset and has no limit.
            binding.wholeContainer.translationY = binding.wholeContainer.translationY + offset
        }



    }
    class IntroModel {
        /**
         * When set, a TagSentenceView is shown above the info texts, and its animators run first.
         */
        var sentenveViewModel: TagSentenceView.SentenceModel? = null
        var infos: List<InfoItem> = listOf()
        var showLine = false
        class InfoItem(val text: String, val style: RomajiLyric.SpanStyle) {
            /**
             * Marks a translation line: it is centred, wrapped in parentheses and placed 10dp
             * below the previous view.
             */
            var trans = false
        }

    }

    fun addContentView(view: View) {
        // Views are appended in call order, so the on-screen order matches the order of their
        // animators.
        binding.contentLayout.addView(view)
    }

    fun hideBoy() {
        binding.boyImage.hide()
    }



    /**
     * 渲染内容
     *
     * @param model
     */
    fun showModel(
        model: IntroModel,
        journeyStart: Boolean,
        locked: Boolean,
        showLine: Boolean,
        littleBtnMode: Boolean = false
    ) {
        // These flags are stored for startIntroAnimation. Views added by earlier calls are not
        // removed here.
        this.littleBtnMode = littleBtnMode
        this.locked = locked
        val animators = mutableListOf<Animator>()
        // A new set replaces the previous one, so slideBoyOut plays only the content queued by
        // this call.
        animatorSet = AnimatorSet()
        model.sentenveViewModel?.let { sentenceViewModel ->
            val tagView = TagSentenceView(context)
            tagView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = ViewUtils.dpToPx(0)
            }
            addContentView(tagView)
            // The set is filled only when bind invokes this callback. Before that, animatorSet
            // holds nothing.
            tagView.bind(showLine, sentenceViewModel) {
                animators.addAll(tagView.animators)
                addInfoViews(model, journeyStart, this, locked, littleBtnMode, animators)
                animatorSet.playSequentially(animators)
            }

        } ?: run {
            // With no sentence view above it, the first info text gets no top margin.
            addInfoViews(model, journeyStart, this, locked, littleBtnMode, animators, true)
            animatorSet.playSequentially(animators)
        }

    }

    fun startIntroAnimation() {
        // A locked sheet already has its button entrance inside animatorSet.
        if (locked) {
            return
        }
        if (littleBtnMode) {
            // The visibility check keeps the entrance from replaying once the button has appeared.
            if (binding.littleBtn.visibility != View.VISIBLE) {
                littleBtnAnimator.start()
            }
        } else {
            if (binding.button.visibility != View.VISIBLE) {
                lessonButtonAnimator.start()
            }
        }
    }

    fun stopAllSentences() {
        // Only direct children of the content layout are checked.
        binding.contentLayout.children.forEach {
            if (it is TagSentenceView) {
                it.replaySentence()
            }
        }
    }

    fun playCloseAnimation() {
        // Two steps run in sequence: the boy image moves from -100dp to 0, then the container
        // moves from 0 to its measured height. The second value is read now, so an unmeasured
        // container gives 0.
        val animator1 = AnimatorFactory.translateWithFloats(200, binding.boyImage, true, -ViewUtils.dpToPx(100).toFloat(), 0f)
        val animator2 = AnimatorFactory.translateWithFloats(200, binding.wholeContainer, false, 0f, binding.wholeContainer.measuredHeight.toFloat())

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animator1, animator2)
        // Both end and cancel call closeAction, so an interrupted close still closes.
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                closeAction?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
                closeAction?.invoke()
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        animatorSet.start()

    }


    fun slideBoyOut() {
        // Moves the image 100dp further left than its current translation, instead of to a fixed
        // position.
        val animation = binding.boyImage.animate().translationXBy(-ViewUtils.dpToPx(100).toFloat()).setDuration(200L)
        animation.setListener(object : AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // This starts the content sequence, so it still runs if the slide is cancelled.
                animatorSet.start()
            }

            override fun onAnimationCancel(p0: Animator) {
                animatorSet.start()
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })


    }

    fun setBoyIcon(res: Int) {
        binding.boyImage.setImageResource(res)
    }

    fun setCloseAction(cb: () -> Unit) {
        closeAction = cb
    }

    fun setDragMaxOffset(maxOffset: Int) {
        binding.dragbar.show()
        // Shows the drag bar and sets the drag layout's offset limit before the listener is
        // attached.
        binding.dragLayout.offsetMaxiumY = maxOffset
        binding.dragLayout.mUpListener = (object : DragLayout.DragListener {
            override fun onRelease() {
                // Letting go snaps the shadow and the container back to 0.
                binding.shadowLayout.translationY = 0f
                binding.wholeContainer.translationY = 0f
            }

            override fun onDrag(offset: Float) {
                logMessage("onMOve：$offset" + "    ${binding.shadowLayout.translationY}")

                // Uses the same half-speed shadow rule as the overscroll callback: it grows while
                // below shadowMax and shrinks while above 0.
                if (offset > 0) {
                    if (binding.shadowLayout.translationY < shadowMax) {
                        binding.shadowLayout.translationY = binding.shadowLayout.translationY + offset * 0.5f
                    }
                } else {
                    if (binding.shadowLayout.translationY > 0f) {
                        binding.shadowLayout.translationY = binding.shadowLayout.translationY + offset * 0.5f
                    }

                }
                binding.wholeContainer.translationY = binding.wholeContainer.translationY + offset


            }
        })


    }

    fun setScrollHeight(height: Float) {
        binding.scrollView.setMaxHeightPercent(height, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the pulse only if a detach cancelled it, so a button that never pulsed stays
        // still.
        if (pulsePaused) {
            pulsePaused = false
            littleBtnPulseAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // The pulse is cancelled before super so it does not keep running on a detached view.
        if (littleBtnPulseAnimator.isStarted) {
            pulsePaused = true
            littleBtnPulseAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }


    companion object {

        /**
         * As a member of the companion, this reads the sheet's private binding and animators. It
         * appends one animator for each info text and, when locked, the button animator.
         */
        fun addInfoViews(
            model: IntroModel,
            journeyStart: Boolean,
            sheet: IntroBottomSheet,
            locked: Boolean,
            littleBtnMode: Boolean,
            animators: MutableList<Animator>,
            tightMargin: Boolean = false
        ): Unit {
            model.infos.forEachIndexed { index, infoItem ->
                val topMargin = if (index == 0 && tightMargin) ViewUtils.dpToPx(0) else ViewUtils.dpToPx(30)
                val infoText = sheet.context.newTextView()
                infoText.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    this.topMargin = if (infoItem.trans) ViewUtils.dpToPx(10) else topMargin
                    marginStart = ViewUtils.dpToPx(30)
                    marginEnd = ViewUtils.dpToPx(30)
                }
                infoText.gravity = if (infoItem.trans) Gravity.CENTER else Gravity.START
                if (infoItem.trans) {
                    // Translation text uses the style colour for the whole string.
                    infoText.text = PunctuationHelper.getParenthesis() + infoItem.text + PunctuationHelper.getParenthesis(false)
                    infoText.setTextColor(infoItem.style.resolveColor(infoText.context))
                } else {
                    // Other text gets the style colour through a bold highlight span, on top of
                    // the secondary text colour.
                    infoText.text =
                        infoItem.text.applyTextSpan(infoItem.style.resolveColor(infoText.context), TextStyle().apply {
                            isBold = true
                        })
                    infoText.setTextColor(infoText.context.resolveColorAttr(R.attr.colorTextSecondary))
                }

                infoText.setTextSize(infoItem.style.textSize)
                if (infoItem.style.bold) {
                    FontStyle.BoldFont().applyTo(infoText)
                }
                // Each text stays invisible until its own animator starts.
                infoText.makeInvisible()
                val animator1 = AnimatorFactory.animateWithHolders(
                    infoText,
                    200L,
                    AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 1f),
                    AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, JAIntroLessonActivitiy.INTRO_VIEW_Y_INIT_OFFSET, 0f)
                ).apply {
                    startDelay = 100L
                    addListener(object : AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            infoText.show()
                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }
                    })
                }
                // Queued in display order, so the texts appear one after another.
                animators.add(animator1)
                sheet.addContentView(infoText)
            }

            // 修改按钮文本
            if (journeyStart) {
                // Only the main button's text changes; littleBtn is left as it is.
                sheet.binding.button.text = sheet.context.getString(R.string.start_journey)
            }

            // 按钮入场动画
            if (locked) {
                // Unlocked sheets leave the button out of the sequence; startIntroAnimation shows
                // it instead.
                if (littleBtnMode) {
                    animators.add(sheet.littleBtnAnimator)
                } else {
                    animators.add(sheet.lessonButtonAnimator)
                }

            }
        }
    }



}
