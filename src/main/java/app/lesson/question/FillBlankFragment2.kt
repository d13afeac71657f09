/*
 * Runs a fill-in-the-blank question whose sentence is split into plain text pieces and one input
 * field, typed into through a shuffled on-screen key grid instead of the system keyboard. A
 * WordViewModel built lazily from the current question supplies the title, blank positions, keys,
 * highlight range, answer check and feedback view. onViewReady builds the highlighted title, the
 * sentence with its blank and the keys; key taps edit blankInput, whose text drives the button's
 * enabled state; createState grades the typed text, freezes the cursors, shows the feedback panel
 * and plays the result and answer audio.
 */
package app.lesson.question

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.Q53JaFragmentBinding
import app.exercise.BlankWordExercise
import app.image2.KanaLessonHelper
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model5.JapaneseWord
import app.model.AnswerState
import app.model2.Word
import app.util2.ViewUtils.dpToPx
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText
import quiz.viewmodel.WordViewModel

class FillBlankFragment2<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: Q53JaFragmentBinding

    private var blankInput: KeyboardlessEditText? = null

    /**
     * Lazy so the factory reads the question only when the view model is first used, in
     * createContentView; by then question must hold a BlankWordExercise, since the cast is
     * unchecked against its element type. Scoping to this fragment keeps one WordViewModel per
     * fragment.
     */
    private val viewModelLazy = lazy {
        WordViewModel.WordViewModelFactory(lessonActivity.getLessonId(), lessonActivity.resourceRepo, question?.model as BlankWordExercise<JapaneseWord>).let {
            ViewModelProvider(this@FillBlankFragment2, it).get(WordViewModel::class.java)
        }
    }

    private val viewModel by viewModelLazy

    /**
     * Keeps the answer button enabled only while the blank holds at least one character, so
     * clearing it with the delete key disables the button again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.toString().isEmpty()) {
                viewModel.setButtonEnabled(false)
            } else {
                viewModel.setButtonEnabled(true)
            }
        }
    }

    /**
     * Walks the hiragana title and groups runs of non-blank characters into text views, placing
     * one input at the first blank index. Later blank characters are dropped entirely, e.g. title
     * "abcde" with blank indices {1, 2} gives "a", the input, then "de".
     */
    private fun buildBlanks() {
        val originKeys = viewModel.originKeys
        val pendingTextSegment = StringBuilder()
        var hasKeyboardInserted = false

        val titleText = viewModel.title.hiragana.orEmpty()

        titleText.forEachIndexed { index, char ->
            if (viewModel.blankIndices.contains(index)) {
                if (pendingTextSegment.isNotEmpty()) {
                    addTextSegment(pendingTextSegment.toString())
                    pendingTextSegment.clear()
                }
                // Only the first blank gets an input field
                if (!hasKeyboardInserted) {
                    addKeyboardBlank(originKeys)
                    hasKeyboardInserted = true
                }
            } else {
                pendingTextSegment.append(char)
            }
        }

        if (pendingTextSegment.isNotEmpty()) {
            addTextSegment(pendingTextSegment.toString())
        }
    }

    /**
     * The hint is the expected keys padded with spaces and drawn transparent, so the field
     * measures wide enough for the answer without revealing it; minimumWidth keeps it at least
     * 100dp.
     */
    private fun addKeyboardBlank(s: String) {
        val ctx = context ?: return
        val editText = KeyboardlessEditText(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(40)).apply {
                marginStart = dpToPx(2)
                marginEnd = dpToPx(2)
            }
            setPadding(dpToPx(15), 0, dpToPx(15), 0)
            val textColor = ctx.resolveColorAttr(R.attr.colorTextPrimary)
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            isSingleLine = true
            maxLines = 1
            hint = " $s "
            setHintTextColor(Color.TRANSPARENT)
            setGravity(Gravity.CENTER)
            setPadding(dpToPx(15), 0, dpToPx(15), 0)
            setBackgroundResource(R.drawable.bg_input_blank)

            minimumWidth = dpToPx(100)
            addTextChangedListener(textWatcher)
            requestFocus()
        }
        blankInput = editText
        binding.flowLayoutInside.addView(editText)
        // After the first layout pass the measured width is written back as a fixed width, so
        // typing does not resize the field; the listener removes itself so this runs once.
        editText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                editText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val w = editText.measuredWidth
                editText.layoutParams = editText.layoutParams.apply {
                    width = w
                }
            }
        })

    }

    private fun addTextSegment(s: String) {
        val ctx = context ?: return
        val textView = ctx.newTextView().apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dpToPx(2)
                marginEnd = dpToPx(2)
            }
            text = s
            setTextColor(ctx.resolveColorAttr(R.attr.colorTextSecondary))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        }
        binding.flowLayoutInside.addView(textView)
    }

    /**
     * Clears previous keys so rebuilding does not duplicate them. With no keys the method returns
     * before adding anything, including the delete key.
     */
    private fun setupKeyboard(keys: List<String>) {
        val ctx = context ?: return
        if (keys.isEmpty()) return

        binding.keyboardLayout.removeAllViews()

        keys.shuffled().forEach { key ->
            val keyView = KeyView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(dpToPx(56), dpToPx(56))
                contentForKey = key
                type = 0 // character key
                setOnClickListener {
                    onKeyClick(this, it)
                }
            }
            binding.keyboardLayout.addView(keyView)
        }
        // The delete key is added after the shuffled character keys, so it always sits last.
        val deleteView = KeyView(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(dpToPx(56), dpToPx(56))
            type = 1 // delete key
            setOnClickListener {
                onDeleteClick(it)
            }
        }
        binding.keyboardLayout.addView(deleteView)
    }

    /**
     * Ignored while isIdleState() reports true or when no blank exists; text goes through
     * KanaLessonHelper into the input.
     */
    private fun onKeyClick(keyView: KeyView, view: View) {
        if (isIdleState()) return
        val input = blankInput ?: return
        KanaLessonHelper.insertText(input, keyView.contentForKey)
    }

    private fun onDeleteClick(view: View) {
        if (isIdleState()) return
        val input = blankInput ?: return
        KanaLessonHelper.deleteText(input)
    }

    /**
     * Colors the characters from highlights.start up to but not including start plus length;
     * SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the color.
     */
    private fun buildTitleSpan(ctx: Context): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(viewModel.title.text)
        spannable.setSpan(ForegroundColorSpan(getColorCompat(ctx, R.color.colorHighlight)), viewModel.highlights.start, viewModel.highlights.start + viewModel.highlights.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun onNextClick(view: View) {
        prepareState()
    }

    override fun getAnswer(): String {
        return viewModel.answer
    }

    /**
     * A missing blank is graded as an empty string.
     */
    override fun createState(): AnswerState {
        val userAnswer = blankInput?.text?.toString().orEmpty()
        val result = viewModel.checkAnswer(userAnswer)

        // Hides the cursor in every input so the graded field looks frozen.
        binding.flowLayoutInside.children.forEach {
            if (it is KeyboardlessEditText) {
                it.isCursorVisible = false
            }
        }

        context?.let { ctx ->
            val feedbackView = viewModel.buildAnswerView(ctx, result)
            createCheckPanel(binding.mainLayout, feedbackView)
        }
        // 播放标准答案
        soundPoolManager?.playResult(result.isCanAnswer)
        playAudio(viewModel.answerResource)
        return result
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate<Q53JaFragmentBinding>(inflater, R.layout.fragment_q53_ja, container, false).apply {
            // This is the first read of viewModel, which creates it through viewModelLazy.
            qvm = this@FillBlankFragment2.viewModel
            // The host context must be a LifecycleOwner for the binding's LiveData observers.
            lifecycleOwner = context as LifecycleOwner
        }
        return binding.root
    }

    override fun onViewReady() {
        binding.button.setOnClickListener { onNextClick(it) }

        context?.let {
            binding.wordLayout.text = buildTitleSpan(it)
            buildBlanks()
            setupKeyboard(viewModel.keyboard)

            // When no blank was built there is nothing to type, so the button is enabled
            // immediately.
            if (blankInput == null) {
                viewModel.setButtonEnabled(true)
            }
        }
    }

    /**
     * Always accepts the question; its type is only checked by the cast in viewModelLazy.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }
}
