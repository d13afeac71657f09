/*
 * Shows a cloze question that the learner answers either by placing word tags into blanks in
 * jointView or by typing the sentence into inputView, with AnswerChecker's input-mode flag
 * choosing which one is visible and read. The button callbacks in onViewReady record the chosen
 * mode in checkInInputMode and then call prepareState. createState reads that flag, scores the
 * answer through AnswerChecker for typed text or through the view model for tags, shows a check
 * panel with a grammar link, and plays result sounds and audio. DisplayState observers re-measure
 * item height and regenerate the blanks while the question is still open.
 */
package app.lesson.question

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ1004Binding
import app.exercise.MultiClozeQuestion
import app.input.AnswerChecker
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.image2.WordTextFormatter
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.SoftKeyboardWatcher
import app.util.TextPatterns
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView
import com.dorsara.cn.ui.review.KpGrammarActivity
import quiz.viewmodel.FillBlankViewModel2

class JointWordsQuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ1004Binding
    /**
     * Created on first access, so question and lessonActivity must already be set and
     * question.model must be a MultiClozeQuestion; a question with no primary knowledge point gets
     * an empty string.
     */
    private val viewModel: FillBlankViewModel2<T> by lazy {

        val viewModelFactory = FillBlankViewModel2.ViewModelFactory(lessonActivity.resourceRepo, question?.model as MultiClozeQuestion<T>, question?.primaryKps?.firstOrNull() ?: "")
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, viewModelFactory)[FillBlankViewModel2::class.java] as FillBlankViewModel2<T>

    }
    /**
     * When true, the translation line is hidden, and the same flag is passed to every
     * jointView.bindQuestion call.
     */
    var hideTrans = false

    /**
     * Reads from whichever input the current global mode shows, so the result can change if the
     * mode is toggled before the answer is read.
     */
    override fun getAnswer(): String =
        if (AnswerChecker.isInputQuestionEnabled()) {
            binding.inputView.inputTrimed
        } else {
            viewModel.getAnswer()
        }

    override fun setAnswerShown(isAnswerShown: Boolean) {
        binding.step1View.setVisibleOrGone(!isAnswerShown)
        binding.title.setVisibleOrGone(!isAnswerShown)
        binding.step2View.setVisibleOrGone(isAnswerShown)
    }

    /**
     * Set by the input button and cleared by the label button just before prepareState, so
     * createState knows which input to score.
     */
    var checkInInputMode = false

    /**
     * Enables the button in typed mode only when the text has something other than whitespace; the
     * tag-filled callback and progress updates make the same call with false as the first
     * argument.
     */
    private val answerWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val text = TextPatterns.removeWhitespace(s.toString())
            // A null result from removeWhitespace falls into the else branch and enables the
            // button; for example, "  " becomes empty and disables it.
            if (text?.isEmpty() == true) {
                binding.button.updateButtonState(true, false)
            } else {
                binding.button.updateButtonState(true, true)
            }
        }
    }

    /**
     * Hides the button and locks tag clicks first, so the answer cannot change while the result
     * panel is shown.
     */
    override fun createState(): AnswerState {
        resetState()
        binding.button.hide()
        binding.inputView.hideMask()
        binding.jointView.lockClick = true

        // Typed path: the keyboard is closed before the panel is added, and the trimmed input is
        // scored against the view model's sentence.
        if (checkInInputMode) {
            SoftKeyboardWatcher.SoftInputHelper.hideKeyboardFor(binding.inputView)
            val result = AnswerChecker.checkAnswer(
                viewModel.sentence,
                binding.inputView.inputTrimed
            )

            context?.let { ctx ->
                val answerView = AnswerChecker.createResultView(
                    ctx,
                    result,
                    viewModel.sentence,
                    viewModel.getAnswerResource()
                )
                // If createCheckPanel returns null, no grammar link listener is attached.
                createCheckPanel(binding.mainLayout, answerView)?.binding?.kpEntryLayout?.setOnClickListener {
                    openKpGrammar(it)
                }
            }

            soundPoolManager?.playResult(result.canAnswer)
            playAudio(viewModel.getAnswerResource())
            return result
        }

        // Tag path: the view model turns the tags placed in jointView into the answer state and
        // builds the matching answer view.
        val result = viewModel.parseAnswerState(binding.jointView.buildResult())
        context?.let { ctx ->
            val answerView = viewModel.buildAnswerView(ctx, result)
            createCheckPanel(binding.mainLayout, answerView)?.binding?.kpEntryLayout?.setOnClickListener {
                openKpGrammar(it)
            }
        }
        soundPoolManager?.playResult(result.canAnswer)
        playAudio(viewModel.getAnswerResource())
        return result
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_q1004, container, false)
        binding.qvm = viewModel
        // Requires the host context to be a LifecycleOwner, which the hosting activity is expected
        // to be.
        binding.lifecycleOwner = context as LifecycleOwner

        return binding.root
    }

    override fun onViewReady() {
        // The repository and bubble setting are set before bindQuestion, which then receives the
        // view model's split words, blank positions and style maps.
        binding.jointView.repo = viewModel.repo
        binding.jointView.allowShowBubble = allowShowWordBubble
        binding.jointView.bindQuestion(
            hideTrans,
            viewModel.sentence,
            viewModel.splitWords,
            viewModel.blankIndices,
            viewModel.keysStyleWords,
            viewModel.tagsStyleWords,
            viewModel.key2WordLabelMap
        )
        binding.jointView.setTagItemsFilledCallback(object :
            CoreMutilpleJointWordsInputView.TagItemsFilledCallback {
            override fun onFilled(isFilled: Boolean) {
                binding.button.updateButtonState(false, isFilled)
            }
        })
        binding.jointView.bindScrollView(binding.scrollView)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        DisplayState.display.observe(viewLifecycleOwner) { alignJointViewHeight() }
        DisplayState.grammarReviewPercent.observe(viewLifecycleOwner) { onProgressUpdated(it) }

        if (hideTrans) {
            binding.transText.hide()
        } else {
            context?.let { ctx ->
                binding.transText.show()
                binding.transText.text = WordTextFormatter.instance.buildTaggedTextWithIds(
                    ctx,
                    CourseManager.getCurrentCourseId(),
                    viewModel.sentence.trans.orEmpty(),
                    viewModel.sentence.tags.orEmpty()
                )
            }
        }
        // Shows the input that matches the current mode before the watcher is attached.
        updateInputMode()
        binding.inputView.addTextWatcher(answerWatcher) {
            SoftKeyboardWatcher.SoftInputHelper.hideKeyboardFor(binding.inputView)
        }

        binding.button.iconCallback = {
            refreshInputMode()

        }
        // Ignored once the question is idle; modeLock is set before prepareState, which then
        // reaches createState with tag checking.
        binding.button.labelButtonCallback = {
            if (!isIdleState()) {
                checkInInputMode = false
                binding.button.modeLock = true
                prepareState()
            }
        }
        // Typed checking proceeds only when validation passes; otherwise modeLock is released so
        // the button is usable again.
        binding.button.inputButtonCallback = {

            if (!isIdleState()) {
                binding.button.modeLock = true
                val input = binding.inputView.inputTrimed
                val validation = AnswerChecker.validateInput(context, input)
                // Only STATE_NONE lets the typed answer be checked.
                if (validation.state == AnswerChecker.STATE_NONE) {
                    checkInInputMode = true
                    prepareState()
                } else {
                    binding.button.modeLock = false
                }
            }

        }
    }

    /**
     * Accepts every question, with no checks.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    /** Uses the measured height of the first word item as the default item height. */
    private fun alignJointViewHeight() {
        binding.jointView.binding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.jointView.binding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val height = binding.jointView.binding.tagLayout.getChildAt(0).measuredHeight
                binding.jointView.binding.tagLayout.defaultItemHeight = height
            }
        })
    }

    /**
     * Typed mode focuses the field and opens the keyboard; tag mode closes the keyboard and
     * re-measures item height.
     */
    private fun updateInputMode() {
        val useInput = AnswerChecker.isInputQuestionEnabled()
        binding.inputContainer.setVisibleOrGone(useInput)
        binding.jointView.setVisibleOrGone(!useInput)
        if (useInput) {
            binding.inputView.requestInputFocus()
            SoftKeyboardWatcher.SoftInputHelper.showKeyboard(binding.inputView)
        } else {
            alignJointViewHeight()
            SoftKeyboardWatcher.SoftInputHelper.hideKeyboardFor(binding.inputView)
        }
    }

    /**
     * Flips the global mode, updates the views and the button, then notifies the host with a
     * LessonEvent.
     */
    private fun refreshInputMode() {
        AnswerChecker.toggleInputQuestionMode()
        updateInputMode()
        binding.button.setMode()
        lessonActivity.onEvent(LessonHost.LessonEvent(3))
    }

    /**
     * Does nothing once the question is idle; otherwise it disables the button, because rebinding
     * replaces the blanks and drops any tags already placed, and rebuilds jointView with the same
     * arguments used in onViewReady.
     */
    private fun onProgressUpdated(progress: Float) {
        if (isIdleState()) return
        binding.button.updateButtonState(false, false)
        viewModel.regenerateBlanks(progress)
        binding.jointView.bindQuestion(
            hideTrans,
            viewModel.sentence,
            viewModel.splitWords,
            viewModel.blankIndices,
            viewModel.keysStyleWords,
            viewModel.tagsStyleWords,
            viewModel.key2WordLabelMap
        )
    }

    /**
     * Opens the grammar screen for the current course and knowledge point, and does nothing when
     * kpid is null.
     */
    private fun openKpGrammar(view: View) {
        val kpid = viewModel.kpid
        if (kpid != null) {
            ActivityNavigator.instance
                .startActivityWithParams(
                    KpGrammarActivity::class.java,
                    mapOf(
                        "key_course_id" to CourseManager.getCurrentCourseId(),
                        "key_kp_id" to kpid
                    )
                )
        }

    }
}
