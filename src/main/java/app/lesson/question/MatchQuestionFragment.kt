/*
 * Runs a two-column matching exercise. Taps on left and right items become index selections in
 * MatchViewModel, and the view model's matchUtils controller judges each pair through an
 * ItemMatchingListener. A correct pair spawns two temporary text views over the tapped items; they
 * slide to the next empty answer slot and fade out, and a MatchingAnswerView card is then placed
 * in that slot. A wrong pair shakes both items instead. While either animation runs, inputEnabled
 * blocks taps, and matchedCount tracks which slot is next and when all options are matched; the
 * question, repo, observers and listener are wired only in checkQuestion.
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
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.databinding.FragmentQ3005Binding
import app.exercise.OptionsOnlyQuestion
import app.image2.MatchingGameController
import app.talraria.ui.BaseQuestionFragment.ClickListener
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.model6.ResourceFile
import app.util.buildTextLayout
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia
import com.dorsara.cn.widget.MatchingAnswerView
import com.dorsara.cn.widget.MatchingItemView
import com.dorsara.cn.widget.MatchingTextItemView
import quiz.viewmodel.MatchViewModel

/**
 * 匹配游戏问题Fragment，用于创建匹配游戏类型的UI部分
 */
class MatchQuestionFragment<T: Word> : BaseQuestionFragment<T>() {
    // 动画播放期间禁止点击
    private var inputEnabled = true
    /**
     * Plays the success sequence for a matched pair: a 300 ms slide of both fly views runs
     * together, then a 150 ms fade, chained by playSequentially. Positions are read before
     * matchedCount changes, so slotLoc is the same slot that addAnswerCard fills when the
     * animation ends.
     */
    private fun animateMatch(left: Int, right: Int, char: BelvoLia) {
        // 1. 取左右 item 及答案卡片的位置
        val leftLoc = getItemLocation(this, true, left)
        val rightLoc = getItemLocation(this, false, right)
        val slotLoc = getAnswerSlotLocation(this)

        // 2. 创建飞行 view，加到根布局
        val leftFly = createLeftItem(this, char, leftLoc, true)
        val rightFly = createRightItem(this, char, rightLoc)
        // The creators return null when the fragment has no context, and the method then returns
        // before any animation, input lock or card.
        if (leftFly == null || rightFly == null) {
            return
        }
        // 3. 飞到答案卡片位置
        val leftAnimator = ObjectAnimator.ofFloat(
            leftFly,
            "translationY",
            0f,
            (slotLoc[1] - leftLoc[1]).toFloat()
        )

        val rightAnimator = ObjectAnimator.ofFloat(
            rightFly,
            "translationY",
            0f,
            (slotLoc[1] - rightLoc[1]).toFloat()
        )

        val leftFadeTo = ObjectAnimator.ofFloat(leftFly, "Alpha", 1f, 0f)
        val rightFadeTo =  ObjectAnimator.ofFloat(rightFly, "Alpha", 1f, 0f)
        val set = AnimatorSet().apply {
            playTogether(leftAnimator, rightAnimator)
            duration = 300
        }
        val fadeToSet = AnimatorSet().apply {
            playTogether(leftFadeTo, rightFadeTo)
            duration = 150
        }
        val finalSet = AnimatorSet().apply {
            playSequentially(set, fadeToSet)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Taps are blocked from the first frame until the end or a cancel, so no new
                    // pair can be picked mid-flight.
                    setInputLocked(true)
                    q3Vm.matchUtils.refreshStates(2, 4)
                }

                override fun onAnimationEnd(p0: Animator) {
                    setInputLocked(false)
                    // Setting both selections to -1 also reaches the observers registered in
                    // checkQuestion, which forward -1 to matchUtils.
                    q3Vm.rightSelect.value = -1
                    q3Vm.leftSelect.value = -1

                    // The fly views are temporary and are removed before the permanent card goes
                    // into the slot.
                    binding.main.removeView(rightFly)
                    binding.main.removeView(leftFly)
                    // addAnswerCard returns true only once matchedCount reaches the number of
                    // options; only then is the check button enabled and prepareState called.
                    val isDone = addAnswerCard(this@MatchQuestionFragment, char)
                    if (isDone) {
                        q3Vm.enableCheckButton()
                        prepareState()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                    setInputLocked(false)
                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }
        finalSet.start()
    }
    /**
     * Shakes both wrongly paired items with one shared PropertyValuesHolder. translationX swings
     * -15, 15, -8, 8, -3, 3 px and rests at 0 over 300 ms, so each view ends back in place.
     */
    private fun animateWrongPair(left: Int, right: Int) {
        val wrongShake = PropertyValuesHolder.ofFloat(
            "translationX", -15f, 15f, -8f, 8f, -3f, 3f, 0f
        )

        val leftShake = ObjectAnimator.ofPropertyValuesHolder(
            binding.leftContainer.getChildAt(left), wrongShake
        )
        val rightShake = ObjectAnimator.ofPropertyValuesHolder(
            binding.rightContainer.getChildAt(right), wrongShake
        )

        val finalSet = AnimatorSet().apply {
            playTogether(leftShake, rightShake)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    setInputLocked(true)
                    q3Vm.matchUtils.refreshStates(2, 3)
                }

                // End and cancel both clear the selections and unlock input, so a new pair can be
                // picked either way.
                override fun onAnimationEnd(p0: Animator) {
                    q3Vm.rightSelect.value = -1
                    q3Vm.leftSelect.value = -1
                    setInputLocked(false)
                }

                override fun onAnimationCancel(p0: Animator) {
                    q3Vm.rightSelect.value = -1
                    q3Vm.leftSelect.value = -1
                    setInputLocked(false)
                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            duration = 300
        }
        finalSet.start()

    }
    /**
     * This is the only writer of inputEnabled, and both click callbacks check it first.
     */
    private fun setInputLocked(isLock: Boolean) {
        inputEnabled = !isLock
    }
    /**
     * Counts placed answer cards and doubles as the index of the next free child in bgContainer.
     */
    private var matchedCount = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    val q3Vm: MatchViewModel by lazy {
        ViewModelProvider(this)[MatchViewModel::class.java]
    }
    private var optionsQuestion: OptionsOnlyQuestion? = null
    /**
     * 检查
     */
    override fun checkQuestion(question: Question): Boolean {
        if (question.model is OptionsOnlyQuestion) {
            optionsQuestion = question.model as OptionsOnlyQuestion
            optionsQuestion?.let {
                q3Vm.question = it
                q3Vm.repo = lessonActivity.resourceRepo
                q3Vm.leftSelect.observe(this) { index ->
                    notifyLeftViewClicked(this, index)
                }
                q3Vm.rightSelect.observe(this) { index ->
                    notifyRightViewClicked(this, index)
                }
                // matchUtils reports each judged pair here. success starts the fly-to-slot
                // animation, and any other result starts the shake; handled is not read.
                q3Vm.matchUtils.setItematchingListener(object: MatchingGameController.ItemMatchingListener {
                    override fun onResult(
                        handled: Boolean,
                        success: Boolean,
                        leftIndex: Int,
                        rightIndex: Int,
                        leftTag: Any?
                    ) {

                        if (success) {
                            // leftTag must be a BelvoLia. Any other type throws a
                            // ClassCastException here.
                            animateMatch(leftIndex, rightIndex, leftTag as BelvoLia)
                        } else {
                            animateWrongPair(leftIndex, rightIndex)
                        }

                    }

                })
            }
        }
        return optionsQuestion != null
    }

    /**
     * Returns an empty string no matter how many pairs are matched; completion is signalled
     * through enableCheckButton instead.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    lateinit var binding: FragmentQ3005Binding
    /**
     * Inflates the layout with data binding and gives it the view model and the two column
     * callbacks. The binding is stored for the animation and layout code, and lifecycleOwner lets
     * bound LiveData refresh the views.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val contentBinding: FragmentQ3005Binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.fragment_q3005, container, false)
        contentBinding.questionVM = q3Vm
        // Handles taps in the left column; the view tag carries the item index and must be an Int.
        // With no selection (null or -1) the tag is selected, and a tap on the selected item
        // clears it. A tap on a different item while one is selected changes nothing.
        contentBinding.leftCallback = object : ClickListener {
            override fun onClick(view: View) {
                if (!inputEnabled) {
                    return
                }
                if (isIdleState()) {
                    return
                }
                val tag = view.tag
                if (tag !is Int) {
                    return
                }
                if (q3Vm.leftSelect.value == null || q3Vm.leftSelect.value == -1) {
                    // 如果没有选中，则选中
                    q3Vm.leftSelect.value = tag
                    return
                }
                if (q3Vm.leftSelect.value == tag) {
                    q3Vm.leftSelect.value = -1
                    return
                }
            }
        }
        // Follows the same rules as the left callback, applied to rightSelect.
        contentBinding.rightCallback = object : ClickListener {
            override fun onClick(view: View) {
                if (!inputEnabled) {
                    return
                }
                if (isIdleState()) {
                    return
                }
                val tag = view.tag
                if (tag !is Int) {
                    return
                }
                if (q3Vm.rightSelect.value == null || q3Vm.rightSelect.value == -1) {
                    // 如果没有选中，则选中
                    q3Vm.rightSelect.value = tag
                    return
                }
                if (q3Vm.rightSelect.value == tag) {
                    q3Vm.rightSelect.value = -1
                    return
                }
            }
        }
        contentBinding.lifecycleOwner = this
        binding = contentBinding
        // This reset listener is replaced by onCancelClick once onViewReady runs.
        contentBinding.button.setOnClickListener { onResetClick(this, it) }
        return binding.main
    }
    /**
     * Returns the screen coordinates (x, y) of the child at index in the chosen column, so index
     * must name an existing child.
     */
    fun getItemLocation(c: MatchQuestionFragment<T>, isLeft: Boolean, index: Int): IntArray {
        val item = if (isLeft) {
            c.binding.leftContainer.getChildAt(index)
        } else {
            c.binding.rightContainer.getChildAt(index)
        }
        val pos = IntArray(2)
        item.getLocationOnScreen(pos)
        return pos
    }

    /**
     * The slot is chosen by matchedCount, so this must be read before addAnswerCard increments the
     * count.
     */
    fun getAnswerSlotLocation(c: MatchQuestionFragment<T>): IntArray {
        val pos = IntArray(2)
        val answerSlot =c.binding.bgContainer.getChildAt(c.matchedCount)
        answerSlot.getLocationOnScreen(pos)
        return pos

    }
    /**
     * Builds a copy of a left item at its on-screen spot inside binding.main for the fly
     * animation. The width is half of the screen width minus 45 dp; a 1080 px screen with
     * dpToPx(45) = 135 gives 472 px. The height is 98 dp.
     */
    fun createLeftItem(c: MatchQuestionFragment<T>, char: BelvoLia, realLoc: IntArray, useZh: Boolean): MatchingTextItemView? {
        val context = c.context ?: return null
        val flyView = MatchingTextItemView(context)
        val size = ViewUtils.getScreenSize(context)
        val lp = RelativeLayout.LayoutParams(
            ((size.x - ViewUtils.dpToPx(45)) * 0.5f).toInt(),
            ViewUtils.dpToPx(98)
        )
        lp.marginStart = realLoc[0]
        // getLocationOnScreen counts from the top of the screen, so the status bar height is
        // subtracted before the y is used as a top margin.
        lp.topMargin = realLoc[1] - ViewUtils.getStatusBarHeight(context)
        flyView.layoutParams = lp
        if (useZh) {
            ViewUtils.setJapaneseLocale(flyView.wordLayout)
        }
        val model = MatchingItemView.MatchItemState()
        model.state.value = 1
        // With useZh true the copy shows char.text; otherwise it shows char.trans.
        model.text.value = if (useZh) char.text else char.trans
        flyView.setMatchItem(model)
        c.binding.main.addView(
            flyView
        )
        return flyView
    }

    /**
     * Uses the same geometry as createLeftItem, but the right copy always shows char.trans.
     */
    fun createRightItem(c: MatchQuestionFragment<T>, char: BelvoLia, realLoc: IntArray): MatchingTextItemView? {
        val context = c.context ?: return null
        val flyView = MatchingTextItemView(context)
        val size = ViewUtils.getScreenSize(context)
        val lp = RelativeLayout.LayoutParams(
            (((size.x - ViewUtils.dpToPx(45)) * 0.5f).toInt()),
            ViewUtils.dpToPx(98)
        )
        lp.marginStart = realLoc[0]
        lp.topMargin = realLoc[1] - ViewUtils.getStatusBarHeight(context)
        flyView.layoutParams = lp
        val model = MatchingItemView.MatchItemState()
        model.state.value = 1
        model.text.value = char.trans
        flyView.setMatchItem(model)
        c.binding.main.addView(
            flyView

        )
        return  flyView

    }
    /**
     * Puts a MatchingAnswerView into the slot at matchedCount with a Fade transition on
     * bgContainer, then advances the count. With no context nothing is added and the count stays
     * the same, but the completion test still runs. With 4 options, placing the fourth card gives
     * 4 == 4, which is true.
     */
    private fun  addAnswerCard(c: MatchQuestionFragment<T>, char: BelvoLia): Boolean {
        c.context?.let { ctx ->
            val view = MatchingAnswerView(ctx)
            view.updateTextLayouts()
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(98)
            )
            bindWordCard(c, view, char)
            // Each slot in bgContainer must be a FrameLayout, as the cast below requires.
            val slot = c.binding.bgContainer.getChildAt(c.matchedCount)
            (slot as FrameLayout).addView(view)
            // The delayed transition starts before show(), so the card's visibility change fades
            // in.
            TransitionManager.beginDelayedTransition(c.binding.bgContainer, Fade())
            view.binding.cardView.show()
            c.matchedCount++
        }
        return c.matchedCount == c.q3Vm.question.options.size
    }

    /**
     * Fills the card in three parts. item1 gets a text layout of char.text at size 30 with 7 dp
     * margins on all four sides, plus colorPrimary90 when a context exists. item2 gets char.trans,
     * and the audio is the first wordItems entry for char.romaji, or null when repo is null or
     * returns nothing.
     */
    fun  bindWordCard(c: MatchQuestionFragment<T>, view: MatchingAnswerView, char: BelvoLia) {
        val item1 = MatchingItemView.MatchItemState()
        val item2 = MatchingItemView.MatchItemState()
        val model = item1.model
        val textLayout1 = buildTextLayout(char.text, 30F)
        textLayout1.margins = listOf(
            ViewUtils.dpToPx(7),
            ViewUtils.dpToPx(7),
            ViewUtils.dpToPx(7),
            ViewUtils.dpToPx(7)
        )

        c.context?.let {
            textLayout1.wordVM?.setAndApplyDefaultColor(it, AppResources.color.colorPrimary90, true)
        }
        model.value = textLayout1
        item1.text.value = char.text
        item2.text.value = char.trans
        view.bindState(
            item1, item2,
            c.q3Vm.repo?.wordItems(char.romaji)?.firstOrNull() as ResourceFile.AudioResource?
        )
    }
    fun onResetClick(c: MatchQuestionFragment<T>, view: View) {
        c.prepareState()
    }
    fun  onCancelClick(c: MatchQuestionFragment<T>, view: View) {
        c.proceedLesson(false)
    }
    /**
     * Called by the leftSelect observer for every new value, including -1 after a pair finishes.
     */
    fun  notifyLeftViewClicked(c: MatchQuestionFragment<T>, integer: Int) {
        c.q3Vm.matchUtils.setLeftViewClicked(integer)
    }
    fun  notifyRightViewClicked(c: MatchQuestionFragment<T>, integer: Int) {
        c.q3Vm.matchUtils.setRightViewClicked(integer)


    }

    /**
     * Switches the button to cancel. After the title's first layout, it sets the content's minimum
     * height to the screen height minus 75 dp, 28 dp and the title height, then registers
     * SyncHeightListener. At 3 px per dp, 2400 - 225 - 84 - 150 = 1941 px.
     */
    override fun onViewReady() {
        binding.button.setOnClickListener { onCancelClick(this, it) }
        val ctx = context ?: return
        binding.title.addOnGlobalLayoutOnce {
            binding.constraintLayout.minimumHeight = ViewUtils.getScreenHeight(ctx, true) - ViewUtils.dpToPx(75) - ViewUtils.dpToPx(28) - binding.title.height
            binding.leftContainer.viewTreeObserver.addOnGlobalLayoutListener(SyncHeightListener(this))
        }


    }

    /**
     * Runs on the next global layout of leftContainer and removes itself so it acts once. It
     * copies that column's measured height to both columns as their minimum height, so the two
     * columns keep equal height. The isAdded check skips the work when the fragment is no longer
     * attached.
     */
    class SyncHeightListener(private val owner: MatchQuestionFragment<*>): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 可能在某些回调里提前触发，这里加一层兜底
            if (!owner.isAdded) {
                return
            }
            owner.binding.leftContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val height = owner.binding.leftContainer.measuredHeight
            owner.binding.leftContainer.minimumHeight = height
            owner.binding.rightContainer.minimumHeight = height
        }
    }
}
