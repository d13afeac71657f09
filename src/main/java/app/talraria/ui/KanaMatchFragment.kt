/*
 * Runs a matching question in which the player pairs items from a left column with items from a
 * right column. The left and right click callbacks write the tapped row's tag into the view
 * model's leftSelect and rightSelect values, and observers pass each change to matchUtils, which
 * reports back through a listener whether a pair matched. A wrong pair shakes both rows; a right
 * pair gets copies of both rows drawn over binding.main, slid vertically to the next free slot in
 * bgContainer, faded, and replaced by a combined answer view in that slot. pairIndex counts the
 * filled slots, isInputEnabled blocks taps while an animation runs, and bindQuestion must run
 * before taps have any effect.
 */
package app.talraria.ui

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
import app.databinding.KanaQ3FragmentBinding
import app.image2.MatchingGameController
import app.kana.lesson.MatchViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util.buildTextLayout
import app.util2.ViewUtils
import app.util2.hide
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.talraRiaLesson.WordQuestionModel
import com.dorsara.cn.widget.MatchingBigAnswerView
import com.dorsara.cn.widget.MatchingBigTextItemView
import com.dorsara.cn.widget.MatchingItemView
import com.dorsara.cn.widget.MatchingItemView.MatchItemState

class KanaMatchFragment : BaseQuestionFragment() {

    /**
     * Always returns an empty string, since the answer is built from the pairs placed and not from
     * typed input.
     */
    override fun getAnswer(): String {
        return ""
    }

    /**
     * Created lazily and scoped to this fragment, so every access returns the same MatchViewModel
     * instance.
     */
    val q3Vm by lazy { ViewModelProvider(this)[MatchViewModel::class.java] }

    /**
     * Plays the result sound with true and returns a new AnswerState without setting any field
     * here.
     */
    override fun buildResult(): AnswerState {
        soundPoolManager?.playResult(true)

        return AnswerState()
    }

    /**
     * Assigned in createView; reading it before that throws.
     */
    lateinit var binding: KanaQ3FragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.fragment_ja_kana_q3_fragment,
            container,
            false
        )
        binding.questionVM = q3Vm
        // When nothing is selected (-1 or null), the tapped tag becomes the selection. When a row
        // is already selected, only tapping that same row clears it. For example, with left 2
        // selected, tapping left 5 does nothing and tapping left 2 sets -1.
        binding.leftCallback = object : BaseQuestionFragment.ClickListener {

            override fun onClick(v: View) {
                if (isInputEnabled && !isPending) {
                    if (v.tag is Int) {
                        if (q3Vm.leftSelect.value == -1 || q3Vm.leftSelect.value == null) {
                            q3Vm.leftSelect.value = v.tag as Int
                            // Only the left column calls resetAudioAlpha, and only when a row is
                            // newly selected.
                            if (v is MatchingItemView) {
                                v.resetAudioAlpha()
                            }
                        } else {
                            if (q3Vm.leftSelect.value == v.tag as Int) {
                                q3Vm.leftSelect.value = -1
                            }
                        }
                    }
                }
            }
        }

        // Same select and deselect rule as the left callback, without the audio reset.
        binding.rightCallback = object : BaseQuestionFragment.ClickListener {

            override fun onClick(v: View) {
                if (isInputEnabled && !isPending) {
                    if (v.tag is Int) {
                        if (q3Vm.rightSelect.value == -1 || q3Vm.rightSelect.value == null) {
                            q3Vm.rightSelect.value = v.tag as Int
                        } else {
                            if (q3Vm.rightSelect.value == v.tag as Int) {
                                q3Vm.rightSelect.value = -1
                            }
                        }
                    }
                }
            }
        }

        binding.lifecycleOwner = this
        binding.button.setOnClickListener { onSubmitClick() }
        context?.let { ctx ->
            binding.constraintLayout.minimumHeight =
                ViewUtils.getScreenHeight(ctx, true) - ViewUtils.dpToPx(75)
            val treeObserver = binding.leftContainer.viewTreeObserver
            // Waits for the first layout pass in which the fragment is added, then removes itself.
            // It copies the left column's measured height into the minimum height of both columns,
            // so later passes cannot shrink either column below that height.
            treeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Returns before removing the listener, so the listener runs again on the next
                    // layout pass.
                    if (!isAdded) {
                        return
                    }
                    binding.leftContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = binding.leftContainer.measuredHeight
                    binding.leftContainer.minimumHeight = height
                    binding.rightContainer.minimumHeight = height

                }

            })
        }


        return binding.root
    }

    /**
     * Goes to the next question with false and does not check the pairs.
     */
    private fun onSubmitClick() {
        nextQuestion(false)

    }

    override fun setupViews() {

    }

    /**
     * Index of the next empty slot in bgContainer, which is also the number of pairs placed so
     * far.
     */
    private var pairIndex = 0

    /**
     * Casts the model to WordQuestionModel, so any other model type throws. A null model skips all
     * setup, and the result still comes from hasQuestion().
     */
    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            q3Vm.question = it as WordQuestionModel
            q3Vm.repo = lessonActivity.resourceRepo
            q3Vm.leftSelect.observe(this) { index -> onLeftSelectChanged(index) }
            q3Vm.rightSelect.observe(this) { index -> onRightSelectChanged(index) }
            q3Vm.matchUtils.setItematchingListener(object : MatchingGameController.ItemMatchingListener {
                override fun onResult(completed: Boolean, matched: Boolean, leftIndex: Int, rightIndex: Int, item: Any?) {
                    if (matched) {
                        animateMatchedPair(leftIndex, rightIndex, item as KanaChar)
                    } else {
                        onWrongMatch(leftIndex, rightIndex)
                    }
                }

            })

        }
        return q3Vm.hasQuestion()
    }


    /**
     * Also runs when the value is reset to -1, so matchUtils receives the cleared selection. A
     * null value would throw here.
     */
    private fun onLeftSelectChanged(index: Int?) {
        q3Vm.matchUtils.setLeftViewClicked(index!!)
    }

    private fun onRightSelectChanged(index: Int?) {
        q3Vm.matchUtils.setRightViewClicked(index!!)
    }

    /**
     * Both rows share one keyframe holder, so they shake in step over 300 ms: -15, 15, -8, 8, -3,
     * 3, and finally 0, which returns each row to its resting position.
     */
    private fun onWrongMatch(leftIndex: Int, rightIndex: Int) {
        val leftView = binding.leftContainer.getChildAt(leftIndex)
        val rightView = binding.rightContainer.getChildAt(rightIndex)
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(
            "translationX",
            -15f,
            15f,
            -8f,
            8f,
            -3f, 3f, 0f)
        val anim1 = ObjectAnimator.ofPropertyValuesHolder(leftView, propertyValuesHolder)
        val anim2 = ObjectAnimator.ofPropertyValuesHolder(rightView, propertyValuesHolder)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(anim1, anim2)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                q3Vm.rightSelect.value = -1
                q3Vm.leftSelect.value = -1
                isInputEnabled = true
            }

            // Input stays blocked until the shake ends or is cancelled, and both of those paths
            // clear the selections and unblock input.
            override fun onAnimationStart(animator: Animator) {
                isInputEnabled = false
                q3Vm.matchUtils.refreshStates(2, 3)
            }

            override fun onAnimationCancel(animator: Animator) {

                q3Vm.rightSelect.value = -1
                q3Vm.leftSelect.value = -1
                isInputEnabled = true
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animatorSet.duration = 300
        animatorSet.start()


    }

    /**
     * Returns the row's on-screen [x, y], which includes the status bar offset.
     */
    private fun getRowLocation(isLeft: Boolean, index: Int): IntArray {

        val rowView = if (isLeft) {
            binding.leftContainer.getChildAt(index)
        } else {
            binding.rightContainer.getChildAt(index)
        }
        val location = IntArray(2)
        rowView.getLocationOnScreen(location)
        return location
    }

    /**
     * Reads the slot at pairIndex, so pairIndex must still be less than bgContainer's child count.
     */
    private fun getCurrentRowLocation(): IntArray {
        val location = IntArray(2)
        val dummyView = binding.bgContainer.getChildAt(pairIndex)
        dummyView.getLocationOnScreen(location)


        return location
    }


    /**
     * Adds a full-width (-1), 98 dp answer view into the current slot's FrameLayout. It returns
     * true once pairIndex equals the number of kanas. Without a context nothing is added and
     * pairIndex is not advanced.
     */
    private fun addKanaPairs(kana: KanaChar): Boolean {
        context?.let {

            val view = MatchingBigAnswerView(it)
            view.showNormalMode()
            val layoutParam = FrameLayout.LayoutParams(
                -1,
                ViewUtils.dpToPx(98)
            )
            view.layoutParams = layoutParam
            view.setTransTextSize(30f)
            bindKanaMatchView(view, kana)
            val dummyView = binding.bgContainer.getChildAt(pairIndex)
            (dummyView as FrameLayout).addView(view)
            // The fade applies to changes made after this call, here the hiding of the card.
            TransitionManager.beginDelayedTransition(
                binding.bgContainer,
                Fade()
            )
            hide(view.binding.card)
            pairIndex++

        }
        return pairIndex == q3Vm.question.kanas.size
    }

    /**
     * Positions are read before the overlay copies are added, so they come from the real rows.
     */
    fun animateMatchedPair(leftIndex: Int, rightIndex: Int, kana: KanaChar) {

        /** first, add two new views, on left and right */
        val leftCardLoc = getRowLocation(true, leftIndex)
        val rightTextLoc = getRowLocation(false, rightIndex)
        val centerCardLoc = getCurrentRowLocation()

        val leftCardView = addKanaCardView(kana, leftCardLoc, true)
        val rightTextView = addKanaTextView(kana, rightTextLoc)

        /** then, prepare animation*/
        if (leftCardView != null && rightTextView != null) {

            /** move to center*/
            val L1 =
                ObjectAnimator.ofFloat(leftCardView, "translationY", 0F, (centerCardLoc[1] - leftCardLoc[1]).toFloat())
            val R1 = ObjectAnimator.ofFloat(
                rightTextView,
                "translationY",
                0F,
                (centerCardLoc[1] - rightTextLoc[1]).toFloat()
            )

            val alphaL1 = ObjectAnimator.ofFloat(
                leftCardView,
                "Alpha",
                1f,
                0f
            )

            val alphaR1 = ObjectAnimator.ofFloat(
                rightTextView,
                "Alpha",
                1f,
                0f
            )

            // The 300 ms move plays first, then the 150 ms fade, one after the other.
            val fromL2 = AnimatorSet()
            fromL2.playTogether(L1, R1)
            fromL2.setDuration(300)
            val fromL3 = AnimatorSet()
            fromL3.playTogether(alphaL1, alphaR1)
            fromL3.duration = 150

            val fromL4 = AnimatorSet()
            fromL4.playSequentially(fromL2, fromL3)

            fromL4.addListener(object : Animator.AnimatorListener {
                // Clears both selections and removes the overlays before the pair is added. When
                // the last pair is placed, it enables the button and submits the result.
                override fun onAnimationEnd(animator: Animator) {
                    isInputEnabled = true
                    q3Vm.rightSelect.value = -1
                    q3Vm.leftSelect.value = -1
                    binding.main.removeView(rightTextView)
                    binding.main.removeView(leftCardView)
                    if (addKanaPairs(kana)) {
                        q3Vm.enableButton()
                        submitResult()
                    }
                }

                override fun onAnimationStart(animator: Animator) {
                    isInputEnabled = false
                    q3Vm.matchUtils.refreshStates(2, 4)

                }

                // Cancel only unblocks input.
                override fun onAnimationCancel(animator: Animator) {
                    isInputEnabled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })


            fromL4.start()
        }

    }


    /**
     * Width is half of the screen width minus 45 dp; on a 1080 px screen at density 3 that is
     * (1080 - 135) * 0.5 = 472 px. Height is 98 dp.
     */
    private fun addKanaCardView(
        kana: KanaChar,
        loc: IntArray,

        needAudio: Boolean
    ): MatchingItemView? {
        var matchingItemView: MatchingItemView? = null
        context?.let { context ->
            matchingItemView = MatchingItemView(context)
            // animateMatchedPair always passes true here.
            matchingItemView!!.setAudioMode(needAudio)
            val params = RelativeLayout.LayoutParams(
                ((ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(),
                ViewUtils.dpToPx(98)
            )
            params.marginStart = loc[0]
            // Subtracting the status bar height turns the screen y into the top margin used inside
            // binding.main.
            params.topMargin = loc[1] - ViewUtils.getStatusBarHeight(context)
            matchingItemView!!.layoutParams = params
            val matchItem = MatchItemState().apply {
                state.value = 1
            }

            val model = matchItem.model
            model.value = buildTextLayout(kana.text, 30f).apply {
                margins = listOf(
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7),
                    ViewUtils.dpToPx(7)
                )
            }
            matchingItemView!!.setMatchItem(matchItem)
            binding.main.addView(matchingItemView)

        }
        return matchingItemView
    }

    /**
     * Same size and position rules as addKanaCardView, but it shows the kana as plain text instead
     * of a text layout.
     */
    private fun addKanaTextView(
        kana: KanaChar,
        loc: IntArray
    ): MatchingBigTextItemView? {
        var matchingBigTextItemView: MatchingBigTextItemView? = null
        context?.let { context ->
            matchingBigTextItemView = MatchingBigTextItemView(context)
            val params = RelativeLayout.LayoutParams(
                ((ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(),
                ViewUtils.dpToPx(98)
            )
            params.marginStart = loc[0]
            params.topMargin = loc[1] - ViewUtils.getStatusBarHeight(context)
            matchingBigTextItemView!!.layoutParams = params
            val matchItem = MatchItemState().apply {
                state.value = 1
            }
            matchItem.text.value = kana.text
            matchingBigTextItemView!!.setMatchItem(matchItem)
            binding.main.addView(matchingBigTextItemView)

        }
        return matchingBigTextItemView
    }

    /**
     * The first state carries a 30 sp text layout with 7 dp margins on each side, and the second
     * carries the plain text. The third argument is the first kana item for the romaji, or null
     * when the repo is missing or returns no items.
     */
    private fun bindKanaMatchView(view: MatchingBigAnswerView, kana: KanaChar) {
        val matchItem = MatchItemState().apply {

        }
        val matchItem2 = MatchItemState().apply {

        }

        val model = matchItem.model
        model.value = buildTextLayout(kana.text, 30f).apply {
            margins = listOf(
                ViewUtils.dpToPx(7),
                ViewUtils.dpToPx(7),
                ViewUtils.dpToPx(7),
                ViewUtils.dpToPx(7)
            )
            context?.let { context ->
                wordVM?.setAndApplyDefaultColor(
                    context,
                    AppResources.color.colorPrimary90,
                    true
                )
            }
        }

        matchItem2.text.value = kana.text

        view.bindState(
            matchItem,
            matchItem2,
            q3Vm.repo?.kanaItems(kana.romaji)?.firstOrNull()
        )
    }

    /**
     * A locked state means input is disabled.
     */
    private fun applyInputLock(locked: Boolean) {
        isInputEnabled = !locked
    }

    /**
     * Checked by both click callbacks together with isPending. Each animation sets it to false
     * when it starts and back to true when it finishes.
     */
    private var isInputEnabled: Boolean = true
}
