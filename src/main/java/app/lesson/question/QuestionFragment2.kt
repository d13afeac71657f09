/*
 * Runs a fill-in-the-blank question: a sentence with blanks is shown in a multi-blank input, and
 * answers are entered with an on-screen keyboard built from shuffled key views. Each emission of
 * the display-setting LiveData asks the view model for keys, rebuilds the keyboard, clears the
 * blanks and binds the keys to one blank; clicking a blank rebinds the keys to it. When the answer
 * state is created, the answer is graded, editing is frozen, key clicks do nothing, wrong blanks
 * turn red and a result panel, result sound and answer audio follow. The view model is built
 * lazily from the host activity and the current question, so both must be set before its first
 * use.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.config.SettingsStore
import app.databinding.Q52Binding
import app.exercise.BlankSentenceQuestion
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.shuffled
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.MutipleInputView
import lesson.ui.dialog.QuestionFragmentHost
import quiz.viewmodel.FillBlankViewModel

class QuestionFragment2<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Built on first access. Because ViewModelProvider is scoped to this fragment, later accesses
     * return the same instance rather than a new one.
     */
    private val viewModelLazy = lazy<FillBlankViewModel<T>> {
        val factory = FillBlankViewModel.FillBlankViewModelFactory(
            lessonActivity.getLessonId(),
            lessonActivity.resourceRepo,
            question?.model as BlankSentenceQuestion<T>
        )
        ViewModelProvider(this, factory).get(FillBlankViewModel::class.java) as FillBlankViewModel<T>
    }

    /**
     * Decides which blank the keys attach to: the first keyboard build uses the first blank, and
     * later builds use the focused blank, or the first one if none has focus.
     */
    private var isFirstRender = true

    lateinit var binding: Q52Binding
    val viewModel: FillBlankViewModel<T>
        get() = viewModelLazy.value

    override fun getAnswer(): String = viewModel.answerText

    override fun createState(): AnswerState {
        // Grades the text joined from all blanks; the resulting state drives the coloring, the
        // panel and both sounds below.
        val answerState = viewModel.checkAnswer(binding.multipleInput.answerString)

        binding.multipleInput.disableEditing()
        // Keys are swapped to no-op listeners so a graded answer can no longer be edited from the
        // keyboard.
        bindDefaultKeyListeners()
        // If the payload is not a List, the cast throws and coloring is skipped silently; generics
        // are erased, so only the List type is checked here, not its elements.
        try {
            // Payload holds the indices of the wrong blanks, when present
            val indices = answerState.payload as List<Int>
            context?.let { ctx ->
                binding.multipleInput.setBlankColor(
                    indices,
                    ctx.resolveColorAttr(AppResources.attr.colorQuestionRed)
                )
            }
        } catch (e: Exception) {
        }

        // The panel is built only while a context is attached; otherwise the state is still
        // returned and sounds still play.
        context?.let { ctx ->
            val blockData = viewModel.buildAnswerView(ctx, answerState)
            createCheckPanel(binding.mainLayout, blockData)
        }

        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.answerResource)

        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<Q52Binding>(inflater, AppResources.layout.fragment_q52, container, false).also {
            it.qvm = viewModel
            // Bindings follow the hosting context's lifecycle rather than the fragment view's.
            it.lifecycleOwner = context as LifecycleOwner
        }
        return binding.root
    }

    override fun onViewReady() {
        DisplayState.display.observe(this, Observer { state -> onLoadBlankOptions(this, state) })
        context?.let { ctx ->
            binding.trans.text = WordTextFormatter.instance.buildTaggedTextWithIds(
                ctx,
                CourseManager.getCurrentCourseId(),
                viewModel.answer.trans ?: "",
                viewModel.answer.tags ?: emptyList()
            )
        }

        binding.multipleInput.allowShowBubble = allowShowWordBubble
        binding.multipleInput.setData(viewModel.answer, viewModel.blankIndices)
        binding.multipleInput.setOnEditViewListener(object : MutipleInputView.OnEditViewListener {
            override fun onTextEdited(text: EditText?, index: Int) {
                // Submit is enabled only while every blank holds text; it is rechecked on every
                // edit.
                viewModel.setButtonEnabled(binding.multipleInput.isAllFilled())
            }

            override fun onFocusGained(text: EditText?, index: Int) {
            }

            override fun onSelectionChanged() {

            }

            override fun onEditViewClicked(text: EditText?, index: Int) {
                // Clicking a blank rebinds every key to that blank, so later key presses edit it.
                text?.let{onEditViewFocused(this@QuestionFragment2,it)}
            }
        })

        binding.button.setOnClickListener { onSubmitClicked(this, it) }
    }

    private fun bindKeyboardKeys(focusedEdit: EditText) {
        for (child in binding.keyboardLayout.children) {
            if (child is KeyView) {
                // 0: content key, 1: delete key, 2: next-blank key
                when (child.type) {
                    0 -> {
                        child.setOnClickListener { onInsertClicked(focusedEdit, child, it) }
                    }
                    1 -> {
                        child.setOnClickListener { onHideKeyboardClicked(focusedEdit, it) }
                    }
                    2 -> {
                        child.setOnClickListener { onClearClicked(this, it) }
                    }
                }
            }
        }
    }

    private fun bindDefaultKeyListeners() {
        for (child in binding.keyboardLayout.children) {
            if (child is KeyView) {
                child.setOnClickListener { onNoOpClicked(it) }
            }
        }
    }

    /**
     * With no context or no keys, the current keyboard is kept as it is, but the keys are still
     * rebound below. Example: 4 keys and 2 blanks give 4 content keys of 56dp, one next-blank key
     * of 112dp and one delete key, 6 views in all.
     */
    private fun populateKeyboard(availableKeys: List<String>) {
        val context = context
        if (context != null && availableKeys.isNotEmpty()) {
            binding.keyboardLayout.removeAllViews()

            for (key in availableKeys.shuffled()) {
                val keyView = KeyView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(56), ViewUtils.dpToPx(56))
                    contentForKey = key
                    type = 0
                }
                binding.keyboardLayout.addView(keyView)
            }

            // A next-blank key appears only when there is more than one blank to move between.
            if (viewModel.blankIndices.size > 1) {
                binding.keyboardLayout.addView(KeyView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(112), ViewUtils.dpToPx(56))
                    type = 2
                })
            }

            binding.keyboardLayout.addView(KeyView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(56), ViewUtils.dpToPx(56))
                type = 1
            })
        }

        if (isFirstRender) {
            isFirstRender = false
            val editView = binding.multipleInput.getFirstEditView()
            editView?.let { bindKeyboardKeys(it) }
        } else {
            val focused = binding.multipleInput.getFirstOrFocusEditView()
            focused?.let { bindKeyboardKeys(it) }
        }
    }

    /**
     * Every question is accepted.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    companion object {
        /**
         * Inserts the key's content into the blank that was focused when the keys were bound.
         */
        fun onInsertClicked(multiple: EditText, keyView: View, currentBtn: View?) {
            KanaLessonHelper.instance.insertText(multiple, (keyView as KeyView).contentForKey)
        }

        /**
         * Deletes text from the bound blank; this is the handler for type 1 keys.
         */
        fun onHideKeyboardClicked(multiple: EditText, clickedBtn: View?) {
            KanaLessonHelper.instance.deleteText(multiple)
        }

        fun onClearClicked(fragment: QuestionFragment2<*>, clickedBtn: View?) {
            fragment.binding.multipleInput.moveToNextBlank()
        }

        fun onNoOpClicked(v: View?) {}

        fun onLoadBlankOptions(fragment: QuestionFragment2<*>, state: Int?) {
            // Nothing happens in the idle state. An empty key list also returns early, leaving
            // both the keyboard and the typed answers untouched.
            if (fragment.isIdleState()) return

            val keys = fragment.viewModel.updateKeyboard(
                SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
            )
            if (keys.isEmpty()) return

            fragment.populateKeyboard(keys)
            // Blanks are cleared after every rebuild, so any earlier input is dropped whenever the
            // keyboard changes.
            fragment.binding.multipleInput.clearAnswers()
        }

        fun onSubmitClicked(fragment: QuestionFragment2<*>, clickedBtn: View?) {
            // Submitting only asks the base class to prepare the state; grading happens in
            // createState.
            fragment.prepareState()
        }

        fun onEditViewFocused(fragment: QuestionFragment2<*>, focused: EditText) {
            fragment.bindKeyboardKeys(focused)
        }
    }
}
