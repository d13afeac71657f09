/*
 * Runs a typed-answer question. A LessonQuizViewModel built from the question's PictureWordItem
 * supplies the key sets, checks the typed text and builds the result view. onViewReady rebuilds
 * shuffled letter keys plus one backspace key whenever the display setting changes, and it enables
 * the button only while the input holds text. The button calls prepareState. createState freezes
 * the keys, checks the input, shows the check panel and plays the result sound and the answer
 * audio.
 */
package app.lesson.question

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.config.SettingsStore
import app.databinding.QuestionFragmentBinding2
import app.exercise.PictureWordItem
import app.image2.KanaLessonHelper
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.util.CourseManager
import app.util2.dpToPx
import com.dorsara.cn.R
import quiz.viewmodel.LessonQuizViewModel
import java.util.Random

/**
 * Question answered by typing with an on-screen key set that is rebuilt whenever the display setting changes.
 */
class KeyboardQuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: QuestionFragmentBinding2

    /**
     * Created lazily, so the factory reads question and lessonActivity on first use; a null or
     * different model makes the cast throw.
     */
    private val viewModel: LessonQuizViewModel<T> by lazy {
        ViewModelProvider(
                this, LessonQuizViewModel.LessonQuizFactory(
                lessonActivity.getLessonId(), lessonActivity.resourceRepo,
                question?.model as PictureWordItem<T>
        )
        )
                .get(LessonQuizViewModel::class.java) as LessonQuizViewModel<T>
    }

    override fun getAnswer(): String {
        return viewModel.answerText
    }

    /**
     * The order matters: keys are frozen first, then the current input text is checked; the panel
     * is added only while a context exists.
     */
    override fun createState(): AnswerState {
        setupKeyboard()
        val state = viewModel.checkAnswer(binding.inputLayout.text.toString())
        context?.let {
            val answerState = viewModel.buildAnswerView(it, state)
            createCheckPanel(binding.mainLayout, answerState)
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(viewModel.answerResource)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q11, container, false)
        binding.qvm = viewModel
        // The binding is tied to the hosting context's lifecycle rather than the fragment's own.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }


    override fun onViewReady() {
        // when the display setting changes, change keyboard
        DisplayState.display.observe(this) {
            // Display changes are ignored while in the idle state.
            if (isIdleState()) return@observe
            val displayMode = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
            val content = viewModel.getKeyboardFor(displayMode)
            // When the new mode has no key content, the existing keys and typed text are kept.
            if (content.isEmpty()) {
                return@observe
            }
            populateKeys(content)
            // Typed text is cleared so input starts over with the new key set.
            binding.inputLayout.setText("")
        }
        binding.inputLayout.requestFocus()
        binding.inputLayout.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The button is enabled only while the input is non-empty; clearing it with
                // backspace disables the button again.
                if (s.toString().isEmpty()) {
                    viewModel.setButtonEnabled(false)
                } else {
                    viewModel.setButtonEnabled(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.button.setOnClickListener { prepareState() }
    }

    private fun setupKeyboard() {
        // once the answer is checked, the keys no longer type and the cursor is hidden
        for (key in binding.keyboardLayout.children) {
            if (key is KeyView) {
                // An empty listener replaces the typing action, so letter and backspace keys stop
                // editing the input.
                key.setOnClickListener {
                }
            }
        }
        binding.inputLayout.isCursorVisible = false
    }

    private fun populateKeys(content: List<String>) {
        // Returns with no change when the fragment is detached or the content is empty.
        val context = this.context ?: return
        if (content.isEmpty()) {
            return
        }
        binding.keyboardLayout.removeAllViews()
        // insert letter keys
        for (letter in content.shuffled(Random())) {
            val key = KeyView(context)
            key.layoutParams = FrameLayout.LayoutParams(dpToPx(56), dpToPx(56))
            key.contentForKey = letter
            key.type = 0
            // Taps are ignored in the idle state; otherwise the key's text is inserted into the
            // input.
            key.setOnClickListener { if (!isIdleState()) KanaLessonHelper.insertText(binding.inputLayout, key.contentForKey) }
            binding.keyboardLayout.addView(key)
        }

        // insert backspace key
        val backspaceKey = KeyView(context)
        backspaceKey.layoutParams = FrameLayout.LayoutParams(dpToPx(56), dpToPx(56))
        backspaceKey.type = 1
        backspaceKey.setOnClickListener { if (!isIdleState()) KanaLessonHelper.deleteText(binding.inputLayout) }
        binding.keyboardLayout.addView(backspaceKey)
    }

    override fun checkQuestion(question: Question): Boolean {
        // Accepts every question; the model type is only checked when the view model is first
        // accessed.
        return true
    }
}
