/*
 * Shows a sentence's tagged translation and lets the learner answer either by typing into an input
 * view or by assembling tag items in a joint view, chosen by a global mode that AnswerChecker
 * holds and the function button's icon toggles. createContentView must run first because it sets
 * the binding that every other method reads, and the view model is built lazily from the current
 * question's model on first use. onViewReady wires the audio button, joint view, input view and
 * button callbacks. createState grades the answer for the active mode, shows a result panel and
 * plays the result sound and answer audio.
 */
package app.lesson.question

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ20Binding
import app.exercise.RandomChoiceExercise
import app.image2.WordTextFormatter
import app.input.AnswerChecker
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.CourseManager
import app.util.SoftKeyboardWatcher
import app.util.TextPatterns
import app.util2.getColorCompat
import app.util2.hide
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import quiz.viewmodel.SentenceTagViewModel

class InputQuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Built on first access, so the question must already be set and its model must be a
     * RandomChoiceExercise, or the cast throws; the provider is scoped to this fragment, so
     * repeated reads return the same instance.
     */
    private val viewModelLazy by lazy {
        val resourceRepo = lessonActivity.resourceRepo
        val question = question
        val model = question?.model as RandomChoiceExercise<T>
        val factory =
            SentenceTagViewModel.SentenceTagViewModelFactory(resourceRepo, model)
        ViewModelProvider(this, factory).get(SentenceTagViewModel::class.java) as SentenceTagViewModel<T>
    }

    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentQ20Binding

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Whitespace is stripped before the emptiness check, so input of only spaces, such as "
        // ", becomes "" and passes false as the second flag; a null result is treated like
        // non-empty text.
        override fun afterTextChanged(editable: Editable) {
            val txt = TextPatterns.removeWhitespace(editable.toString())
            if (txt == null || txt.isNotEmpty()) {
                binding.funcBtn.updateButtonState(true, true)
            } else {
                binding.funcBtn.updateButtonState(true, false)
            }
        }
    }

    /**
     * Accepts every question without inspecting it.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    /**
     * When the answer is shown, step and title are hidden and step2 is shown; otherwise the
     * reverse.
     */
    override fun setAnswerShown(shown: Boolean) {
        binding.step.setVisibleOrGone(!shown)
        binding.title.setVisibleOrGone(!shown)
        binding.step2.setVisibleOrGone(shown)
    }

    /**
     * The answer comes from the same mode that createState grades, so the two stay consistent.
     */
    override fun getAnswer(): String {
        return if (AnswerChecker.isInputQuestionEnabled()) {
            binding.inputView.inputTrimed
        } else {
            viewModel.answer
        }
    }

    /**
     * Clicks are locked and the button and input mask are hidden before grading, so no further
     * answer can be entered; the result panel is built only while a context is attached, but the
     * state is returned either way.
     */
    override fun createState(): AnswerState {
        binding.jointView.lockClick = true
        binding.funcBtn.hide()
        binding.inputView.hideMask()
        val state: AnswerState
        if (AnswerChecker.isInputQuestionEnabled()) {
            SoftKeyboardWatcher.hideKeyboardFor(binding.inputView)
            state = AnswerChecker.checkAnswer(viewModel.sentence, binding.inputView.inputTrimed)
            context?.let {
                val panelContent = AnswerChecker.createResultView(
                    it, state, viewModel.sentence,
                    viewModel.answerResource
                )
                createCheckPanel(binding.main, panelContent)
            }
        } else {
            state = viewModel.checkAnswer(binding.jointView.getAnswer())
            context?.let {
                val panelContent = viewModel.buildResult(it, state)
                createCheckPanel(binding.main, panelContent)
            }
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(viewModel.answerResource)
        return state
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val b =
            DataBindingUtil.inflate<FragmentQ20Binding>(
                inflater,
                R.layout.fragment_q20,
                container,
                false
            )
        b.qvm = viewModel
        // Assumes the context is a LifecycleOwner, such as the hosting activity; otherwise the
        // cast throws.
        b.lifecycleOwner = context as LifecycleOwner
        binding = b
        return b.root
    }


    private fun adjustSentenceGravity() {
        val viewTreeObserver = binding.sentenceLayout.viewTreeObserver

        // The listener removes itself at once, so it reacts only to the first layout pass, after
        // the measured height is known. Example: with a minimum height of 200 px, a measured 260
        // px places the text top-left, while 180 px centers it vertically.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.sentenceLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainContainer)
                val constraint = constraintSet.getConstraint(R.id.sentence_layout)
                val minHeight = constraint.layout.heightMin
                // Text taller than the minimum height starts at the top, otherwise it is centered vertically
                if (binding.sentenceLayout.measuredHeight > minHeight) {
                    val params = binding.text.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.TOP or Gravity.LEFT
                    binding.text.layoutParams = params
                } else {
                    val params = binding.text.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.CENTER_VERTICAL
                    binding.text.layoutParams = params
                }
            }
        })
    }

    val viewModel: SentenceTagViewModel<T>
        get() {
            return viewModelLazy
        }

    override fun onViewReady() {
        context?.let {
            // A missing translation falls back to "" and missing tags to an empty list.
            binding.text.text =
                WordTextFormatter.instance.buildTaggedTextWithIds(
                    it,
                    CourseManager.getCurrentCourseId(),
                    viewModel.sentence.trans?:"",
                    viewModel.sentence.tags?: emptyList(),
                    true
                )
        }
        val playIcon = binding.playBtnIcon
        playIcon.defaultTintColor = getColorCompat(playIcon.context,R.color.colorWhite)
        playIcon.animationTintColor = getColorCompat(playIcon.context,R.color.colorWhite)

        playIcon.resource = viewModel.answerResource
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        binding.jointView.repo = viewModel.repo
        binding.jointView.setScrollView(binding.scrollView)
        binding.jointView.bindData(
            true,
            viewModel.keysStyleWords,
            viewModel.tagsStyleWords,
            viewModel.key2WordLabelMap
        )
        binding.jointView.setTagItemsCountChangeCallback(object : CoreJointView.TagItemsCountCallback {
            // The button's second flag is true only while items exist; zero items passes false.
            override fun onTagItemsCountChanged(count: Int) {
                binding.funcBtn.updateButtonState(false, count != 0)
            }
        })
        // The gravity listener is registered before the first layout, and the mode-dependent views
        // are set before the text watcher is attached.
        adjustSentenceGravity()
        updateInputViews()
        binding.inputView.addTextWatcher(textWatcher) {
            SoftKeyboardWatcher.hideKeyboardFor(binding.inputView)
        }

        // Flips the global mode, then re-applies visibility and keyboard state and updates the
        // button to match.
        binding.funcBtn.iconCallback = {
            AnswerChecker.toggleInputQuestionMode()
            updateInputViews()
            binding.funcBtn.setMode()
        }
        binding.funcBtn.labelButtonCallback = {
            binding.funcBtn.modeLock = true
            prepareState()
        }
        // modeLock is set before validation and cleared only when validation reports a state other
        // than STATE_NONE, so the learner can edit and submit again.
        binding.funcBtn.inputButtonCallback = {
            binding.funcBtn.modeLock = true
            val input = binding.inputView.inputTrimed
            val validation = AnswerChecker.validateInput(context, input)
            if (validation.state == AnswerChecker.STATE_NONE) {
                // Only a validation state of STATE_NONE goes on to grading.
                prepareState()
            } else {
                binding.funcBtn.modeLock = false
            }
        }

    }

    /**
     * Exactly one of the input view and joint view is visible; typing mode also focuses the input
     * and opens the keyboard, while tag mode refreshes item heights and closes it.
     */
    private fun updateInputViews() {
        val enableInputQuestion = AnswerChecker.isInputQuestionEnabled()
        binding.inputView.setVisibleOrGone(enableInputQuestion)
        binding.jointView.setVisibleOrGone(!enableInputQuestion)

        if (enableInputQuestion) {
            binding.inputView.requestInputFocus()
            SoftKeyboardWatcher.showKeyboard(binding.inputView)
        } else {
            binding.jointView.updateItemHeights()
            SoftKeyboardWatcher.hideKeyboardFor(binding.inputView)
        }

    }
}
