/*
 * Runs a letter-matching exercise in which the learner pairs a card in the left column with a tile
 * in the right column. Taps store the chosen index in the view model's leftSelect and rightSelect
 * LiveData, where -1 means nothing is chosen. Observers pass each change to matchUtils, which
 * reports back through ItemMatchingListener. A match sends copies of both views down to the next
 * empty slot in bgContainer and then fills that slot. A mismatch shakes both views. While either
 * animation runs, inputEnabled blocks taps, and once every letter has a slot the button is enabled
 * and the result is submitted.
 */
package app.ui.privador

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.image2.MatchingGameController
import app.talraria.ui.BaseQuestionFragment.ClickListener
import app.util.buildTextLayout
import app.databinding.PrivaDorQ3Binding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util.buildTextLayout
import app.util2.ViewUtils
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterListQuestion
import com.dorsara.cn.widget.MatchingBigAnswerView
import com.dorsara.cn.widget.MatchingBigTextItemView
import com.dorsara.cn.widget.MatchingItemView
import lesson.viewmodel.MatchViewModel

class LetterMatchFragment :
    BaseLetterFragment() {
    /**
     * Assigned in inflateLayout, so the animation and slot helpers below only work after that
     * call.
     */
    lateinit var binding: PrivaDorQ3Binding

    /**
     * Created lazily with the fragment as the owner, so it lasts as long as the fragment and holds
     * the question, the two selections and the match controller.
     */
    val q3Vm: MatchViewModel by lazy {
        ViewModelProvider(
            this,
        )[MatchViewModel::class.java]
    }

    /**
     * Index of the next empty child of bgContainer, running from 0 up to the number of letters; a
     * value equal to that count means every slot is filled.
     */
    private var slotIndex = 0

    /**
     * Cleared while a shake or fly-down animation runs so the click callbacks in inflateLayout
     * ignore taps until it ends or is cancelled.
     */
    private var inputEnabled = true

    /**
     * Places the letter and then compares the advanced index with the letter count; with 4
     * letters, the fourth placement moves slotIndex from 3 to 4 and returns true.
     */
    private fun isQuestionFinished(letter: KoreanLetter): Boolean {
        placeNextLetter(letter)
        return slotIndex == q3Vm.question.letters.size
    }

    private fun shakeMismatch(left: Int, right: Int) {
        playShakeAnimation(left, right)
    }

    /**
     * The left state gets a 30f text layout with 7 dp on every side and the right state gets the
     * plain letter text; the audio item is the first word item the repo finds for letter.roman, or
     * null if there is no repo or no match.
     */
    private fun bindLetterViews(slot: MatchingBigAnswerView, letter: KoreanLetter) {
        val matchState = MatchingItemView.MatchItemState()
        val rightState = MatchingItemView.MatchItemState()
        matchState.model.value =
            buildTextLayout(letter.text, 30f).apply {
                margins = listOf(
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7),
                )
                this@LetterMatchFragment.context?.let {
                    wordVM?.setAndApplyDefaultColor(it, R.color.colorPrimary90, true)
                }
            }
        rightState.text.value = letter.text
        val audioItem = q3Vm.repo?.wordItems(letter.roman)?.firstOrNull()
        slot.bindState(matchState, rightState, audioItem)
    }

    /**
     * Overlay copy of a left card, sized like a grid cell and placed at the given screen position;
     * it returns null when the fragment has no context.
     */
    private fun createLeftCard(
        letter: KoreanLetter,
        location: IntArray,
        isFold: Boolean,
    ): MatchingItemView? {
        return context?.let {
            MatchingItemView(it).apply {
                setAudioMode(isFold)
                layoutParams =
                    RelativeLayout.LayoutParams(
                        ((ViewUtils.getScreenSize(it).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(),
                        ViewUtils.dpToPx(98),
                    ).apply {
                        marginStart = location[0]
                        // getLocationOnScreen includes the status bar, so it is subtracted; a card
                        // at screen y 600 with a 72 px bar gets a top margin of 528.
                        topMargin =
                            location[1] - ViewUtils.getStatusBarHeight(it)
                    }
                val matchState = MatchingItemView.MatchItemState()
                matchState.state.value = 1
                matchState.model.value =
                    buildTextLayout(letter.text, 30f).apply {
                        margins = listOf(
                            ViewUtils.dpToPx(7),
                            ViewUtils.dpToPx(7),
                            ViewUtils.dpToPx(7),
                            ViewUtils.dpToPx(7),
                        )
                    }
                setMatchItem(matchState)
                // The overlay is added to binding.main and stays there until animateMatchedPair
                // removes it when its animation ends.
                this@LetterMatchFragment.binding.main.addView(this)
            }
        }
    }

    /**
     * Same placement and size rules as createLeftCard, but the tile shows only the letter text and
     * has no audio mode.
     */
    private fun createRightTile(
        letter: KoreanLetter,
        location: IntArray,
    ): MatchingBigTextItemView? {
        return context?.let {
            MatchingBigTextItemView(it).apply {
                layoutParams =
                    RelativeLayout.LayoutParams(
                        ((ViewUtils.getScreenSize(it).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(),
                        ViewUtils.dpToPx(98),
                    ).apply {
                        marginStart = location[0]
                        topMargin = location[1] - ViewUtils.getStatusBarHeight(it)
                    }
                val matchState = MatchingItemView.MatchItemState()
                matchState.state.value = 1
                matchState.text.value = letter.text
                setMatchItem(matchState)
                this@LetterMatchFragment.binding.main.addView(this)
            }
        }
    }

    /**
     * Must be read before placeNextLetter advances slotIndex, because it measures the slot that
     * the matched pair is about to fill.
     */
    private fun getCurrentSlotLocation(): IntArray {
        val location = IntArray(2)
        val slotView = binding.bgContainer.getChildAt(slotIndex)
        slotView.getLocationOnScreen(location)
        return location
    }

    /**
     * The index is the child position inside the left or right column, which is the same value the
     * click tags and the match listener report.
     */
    private fun getSlotLocation(
        isLeft: Boolean,
        index: Int,
    ): IntArray {
        val child =
            if (isLeft) binding.leftContainer.getChildAt(index) else binding.rightContainer.getChildAt(
                index,
            )
        val location = IntArray(2)
        child.getLocationOnScreen(location)
        return location
    }

    // Fills the next answer slot with the matched letter; true once every slot is filled.
    private fun placeNextLetter(letter: KoreanLetter): Boolean {
        // With no context the slot is not added and slotIndex stays the same, so the returned
        // check stays false.
        context?.let {
            val slot = MatchingBigAnswerView(it)
            slot.showNormalMode()
            slot.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(98),
                )
            slot.setTransTextSize(30f)
            bindLetterViews(slot, letter)
            val slotIndex = this.slotIndex
            val slotFrame = binding.bgContainer.getChildAt(slotIndex) as FrameLayout
            slotFrame.addView(slot)
            // The transition is started before the card is shown so the new card fades in instead
            // of appearing at once.
            TransitionManager.beginDelayedTransition(binding.bgContainer, Fade())
            slot.binding.card.show()
            this.slotIndex++
        }
        return slotIndex == q3Vm.question.letters.size
    }

    private fun playShakeAnimation(left: Int, right: Int) {
        // Both animators share one holder whose swings shrink from 15 to 8 to 3 px before settling
        // at 0, which gives a damped shake over 300 ms.
        val shakeFrames =
            PropertyValuesHolder.ofFloat(
                "translationX",
                -15f,
                15f,
                -8f,
                8f,
                -3f,
                3f,
                0f,
            )
        val leftAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.leftContainer.getChildAt(left), shakeFrames)
        val rightAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                binding.rightContainer.getChildAt(right),
                shakeFrames,
            )
        AnimatorSet().apply {
            playTogether(leftAnimator, rightAnimator)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        setInputLocked(true)
                        q3Vm.matchUtils.refreshStates(2, 3)
                    }

                    // Selections go back to -1 so the pair is deselected and the next taps start
                    // fresh.
                    override fun onAnimationEnd(animation: Animator) {
                        q3Vm.rightSelect.value = -1
                        q3Vm.leftSelect.value = -1
                        setInputLocked(false)
                    }

                    // Cancelling does the same reset as ending, so input is not left locked.
                    override fun onAnimationCancel(animation: Animator) {
                        q3Vm.rightSelect.value = -1
                        q3Vm.leftSelect.value = -1
                        setInputLocked(false)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            setDuration(300)
            start()
        }
    }

    private fun onNextClick(view: View) {
        nextQuestion(false)
    }

    private fun onLeftViewChanged(leftIndex: Int) {
        q3Vm.matchUtils.setLeftViewClicked(leftIndex)
    }

    private fun onRightViewChanged(rightIndex: Int) {
        q3Vm.matchUtils.setRightViewClicked(rightIndex)
    }

    private fun setInputLocked(locked: Boolean) {
        inputEnabled = !locked
    }

    // Copies of the matched pair fly down to the next answer slot and fade out.
    private fun animateMatchedPair(left: Int, right: Int, letter: KoreanLetter) {
        // All three positions are taken before the overlays are added, in screen pixels.
        val leftLocation = getSlotLocation(true, left)
        val rightLocation = getSlotLocation(false, right)
        val targetLocation = getCurrentSlotLocation()
        val leftOverlay = createLeftCard(letter, leftLocation, true)
        val rightOverlay = createRightTile(letter, rightLocation)
        if (leftOverlay == null || rightOverlay == null) {
            return
        }
        // Only the Y position moves: a card at y 600 heading to a slot at y 1500 travels 900 px
        // down, while its X stays put.
        val leftTranslate =
            ObjectAnimator.ofFloat(
                leftOverlay,
                "translationY",
                *floatArrayOf(0f, targetLocation[1] - leftLocation[1].toFloat()),
            )
        val rightTranslate =
            ObjectAnimator.ofFloat(
                rightOverlay,
                "translationY",
                *floatArrayOf(0f, targetLocation[1] - rightLocation[1].toFloat()),
            )
        val leftFade = ObjectAnimator.ofFloat(leftOverlay, "Alpha", *floatArrayOf(1f, 0f))
        val rightFade = ObjectAnimator.ofFloat(rightOverlay, "Alpha", *floatArrayOf(1f, 0f))
        val moveSet =
            AnimatorSet().apply {
                playTogether(leftTranslate, rightTranslate)
                setDuration(300)
            }
        val fadeSet =
            AnimatorSet().apply {
                playTogether(leftFade, rightFade)
                setDuration(150)
            }
        // The 300 ms move runs first and the 150 ms fade follows, so the whole sequence lasts 450
        // ms.
        AnimatorSet().apply {
            playSequentially(moveSet, fadeSet)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        setInputLocked(true)
                        q3Vm.matchUtils.refreshStates(2, 4)
                    }

                    // The overlays are removed before the letter fills the slot, and the answer is
                    // only submitted after the last slot is filled.
                    override fun onAnimationEnd(animation: Animator) {
                        setInputLocked(false)
                        q3Vm.rightSelect.value = -1
                        q3Vm.leftSelect.value = -1
                        binding.main.removeView(rightOverlay)
                        binding.main.removeView(leftOverlay)
                        if (isQuestionFinished(letter)) {
                            q3Vm.enableButton()
                            submitResult()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        setInputLocked(false)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            start()
        }
    }

    override fun getAnswer(): String {
        return ""
    }

    /**
     * Always plays the positive result sound, because submitResult is only reached once every pair
     * has been matched.
     */
    override fun createResult(): AnswerState {
        soundPoolManager?.playResult(true)
        return AnswerState()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ko_letter_q3_fragment,
                container,
                false,
            )
        binding.questionVM = q3Vm
        binding.leftCallback =
            ClickListener {
                // Taps are ignored while an animation runs or after submission; the view's Int tag
                // is the column index.
                if (!inputEnabled || isSubmitted()) return@ClickListener
                val tag = it.tag
                if (tag is Int) {
                    val currentLeft = q3Vm.leftSelect.value
                    // With nothing chosen, the tapped index becomes the choice, and tapping it
                    // again clears it. If 2 is chosen, tapping 4 leaves 2 in place, since changing
                    // a choice needs a deselect first.
                    if (currentLeft == null || currentLeft == -1) {
                        q3Vm.leftSelect.value = tag
                        if (it is MatchingItemView) {
                            it.resetAudioAlpha()
                        }
                    } else if (q3Vm.leftSelect.value == tag) {
                        q3Vm.leftSelect.value = -1
                    }
                }
            }
        binding.rightCallback =
            ClickListener {
                if (!inputEnabled || isSubmitted()) return@ClickListener
                val tag = it.tag
                if (tag is Int) {
                    val currentRight = q3Vm.rightSelect.value
                    if (currentRight == null || currentRight == -1) {
                        q3Vm.rightSelect.value = tag
                    } else if (q3Vm.rightSelect.value == tag) {
                        q3Vm.rightSelect.value = -1
                    }
                }
            }
        binding.lifecycleOwner = this
        binding.button.setOnClickListener { onNextClick(it) }
        context?.let {
            // The minimum height is the screen height less 75 dp.
            binding.constraintLayout.minimumHeight =
                ViewUtils.getScreenHeight(it, true) -
                ViewUtils.dpToPx(75)
            val vto = binding.leftContainer.viewTreeObserver
            vto.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs once after the first layout pass and then removes itself. It copies the
                    // left column's measured height to both columns so they keep the same height,
                    // and the isAdded check skips the work once the fragment is detached.
                    override fun onGlobalLayout() {
                        if (!isAdded) return
                        binding.leftContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val measuredHeight = binding.leftContainer.measuredHeight
                        binding.leftContainer.minimumHeight = measuredHeight
                        binding.rightContainer.minimumHeight = measuredHeight
                    }
                },
            )
        }

        return binding.root
    }

    override fun bindListeners() {
    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        // The model is cast to LetterListQuestion; with a null model nothing is set up and the
        // result depends only on what q3Vm already holds.
        question.model?.let {
            q3Vm.question = it as LetterListQuestion
            q3Vm.repo = lessonActivity.resourceRepo
            // The observers forward every selection change, including resets to -1, to matchUtils,
            // which decides when a pair is complete and calls onResult.
            q3Vm.leftSelect.observe(this, { newValue -> onLeftViewChanged(newValue) })
            q3Vm.rightSelect.observe(this, { newValue -> onRightViewChanged(newValue) })
            q3Vm.matchUtils.setItematchingListener(object : MatchingGameController.ItemMatchingListener {
                override fun onResult(isLeft: Boolean, pairMatch: Boolean, leftIndex: Int, rightIndex: Int, leftValue: Any?) {
                    // leftValue is cast to KoreanLetter because the matched letter is what fills
                    // the answer slot.
                    if (pairMatch) {
                        animateMatchedPair(leftIndex, rightIndex, leftValue as KoreanLetter)
                    } else {
                        shakeMismatch(leftIndex, rightIndex)
                    }
                }
            })
        }
        return q3Vm.hasQuestion()
    }
}
