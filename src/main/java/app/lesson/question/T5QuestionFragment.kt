/*
 * A fill-in-the-blanks question: the learner hears a word's audio, sees its translation in the
 * title and completes its kana by tapping shuffled keys on a custom keyboard. onViewReady builds
 * two InputStates from the Japanese word, and a DisplayState observer calls updateDisplay to
 * choose which one feeds the keyboard and the blank input view. populateKeyboard rebuilds the key
 * views and binds their clicks to one EditText, and selecting a blank rebinds them to that blank.
 * The main button calls prepareState, and createState unbinds the keys, clears the blanks, asks
 * the view model for a result, then shows the check panel and plays sounds.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorsara.cn.R
import com.dorsara.cn.widget.MutiplePlainInputView
import app.databinding.QuestionBinding
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.model5.JapaneseWord
import app.exercise.WordPictureExercise
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import app.util2.hide
import app.util2.show
import app.util2.shuffled
import app.config.SettingsStore
import quiz.viewmodel.WordViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class T5QuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Created on first access and scoped to this fragment, so every later read returns the same
     * view model built from the activity's resource repo and the question's model.
     */
    private val viewModel: WordViewModel2<T> by lazy {
        val resRepo = lessonActivity.resourceRepo
        val q = question
        // A null question or a model that is not a WordPictureExercise makes this cast throw.
        val provider = WordViewModel2.WordViewModelFactory(resRepo, q?.model as WordPictureExercise<T>)
        ViewModelProvider(this, provider).get(WordViewModel2::class.java) as WordViewModel2<T>
    }
    /**
     * Both states stay null until onViewReady, so updateDisplay called before then changes only
     * the text view and the flag.
     */
    private var firstState: InputState? = null
    private var secondState: InputState? = null
    /**
     * Null means no mode has been chosen yet, so the first updateDisplay always shows or hides the
     * text view; after that the view is touched only when the mode flips.
     */
    private var showChinese: Boolean? = null

    /**
     * True only until the first populateKeyboard call, which binds the keys to the first blank;
     * later calls bind them to the focused blank instead.
     */
    private var keyboardFirstPopulated = true;


    private lateinit var binding: QuestionBinding
    override fun getAnswer(): String {
        return viewModel.answer
    }

    /**
     * True only when the course language's display setting is 5, 6 or 7, and this alone decides
     * whether updateDisplay may take the first-state branch.
     */
    fun isKanaLessonEnabled(): Boolean {
        val display = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
        return display in listOf(6, 7, 5)
    }

    /**
     * The wait runs on the IO dispatcher so the main thread is not held, and playback is switched
     * back to Main because it touches a view.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playIcon.playOrDownloadIfAbsent()
            }
        }
    }

    /**
     * Accepts every question unconditionally.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    /**
     * The result panel is built only while a context is attached, but the result sound and the
     * answer audio play either way.
     */
    override fun createState(): AnswerState {
        resetKeyboard()

        val state = viewModel.checkAnswer(binding.inputLayout.answerString)
        context?.let { ctx ->
            val currentResult = viewModel.buildResult(ctx, state)
            createCheckPanel(binding.mainLayout, currentResult)
        }

        soundPoolManager?.playResult(state.isCanAnswer)

        playAudio(viewModel.answerResource)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // The binding is lateinit, so every other method here relies on this having run first; the
        // cast below throws if the hosting context is not a LifecycleOwner.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q5, parent, false)
        binding.qvm = viewModel
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    /**
     * Nothing here runs when the fragment has no context, which leaves the title, play button and
     * listeners unset.
     */
    override fun onViewReady() {
        context?.let {
            binding.titleView.text =
                String.format(it.getString(R.string.question_t5), WordTextFormatter.instance.wordTranslation(viewModel.question.word))

            binding.playIcon.let { icon ->
                icon.defaultTintColor = it.getColorCompat(R.color.colorWhite)
                icon.animationTintColor = it.getColorCompat(R.color.colorWhite)
                icon.resource = viewModel.answerResource
            }
            binding.playButton.setOnClickListener { binding.playIcon.playOrDownloadIfAbsent() }
            // The same word is built twice, with true for the first state and false for the
            // second; updateDisplay chooses between them.
            firstState = KanaLessonHelper.buildWordQuestion(viewModel.question.word as JapaneseWord, true)
            secondState = KanaLessonHelper.buildWordQuestion(viewModel.question.word as JapaneseWord, false)
            // Idle updates are skipped; otherwise each display change re-chooses the mode, resets
            // focus and re-limits the image height.
            DisplayState.display.observe(this, {
                if (isIdleState()) return@observe
                updateDisplay()
                binding.inputLayout.resetFocus()
                adjustImageHeight()
            })
            // Selecting a blank rebinds the keys so taps fill that blank, and every edit enables
            // the button only once all blanks are filled.
            binding.inputLayout.setOnEditViewListener(object : MutiplePlainInputView.OnEditViewListener {
                override fun onBlankFocused(text: EditText?, index: Int) {}

                override fun onBlankSelected(editText: EditText?, index: Int) {
                    editText?.let { bindKeyboardListeners(it) }
                }

                override fun onSelectionDone() {}

                override fun onTextEdited(editText: EditText?, count: Int) {
                    viewModel.setButtonEnabled(binding.inputLayout.isAllFilled())
                }

            })
            binding.button.setOnClickListener(::onCountChanged)
        }
    }
    /**
     * Replaces the click listener on each KeyView child; other children, and keys whose type is
     * not 0, 1 or 2, keep the listener they had.
     */
    private fun bindKeyboardListeners(editText: EditText) {
        for (child in binding.keyboardLayout.children) {
            if (child is KeyView) {
                when (child.type) {
                    // character key
                    0 -> child.setOnClickListener { insertKeyContent(it, editText) }
                    // key that moves to the next blank
                    2 -> child.setOnClickListener(::onClearClick)
                    // delete key
                    1 -> child.setOnClickListener { onEmptyInputClick(editText) }
                }
            }

        }
    }
    private fun onCountChanged(view: View) {
        prepareState()
    }

    /**
     * Deletes from a non-empty blank; on an empty blank it steps back one, except at index 0,
     * where focus stays put.
     */
    private fun onEmptyInputClick(editText: EditText) {
        if (!editText.text.isNullOrEmpty()) {
            KanaLessonHelper.deleteText(editText, true)
        } else {
            if (binding.inputLayout.currentFocusIndex != 0)
                binding.inputLayout.moveToPrevious(true)
        }
    }
    /**
     * Clearing first keeps each blank to one key's content; focus advances only while some blank
     * is still empty, so filling the last one keeps focus there.
     */
    private fun insertKeyContent(key: View, editView: EditText) {
        key as KeyView
        KanaLessonHelper.deleteText(editView, true)
        KanaLessonHelper.insertText(editView, key.contentForKey)
        if (!binding.inputLayout.isAllFilled()) {
            binding.inputLayout.moveToNext()
        }
    }

    private fun onClearClick(view: View) {
        binding.inputLayout.moveToNext()
    }

    /**
     * Empty listeners make key taps do nothing until bindKeyboardListeners runs again.
     */
    private fun resetKeyboard() {
        //解除键盘事件
        for (key in binding.keyboardLayout.children) {
            if (key is KeyView) {
                key.setOnClickListener { }
            }
        }
        //清除文本
        binding.inputLayout.clearAllText()
    }

    /**
     * Runs after the next layout pass, when measured sizes are known, and caps the image at the
     * info layout's height minus the wrapper's height minus 60dp; for example, 1200px − 500px −
     * 180px (60dp at density 3) gives 520px.
     */
    fun adjustImageHeight() {
        binding.wrapper.addOnGlobalLayoutOnce {
            val wrapperHeight = binding.wrapper.measuredHeight
            val maxH = binding.infoLayout.measuredHeight - wrapperHeight - ViewUtils.dpToPx(30 + 30)
            with(ConstraintSet()) {
                clone(binding.infoLayout)
                constrainMaxHeight(R.id.image_view, maxH)
                applyTo(binding.infoLayout)
            }
            binding.imageView.show()
        }

    }

    /**
     * In the kana branch the keyboard and blanks are rebuilt on every call, but the other branch
     * rebuilds them only when the flag was null or true, so repeated calls there keep what the
     * learner typed.
     */
    fun updateDisplay() {
        if (isKanaLessonEnabled()) {
            val state = secondState
            if (state != null && state.hasChinese) {
                if (showChinese == null || showChinese == false) {
                    binding.textView.show()
                }
                binding.textView.text = WordTextFormatter.instance.wordText(viewModel.question.word)
                firstState?.let {
                    populateKeyboard(it.keyboards, it.blankIndices)
                    binding.inputLayout.setQuestion(it.splitedHira, it.blankIndices)
                }
                showChinese = true
                return
            }
        }
        if (showChinese == null || showChinese == true) {
            binding.textView.hide()
            secondState?.let {
                populateKeyboard(it.keyboards, it.blankIndices)
                binding.inputLayout.setQuestion(it.splitedHira, it.blankIndices)
            }
        }
        showChinese = false
    }

    /**
     * With no context or an empty key list the old keys stay in place, though listeners are still
     * rebound below.
     */
    fun populateKeyboard(keys: List<String>, blankIndices: List<Int>) {
        val ctx = context
        if (ctx != null && !keys.isEmpty()) {
            binding.keyboardLayout.removeAllViews()
            for (key in keys.shuffled()) {
                KeyView(ctx).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(56), ViewUtils.dpToPx(56))
                    contentForKey = key
                    type = 0
                }.also {
                    binding.keyboardLayout.addView(it)
                }
            }
            // The wide next-blank key is added only when there are at least two blanks; for 4 keys
            // and 2 blanks the layout gets 4 character keys, this 112dp key, then the delete key.
            if (blankIndices.size > 1) {
                KeyView(ctx).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(112), ViewUtils.dpToPx(56))
                    type = 2
                }.also {
                    binding.keyboardLayout.addView(it)
                }
            }
            KeyView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(56), ViewUtils.dpToPx(56))
                type = 1
            }.also {
                binding.keyboardLayout.addView(it)
            }
        }
        if (keyboardFirstPopulated) {
            keyboardFirstPopulated = false
            binding.inputLayout.firstEditView?.let {
                bindKeyboardListeners(it)
            }
        } else {
            binding.inputLayout.firstOrFocusEditView?.let {
                bindKeyboardListeners(it)
            }
        }
    }

    /**
     * Holder returned by KanaLessonHelper.buildWordQuestion: splitedHira and blankIndices go to
     * the input view's setQuestion, and keyboards supplies the character key labels.
     */
    class InputState() {
        var hasChinese: Boolean = false
        var splitedHira: List<String> = emptyList()
        var blankIndices: List<Int> = emptyList()
        var keyboards: List<String> = emptyList()
    }
}
