/*
 * Runs one typed-answer question. The word's text is shown, and a shuffled on-screen kana keyboard
 * is built from the word's accepted readings; the typed input is graded against those readings.
 * checkQuestion must store a WordQuestion first. createContentView then inflates the binding, and
 * onViewReady fills the question, the options list, the keyboard and the text watcher, doing
 * nothing if no model was stored. createState later reads the same options list and the input
 * field to grade the answer, show the check panel and play the result sound.
 */
package app.lesson.question

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.databinding.LessonInputFragmentBinding
import app.exercise.WordQuestion
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model5.JapaneseWord
import app.model2.Word
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

class Question3033Fragment<T : Word> : BaseQuestionFragment<T>() {
    lateinit var binding: LessonInputFragmentBinding
    private var model: WordQuestion? = null
    private val quizViewModel = ButtonStateViewModel()
    /**
     * Filled by onViewReady with every accepted reading, then read by createState for grading.
     */
    private var options: MutableList<JapaneseWord> = mutableListOf()

    override fun createState(): AnswerState {
        // Any of the word's accepted readings counts as correct
        val sentenceStrings = options.map {
            it.text
        }
        val answer = binding.inputLayout.text.toString()
        // Exact string match against any reading: if the word's prons give "はし" and "ばし", typing
        // either one is correct.
        val isCorrect = sentenceStrings.contains(answer)
        val answerState = if (isCorrect) AnswerState() else AnswerState(false, AnswerState.STATUS_WRONG)

        // Hides the cursor once the answer has been graded.
        binding.inputLayout.isCursorVisible = false
        // The check panel is built only while the fragment has a context, but the result sound
        // plays either way.
        context?.let {
            val viewState = buildResultState(it, answerState)
            val cp = createCheckPanel(
                binding.mainLayout, viewState, DisplayOptions(
                    showSpeaker = true, showKpEntry = true)
            )
            // Tapping the panel's entry area opens the word's detail screen through
            // onPlayWordClick.
            cp?.binding?.kpEntryLayout?.setOnClickListener { onPlayWordClick(it) }
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    /**
     * Renders the word into a fresh SentenceLayout and uses the first resource item found for the
     * word's romaji as audio, which is null when none matches.
     */
    private fun buildResultState(context: Context, answerState: AnswerState): QuestionViewState {
        val answerView = SentenceLayout(context)
        model?.word?.let {
            AnswerRenderer.addWordView(requireContext(), it, answerView)
        }
        val image = lessonActivity.resourceRepo.wordItems(
            model?.word?.romaji
        ).firstOrNull()
        val viewState = QuestionViewState(
            view = answerView, answerState = answerState, audio = image
        )
        return viewState
    }

    /**
     * Returns only the main hiragana reading, even though createState also accepts the prons
     * readings.
     */
    override fun getAnswer(): String {
        return model?.word?.hiragana ?: ""
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3033, container, false)
        binding.qvm = quizViewModel
        binding.lifecycleOwner = this
        return binding.mainLayout
    }

    override fun onViewReady() {
        model?.let { model ->
            ViewUtils.setJapaneseLocale(binding.question)
            binding.question.text = model.word.text
            val answers =
                model.word.prons.map { it.hiragana } + model.word.hiragana

            options.addAll(answers.map {
                JapaneseWord().apply {
                    this.text = it
                }
            })
            val keyBoardString = KanaLessonHelper.generateChoices("", true, null, options, true)
            addKeyViews(keyBoardString)
            // The field is cleared before the watcher is attached, so this reset does not change
            // the button state.
            binding.inputLayout.setText("")

            binding.inputLayout.addTextChangedListener(object : TextWatcher {

                @Override
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                @Override
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                @Override
                override fun afterTextChanged(editable: Editable) {
                    // The button is enabled whenever the field holds any text and disabled when it
                    // is emptied.
                    val isUserTyping = editable.toString().isNotEmpty()
                    quizViewModel.setEnabledState(isUserTyping)
                }
            })
            binding.button.setOnClickListener {
                onToggleKeyboardClick(it)
            }
            binding.inputLayout.requestFocus()
        }
    }


    /**
     * Does nothing when detached or given no keys. Otherwise it replaces the keyboard with one
     * 56dp key per string in shuffled order, followed by a type 1 key that deletes.
     */
    private fun addKeyViews(keys: List<String>) {
        val context = this.context ?: return
        if (keys.isEmpty()) return
        binding.keyboardLayout.removeAllViews()
        for (content in keys.shuffled()) {
            val keyView = KeyView(context)
            val layoutParams = FrameLayout.LayoutParams(
                ViewUtils.dpToPx(56), ViewUtils.dpToPx(56)
            )
            keyView.layoutParams = layoutParams
            keyView.contentForKey = content
            keyView.type = 0
            keyView.setOnClickListener { onKeyClick(keyView, it) }
            binding.keyboardLayout.addView(keyView)
        }
        val bsView = KeyView(context)
        val layoutParams = FrameLayout.LayoutParams(
            ViewUtils.dpToPx(56), ViewUtils.dpToPx(56)
        )
        bsView.layoutParams = layoutParams
        bsView.type = 1
        bsView.setOnClickListener { onClearClick(it)}
        binding.keyboardLayout.addView(bsView)
    }

    private fun onClearClick(view: View?) {
        // The button is reset before deleting; the watcher then re-enables it if text remains.
        quizViewModel.resetButton()
        KanaLessonHelper.deleteText(binding.inputLayout)
    }

    private fun onKeyClick(keyView: KeyView, it: View) {
        // Key taps are ignored while isIdleState reports true.
        if (!isIdleState()) {
            val input = keyView.contentForKey
            KanaLessonHelper.insertText(binding.inputLayout, input)
        }
    }

    fun onPlayWordClick(view: View?) {
        val uid = model?.word?.uid
        if (uid != null) {
            BelvoLiaManager.openCharDetail(uid)
        }
    }

    fun onToggleKeyboardClick(view: View?) {
        // Only acts when not idle, handing off to prepareState.
        if (isIdleState()) return
        prepareState()

    }

    override fun checkQuestion(question: Question): Boolean {
        quizViewModel.updateInitButton(ExerciseStep())
        // Any other model type leaves a previously stored model in place, so the result can still
        // be true.
        if (question.model is WordQuestion) {
            model = question.model as WordQuestion
        }
        return model != null
    }
}
