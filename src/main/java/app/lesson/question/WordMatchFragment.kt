/*
 * Runs a word-matching exercise in which the learner pairs items in a left column with
 * translations in a right column. Taps on either column write an index into the view model's
 * leftSelect or rightSelect, and the observers forward it to matchUtils, which reports the
 * attempted pair back through onResult. A wrong pair shakes both items. A right pair is copied
 * into floating overlays on binding.main that slide down to the next empty slot in bgContainer and
 * fade, and an answer card then takes their place. The inputEnabled flag is cleared while either
 * animation runs, and the answered counter both counts placed pairs and picks the next slot; once
 * it reaches the option count, the continue button is enabled.
 */
package app.lesson.question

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.databinding.Q46Binding
import app.exercise.WordListExercise
import app.image2.MatchingGameController
import app.image2.WordTextFormatter
import app.lesson.Question
import app.talraria.ui.BaseQuestionFragment.ClickListener
import app.model.AnswerState
import app.model2.Word
import quiz.viewmodel.MatchQuestionViewModel
import app.util.buildTextLayout
import app.util.buildWordLayout
import app.util.translationOf
import app.util2.ViewUtils
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.MatchingAnswerView
import com.dorsara.cn.widget.MatchingItemView
import com.dorsara.cn.widget.MatchingTextItemView

/**
 * Generic over the word type so that the matched item handed back by matchUtils can be used as a T
 * for layouts and translations.
 */
class WordMatchFragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Set in createContentView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: Q46Binding

    /**
     * Built on first access and then reused. The cast of question?.model needs question to be set
     * by then, and the provider scopes the view model to this fragment.
     */
    private val viewModelLazy = lazy {
        val resourceRepo = lessonActivity.resourceRepo
        val exercise = question?.model as WordListExercise<T>
        val factory = MatchQuestionViewModel.MatchQuestionViewModelFactory(resourceRepo, exercise)
        ViewModelProvider(this, factory).get(MatchQuestionViewModel::class.java) as MatchQuestionViewModel<T>
    }

    /**
     * Number of pairs already placed as answer cards. It also serves as the index of the next
     * empty child in bgContainer, read by getAnswerLocation and addMatchedItem.
     */
    var answered = 0
    fun getViewModel(): MatchQuestionViewModel<T> {
        return viewModelLazy.value
    }

    /**
     * Matching has no single typed answer, so an empty string is returned and the outcome is built
     * in createState instead.
     */
    override fun getAnswer(): String {
        return ""
    }
    
    /**
     * Takes the state from the view model and plays the result sound with true, whatever the state
     * holds.
     */
    override fun createState(): AnswerState {
        val answerState = getViewModel().buildAnswerState()
        soundPoolManager?.playResult(true)
        return answerState
    }
    
    /**
     * Cleared by setInputEnabled(true) while an animation runs, so the click callbacks ignore taps
     * until it is set again.
     */
    private var inputEnabled = true
    /**
     * Makes the layout set-up in onResume run only on the first resume of this fragment instance.
     */
    private var firstResume = true
    
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // The set-up runs after the view model's delay. Context is checked because the
            // fragment may have been detached by then.
            getViewModel().runAfterDelay {
                context?.also { ctx ->
                    binding.constraintLayout.minimumHeight = ViewUtils.getScreenHeight(ctx, true) - ViewUtils.dpToPx(75)
                    // Waits for the next layout pass, then copies the left column's measured
                    // height into both columns' minimum heights. The listener removes itself, so
                    // this happens once.
                    binding.leftContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Skips the work when the fragment is no longer attached to its
                            // activity.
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
            }

        }
    }
    
    /**
     * Shakes the wrongly paired left and right items together. The same translationX keyframes
     * swing 15, 8 and 3 px each way and settle at 0 over 300 ms.
     */
    private fun playMismatchShake(left: Int, right : Int) {

        val pvhWrong =
            PropertyValuesHolder.ofFloat("translationX", -15f, 15f, -8f, 8f, -3f, 3f, 0f)
        val anim1 = ObjectAnimator.ofPropertyValuesHolder(binding.leftContainer.getChildAt(left), pvhWrong)
        val anim2 = ObjectAnimator.ofPropertyValuesHolder(binding.rightContainer.getChildAt(right), pvhWrong)
        val set = AnimatorSet()
        set.playTogether(anim1, anim2)

        // Input is locked for the whole shake. At the end, both selections go back to -1, which
        // the observers pass on to matchUtils, and input is unlocked again.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setInputEnabled(true)
                getViewModel().matchUtils.refreshStates(2, 3)
            }

            override fun onAnimationEnd(animation: Animator) {
                getViewModel().rightSelect.value = -1
                getViewModel().leftSelect.value = -1
                setInputEnabled(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                getViewModel().rightSelect.value = -1
                getViewModel().leftSelect.value = -1
                setInputEnabled(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // 播放动画
        set.duration = 300
        set.start()

    }

    /**
     * The parameter locks input: true sets inputEnabled to false and false sets it to true. This
     * is why animation start passes true and animation end passes false.
     */
    private fun setInputEnabled(isLock : Boolean) {
        inputEnabled = !isLock
    }

    /**
     * Copies the matched pair into overlay views at their on-screen positions. Both slide down to
     * the next answer slot in 300 ms and then fade in 150 ms, 450 ms in all. For example, an item
     * at y 500 with its slot at y 1200 moves by translationY 700.
     */
    fun animateMatchedPair(
        left: Int,
        right: Int,
        item: T,
    ) {
        val location = getItemLocation(true, left)
        val rightLocation = getItemLocation(false, right)
        val targetLocation = getAnswerLocation()

        // Passing skipPrefix = true selects the buildWordLayout branch of createLeftItemView.
        val leftView = createLeftItemView(item, location, skipPrefix = true)
        val rightView = createRightItemView(item, rightLocation)
        // The overlays are null only when the fragment has no context, and in that case nothing
        // animates.
        leftView?.also { leftView ->
            rightView?.also { rightView ->
                val leftScale = ObjectAnimator.ofFloat(leftView,"translationY", 0f, targetLocation[1] - location[1].toFloat())
                val rightScale = ObjectAnimator.ofFloat(rightView, "translationY",  0f, targetLocation[1] - rightLocation[1].toFloat())
                val leftAlpha = ObjectAnimator.ofFloat(leftView, "Alpha", 1f, 0f)
                val rightAlpha = ObjectAnimator.ofFloat(rightView, "Alpha", 1f, 0f)
                val scaleSet = AnimatorSet()
                scaleSet.playTogether(leftScale, rightScale)
                scaleSet.duration = 300
                val alphaSet = AnimatorSet()
                alphaSet.playTogether(leftAlpha, rightAlpha)
                alphaSet.duration = 150
                val set = AnimatorSet()
                set.playSequentially(scaleSet, alphaSet)
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        setInputEnabled(true)
                        getViewModel().matchUtils.refreshStates(2, 4)
                    }

                    // Selections are cleared and overlays removed before the answer card is added.
                    // The state is prepared and the button enabled only when addMatchedItem
                    // reports the last pair.
                    override fun onAnimationEnd(animation: Animator) {
                        setInputEnabled(false)
                        getViewModel().rightSelect.value = -1
                        getViewModel().leftSelect.value = -1
                        binding.main.removeView(rightView)
                        binding.main.removeView(leftView)
                        if (addMatchedItem(item)) {
                            prepareState()
                            getViewModel().enableButton()
                        }
                    }

                    // A cancel only unlocks input; selections and overlays are left as they are.
                    override fun onAnimationCancel(animation: Animator) {
                        setInputEnabled(false)
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                set.start()
            }

        }
    }

    /**
     * Returns the child's top-left corner in screen coordinates. The index must match a child of
     * the chosen column.
     */
    private fun getItemLocation(isLeft: Boolean, index: Int): IntArray {
        val view = if (isLeft) binding.leftContainer.getChildAt(index) else {binding.rightContainer.getChildAt(index)}
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * Uses answered as the slot index, so it yields the position where the next matched pair will
     * land.
     */
    private fun getAnswerLocation(): IntArray {
        var view = binding.bgContainer.getChildAt(answered)
        val answerLocation = IntArray(2)
        view.getLocationOnScreen(answerLocation)
        return answerLocation
    }

    /**
     * Builds a floating copy of a left item 98 dp tall, sized to half the width that remains after
     * 45 dp. For example, if 45 dp is 135 px on a 1080 px screen, the width is (1080 - 135) * 0.5
     * = 472 px.
     */
    private fun createLeftItemView(
        item: T, location: IntArray, skipPrefix: Boolean
    ): MatchingItemView? {
        val context = context ?: return null
        val leftView = MatchingItemView(context)
        val params = RelativeLayout.LayoutParams(
            ((ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(), ViewUtils.dpToPx(98)
        )
        params.marginStart = location[0]
        // The location is in screen coordinates, so the status bar height is taken off the top
        // margin before placing the overlay in binding.main.
        params.topMargin = location[1] - ViewUtils.getStatusBarHeight(context)
        leftView.layoutParams = params

        val state = MatchingItemView.MatchItemState()
        state.state.value = 1
        // With skipPrefix, the word layout from buildWordLayout is used. Otherwise the formatter's
        // text is shown, with an empty string when it returns null.
        if (skipPrefix) {
            val layout = buildWordLayout(item, 24f, py = 14f)
            layout.margins = listOf(ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7))
            state.model.value = layout
        } else {
            val text = WordTextFormatter.instance.wordText(item)
            val layout = buildTextLayout(text ?: "", 24f)
            layout.margins = listOf(ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7))
            state.model.value = layout
        }

        leftView.setMatchItem(state)
        binding.main.addView(leftView)
        return leftView
    }


    /**
     * Uses the same sizing and placement as the left overlay, but shows translationOf(item) as
     * plain text.
     */
    private fun createRightItemView(item: T, location: IntArray): MatchingTextItemView? {
        val context = context ?: return null
        val rightView = MatchingTextItemView(context)
        val params = RelativeLayout.LayoutParams(
            ((ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(45)) * 0.5f).toInt(), ViewUtils.dpToPx(98)
        )
        params.marginStart = location[0]
        params.topMargin = location[1] - ViewUtils.getStatusBarHeight(context)
        rightView.layoutParams = params

        val state = MatchingItemView.MatchItemState()
        state.state.value = 1
        state.text.value = translationOf(item)

        rightView.setMatchItem(state)
        binding.main.addView(rightView)
        return rightView
    }

    /**
     * Fills the slot at index answered with a MatchingAnswerView that shows the word, its
     * translation and the item's first resource, fades it in, and advances answered. Returns true
     * once answered equals the option count, e.g. on the fourth pair of four. Without a context,
     * the counter is not advanced.
     */
    private fun addMatchedItem(item: T) : Boolean {
        val context = context
        if (context != null) {
            val answerView = MatchingAnswerView(context)
            answerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(98))
            val leftState = MatchingItemView.MatchItemState()
            val rightState = MatchingItemView.MatchItemState()
            val layout = buildWordLayout(item, 24f, py = 14f)
            layout.margins = listOf(ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7), ViewUtils.dpToPx(7))
            layout.wordVM?.setAndApplyDefaultColor(context, R.color.colorPrimary90, true)
            leftState.model.value = layout
            leftState.state.value = 5
            rightState.state.value = 5
            rightState.text.value = translationOf(item)
            answerView.bindState(leftState, rightState, item.provideResources(lessonActivity.resourceRepo).firstOrNull())
            val indexView = binding.bgContainer.getChildAt(answered) as FrameLayout
            indexView.addView(answerView)
            // The delayed transition is started before show() is called so that the resulting
            // change is animated with a fade.
            TransitionManager.beginDelayedTransition(binding.bgContainer, Fade())
            show(answerView.binding.cardView)

            answered ++
        }

        return answered == getViewModel().options.size
    }

    override fun onViewReady() {
        // Continuing is done through this button, which the view model enables after the last pair
        // is placed.
        binding.button.setOnClickListener { proceedLesson(false) }
    }

    /**
     * Every question is accepted by this fragment.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q46, container, false)
        binding.qvm = getViewModel()

        // Every selection change, including the -1 resets from the animations, is forwarded to
        // matchUtils, whose listener below reports the outcome.
        getViewModel().leftSelect.observe(this, Observer {
            getViewModel().matchUtils.setLeftViewClicked(it!!)
        })
        getViewModel().rightSelect.observe(this, Observer {
            getViewModel().matchUtils.setRightViewClicked(it!!)
        })


        // Reports each attempted pair. The view model records it first; then a right pair animates
        // into its slot, using callbackKey as the matched item, and a wrong pair shakes.
        getViewModel().matchUtils.setItematchingListener(object : MatchingGameController.ItemMatchingListener {
            override fun onResult(
                isChecked: Boolean,
                isRight: Boolean,
                leftIndex: Int,
                rightViewIndex: Int,
                callbackKey: Any?,
            ) {
                getViewModel().updateKpAnswer(isChecked, leftIndex, isRight)
                if (isRight) {
                    val item = callbackKey as T
                    animateMatchedPair(leftIndex, rightViewIndex, item)
                } else {
                    playMismatchShake(leftIndex, rightViewIndex)
                }
            }
        })
        // Taps are ignored while input is locked, in the idle state, or when the view's tag is not
        // an Int index. In audio mode, every tap sets leftSelect, even on the same index again.
        // Otherwise a tap selects only when nothing is selected, tapping the selected index clears
        // it to -1, and tapping another index does nothing.
        binding.leftCallback = object : ClickListener {
            override fun onClick(v: View) {
                if (!inputEnabled || isIdleState()) {
                    return
                }
                val index = v.tag
                if (index !is Int) {
                    return
                }
                if (getViewModel().itemLeftInAudioMode) {
                    getViewModel().leftSelect.value = index
                    // A tag of -1 is written like any other index but gets no alpha reset.
                    if (index == -1) {
                        // pass
                    } else if (v is MatchingItemView) {
                        v.resetAudioAlpha()
                    }


                } else {
                    if (getViewModel().leftSelect.value == -1 || getViewModel().leftSelect.value == null) {
                        getViewModel().leftSelect.value = index
                        if (v is MatchingItemView) {
                            v.resetAudioAlpha()
                        }
                    } else if (getViewModel().leftSelect.value == index) {
                        getViewModel().leftSelect.value = -1
                    }
                }
            }
        }

        // Mirrors the left callback for rightSelect, with the same locking, audio-mode and toggle
        // rules.
        binding.rightCallback = object : ClickListener {
            override fun onClick(v: View) {
                if (!inputEnabled || isIdleState()) {
                    return
                }
                val index = v.tag
                if (index !is Int) {
                    return
                }
                if (getViewModel().itemLeftInAudioMode) {
                    getViewModel().rightSelect.value = index
                    if (index == -1) {
                        // pass
                    } else if (v is MatchingItemView) {
                        v.resetAudioAlpha()
                    }

                } else {
                    if (getViewModel().rightSelect.value == -1 || getViewModel().rightSelect.value == null) {
                        getViewModel().rightSelect.value = index
                        if (v is MatchingItemView) {
                            v.resetAudioAlpha()
                        }
                    } else {
                        if (getViewModel().rightSelect.value == index) {
                            getViewModel().rightSelect.value = -1
                        }
                    }
                }
            }
        }


        // Uses the hosting context as the lifecycle owner for the binding's LiveData, so the
        // context must be a LifecycleOwner at this point.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }
}
