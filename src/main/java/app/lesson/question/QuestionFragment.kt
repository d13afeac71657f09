/*
 * Shows a true/false question: the sentence as a row of word layouts with a play button, and a
 * right and a wrong card to choose between. Views call back through small relay classes into the
 * companion's static functions, which act on the fragment they are given. A choice goes into
 * viewModel.curSelect, and its observer marks the cards and enables the check button. createState
 * checks the answer, recolors the cards through the option LiveData, shows the feedback panel and
 * plays the result sound. The lazy viewModel reads question on first use, so question must be set
 * before createContentView runs.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AbstractQuestionChoiceBinding
import app.exercise.SentenceWrongsExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.model6.PlaybackMode
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.TrueFalseViewModel

/**
 * True/false question (mid 59): a sentence with its audio and one description, right or wrong;
 * the learner judges the description with the right or the wrong card.
 */
class QuestionFragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Set in createContentView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractQuestionChoiceBinding

    /**
     * Created on first use; the cast throws unless the model is a SentenceWrongsExercise.
     */
    val viewModel: TrueFalseViewModel<T> by lazy {
        val factory = TrueFalseViewModel.Factory(lessonActivity.resourceRepo, question?.model as SentenceWrongsExercise<T>)
        ViewModelProvider(this, factory).get(TrueFalseViewModel::class.java) as TrueFalseViewModel<T>
    }

    override fun checkQuestion(question: Question): Boolean = question.model is SentenceWrongsExercise<*>

    override fun getAnswer(): String = viewModel.getAnswer()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q59, container, false)
        // Setting the lifecycle owner lets the layout's LiveData bindings to qvm update on their
        // own.
        binding.qvm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewReady() {
        val ctx = requireContext()
        // Each word gets its own WordLayout with 5dp above and below; flLayout reports how many
        // lines they wrap into, and fitAnswerLayout reads that count.
        viewModel.sentence.words.forEach { word ->
            val wordLayout = WordLayout(ctx).also {
                it.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = ViewUtils.dpToPx(5)
                    bottomMargin = ViewUtils.dpToPx(5)
                }
            }
            wordLayout.bindModel(buildWordLayoutViewModel(word), allowShowWordBubble)
            binding.flLayout.addView(wordLayout)
        }
        // The icon is white both at rest and while animating.
        binding.playBtnIcon.apply {
            defaultTintColor = ctx.getColorCompat(R.color.colorWhite)
            animationTintColor = ctx.getColorCompat(R.color.colorWhite)
            resource = viewModel.getAnswerResource()
        }
        binding.playBtn.setOnClickListener(PlayIconClickRelay(this))
        binding.rightCard.setOnClickListener(TrueClickRelay(this))
        binding.wrongCard.setOnClickListener(FalseClickRelay(this))
        // The check button only calls prepareState here.
        binding.button.setOnClickListener { prepareState() }
        // The first observer call comes with the current value; a null value changes nothing in
        // observeReset.
        viewModel.curSelect.observe(this, ResetRelay(this))
        viewModel.rightCardOption.livedata.observe(this, RightOptionRelay(ctx, this))
        viewModel.wrongCardOption.livedata.observe(this, WrongOptionRelay(ctx, this))
        // The word wrapping follows the display setting, so the layout is fitted again on change.
        DisplayState.display.observe(this, LineCountRelay(this))
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // lifecycleScope cancels the delayed autoplay if the fragment is destroyed before DELAY_MS
        // passes.
        lifecycleScope.launch {
            delay(DELAY_MS)
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
    }

    override fun createState(): AnswerState {
        // The previous state is reset before the new answer is checked.
        resetState()
        val state = viewModel.checkAnswer()
        viewModel.updateCardStates(state.canAnswer)
        // context is null once the fragment is detached, and then no feedback panel is shown.
        context?.let {
            createCheckPanel(binding.main, viewModel.buildFeedback(it, state))
        }
        // No result sound is played when soundPoolManager is null.
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    /**
     * Pins the words to the play button while they fit on one line.
     */
    private fun fitAnswerLayout() {
        // lineNumber is only known after a layout pass. The listener removes itself on its first
        // call, so each call of fitAnswerLayout adjusts the constraints once.
        binding.flLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.flLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainContainer)
                // With one line the words sit bottom-aligned with the play button. With more
                // lines, clearing the bottom constraint lets the word block grow downward instead.
                if (binding.flLayout.lineNumber == 1) {
                    constraintSet.connect(R.id.fl_layout, ConstraintSet.BOTTOM, R.id.play_btn_holder, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.clear(R.id.fl_layout, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(binding.mainContainer)
            }
        })
    }

    /**
     * VariantB marks the chosen card (or a right answer), VariantC a wrong answer, VariantA the
     * card at rest.
     */
    private fun styleCard(context: Context, card: CardView, mode: PlaybackMode?) {
        // A null mode falls through to the plain card background.
        val color = when (mode) {
            PlaybackMode.VariantB -> context.resolveColorAttr(R.attr.colorQuestionPrimary)
            PlaybackMode.VariantC -> context.resolveColorAttr(R.attr.colorQuestionRed)
            else -> context.resolveColorAttr(R.attr.colorCardBackground)
        }
        card.setCardBackgroundColor(color)
    }

    companion object {
        @JvmStatic
        fun onClickTrue(owner: QuestionFragment<*>, view: View) {
            // The choice is frozen once the answer is checked.
            if (!owner.isIdleState()) {
                owner.viewModel.curSelect.value = true
            }
        }

        @JvmStatic
        fun onClickFalse(owner: QuestionFragment<*>, view: View) {
            if (!owner.isIdleState()) {
                owner.viewModel.curSelect.value = false
            }
        }

        /**
         * Replays the sentence audio, fetching it first when it is not yet stored.
         */
        @JvmStatic
        fun onPlayIconClick(owner: QuestionFragment<*>, view: View) {
            owner.binding.playBtnIcon.playOrDownloadIfAbsent()
        }

        /**
         * A new choice marks its card and enables the check button.
         */
        @JvmStatic
        fun observeReset(owner: QuestionFragment<*>, selected: Boolean?) {
            selected ?: return
            // Passing null asks the view model to mark the cards for a choice that has not been
            // checked yet.
            owner.viewModel.updateCardStates(null)
            owner.viewModel.enableButton()
        }

        @JvmStatic
        fun observeLineCount(owner: QuestionFragment<*>, display: Int?) {
            // The display value itself is ignored; any change just schedules one more refit after
            // the next layout pass.
            owner.fitAnswerLayout()
        }

        @JvmStatic
        fun bindRightOption(context: Context, owner: QuestionFragment<*>, mode: PlaybackMode?) {
            // bindRightOption and bindWrongOption differ only in the card they color.
            owner.styleCard(context, owner.binding.rightCard, mode)
        }

        @JvmStatic
        fun bindWrongOption(context: Context, owner: QuestionFragment<*>, mode: PlaybackMode?) {
            owner.styleCard(context, owner.binding.wrongCard, mode)
        }
    }
}
