package app.lesson.question

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.Q1005Binding
import app.exercise.BlankSentenceWord
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.keyboard.view.KeyView
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Lesson2
import app.model2.Word
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.dpToPx
import app.util2.resolveColorAttr
import app.util2.shuffled
import app.config.SettingsStore
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpWordActivity
import com.dorsara.cn.widget.MutipleInputView
import quiz.viewmodel.WordQuizViewModel2

class InputQuestionFragment2<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Built on first access, so the question model must already be a BlankSentenceWord before
     * viewModel is first read.
     */
    private val viewModelLazy = lazy { WordQuizViewModel2.WordQuizFactory(lessonActivity.resourceRepo, question?.model as BlankSentenceWord<T>).run { ViewModelProvider(this@InputQuestionFragment2, this).get(WordQuizViewModel2::class.java) as WordQuizViewModel2<T> } }


    override fun getAnswer(): String {
        return viewModel.answer
    }

    override fun createState(): AnswerState {
        // The answer is read before editing is disabled, so the check sees exactly what was typed.
        val answerState = viewModel.checkAnswer(binding.multipleInput.getAnswerString())
        binding.multipleInput.disableEditing()
        // Keys get no-op listeners so they no longer type into a blank once the answer is checked.
        clearKeyListeners()
        // If the payload is not a list of blank indexes, the cast throws and the blanks are left
        // uncoloured instead of failing the answer.
        try {
            @Suppress("UNCHECKED_CAST")
            val blanks = answerState.payload as List<Int>
            // 设置颜色显示
            context?.let {
                binding.multipleInput.setBlankColor(blanks, it.resolveColorAttr(R.attr.colorQuestionRed))
            }
        } catch (_: Exception) {
        }
        showFeedback(answerState)
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.getAnswerResource())
        return answerState
    }

    private var firstLoad: Boolean = true

    private lateinit var binding: Q1005Binding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<Q1005Binding>(
            inflater,
            R.layout.fragment_q1005,
            container,
            false
        ).apply {
            qvm = viewModel
            // The fragment's context must be a LifecycleOwner, or this cast throws while the view
            // is created.
            lifecycleOwner = this@InputQuestionFragment2.context as LifecycleOwner
        }
        return binding.root
    }

    val viewModel : WordQuizViewModel2<T>
        get() = viewModelLazy.value

    override fun onViewReady() {
        // 监听显示状态
        DisplayState.display.observe(this) { refreshKeyboard(it) }

        // 设置气泡显示偏好
        binding.multipleInput.setAllowShowBubble(allowShowWordBubble)

        // 设置标题
        binding.title.text = WordTextFormatter.instance.wordText(viewModel.question.word)

        val pair = viewModel.getSentenceInfo()

        val sentenceInfo = pair
        if (sentenceInfo != null) {
            binding.multipleInput.setData(sentenceInfo.first, sentenceInfo.second)
        } else {
            // With no sentence info, the question word becomes a one-word lesson whose only blank
            // is index 0, centered horizontally.
            binding.multipleInput.setData(
                Lesson2<T>().apply {
                    words = listOf(viewModel.question.word)
                }, listOf(0)
            )
            val layoutParams = binding.multipleInput.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }

        // 设置输入框监听器
        binding.multipleInput.setOnEditViewListener(object : MutipleInputView.OnEditViewListener {
            override fun onTextEdited(v: EditText?, textLength: Int) {
                // 检查是否所有空都填满
                viewModel.setButtonEnabled(binding.multipleInput.isAllFilled())
            }

            override fun onFocusGained(v: EditText?, index: Int) {
            }

            override fun onSelectionChanged() {
            }

            override fun onEditViewClicked(v: EditText?, index: Int) {
                // Tapping a blank rebinds all keys so they write into that blank.
                v?.let { setupKeyboardListeners(it) }
            }

        })

        binding.button.setOnClickListener { retryQuestion(it) }


    }

    private fun resetInput(view: View) {
        binding.multipleInput.moveToNextBlank()
    }

    private fun doNothing(view: View) {

    }

    override fun checkQuestion(question: Question): Boolean {
        return true
    }


    private fun retryQuestion(view: View) {
        prepareState()
    }


    private fun openWordDetail(view: View) {
        // Without a uid the detail button does nothing.
        viewModel.question.word.uid?.let {
            ActivityNavigator.instance.startActivityWithParams(
                KpWordActivity::class.java,
                mapOf(
                    "key_course_id" to CourseManager.getCurrentCourseId(),
                    "key_kp_id" to it
                )
            )
        }
    }

    // 显示答题结果面板
    fun showFeedback(answerState: AnswerState) {
        // Without a context no feedback panel is shown, so its detail button is never wired.
        val context = context ?: return
        val feedback = viewModel.buildAnswerView(context, answerState)
        val panel = createCheckPanel(binding.mainLayout, feedback)
        if (panel != null) {
            panel.binding.kpEntryLayout.setOnClickListener { openWordDetail(it) }
        }
    }

    // 显示状态变化时按当前课程语言重建键盘
    private fun refreshKeyboard(display: Int?) {
        // After answering, a display change must not rebuild the keyboard, because that would
        // bring back live key listeners.
        if (isIdleState()) {
            return
        }
        val keys = viewModel.getKeyboardFor(
            SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
        )
        // An empty key list leaves the current keyboard untouched.
        if (keys.isEmpty()) {
            return
        }
        populateKeyboard(keys)
        binding.multipleInput.refreshInput()
    }

    // 键盘输入
    private fun populateKeyboard(keys: List<String>) {
        val context = context
        if (context != null && keys.isNotEmpty()) {
            binding.keyboardLayout.removeAllViews()

            // 添加所有可选键
            keys.shuffled().forEach { key ->
                val view = KeyView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(56.dpToPx(), 56.dpToPx())
                    contentForKey = key
                    // Type 0 keys insert their content; type 1 deletes text.
                    type = 0
                }
                binding.keyboardLayout.addView(view)
            }

            // 添加删除键
            val deleteView = KeyView(context).apply {
                layoutParams = FrameLayout.LayoutParams(56.dpToPx(), 56.dpToPx())
                type = 1
            }
            binding.keyboardLayout.addView(deleteView)
        }
        // The first build binds keys to the first blank; later rebuilds keep the focused blank
        // when there is one. Rebinding runs even when the views were not rebuilt.
        if (firstLoad) {
            binding.multipleInput.getFirstEditView()?.let { setupKeyboardListeners(it) }
            firstLoad = false
        } else {
            binding.multipleInput.getFirstOrFocusEditView()?.let { setupKeyboardListeners(it) }
        }

    }

    // 添加键盘事件监听
    private fun setupKeyboardListeners(editText: EditText) {
        // Each call replaces every key's listener, so only the latest EditText receives input.
        binding.keyboardLayout.children.forEach { child ->
            if (child is KeyView) {
                when (child.type) {
                    0 -> {
                        child.setOnClickListener {
                            inputKey(editText, child)
                        }
                    }

                    1 -> {
                        child.setOnClickListener {
                            hideKeyboard(editText)
                        }
                    }

                    2 -> {
                        child.setOnClickListener {
                            resetInput(it)
                        }
                    }
                }
            }
        }
    }

    private fun inputKey(editText: EditText, child: KeyView) {
        KanaLessonHelper.instance.insertText(editText, child.contentForKey)
    }

    private fun hideKeyboard(editText: EditText) {
        KanaLessonHelper.instance.deleteText(editText)
    }

    // 键盘按键改为不响应的点击监听
    private fun clearKeyListeners() {
        binding.keyboardLayout.children.forEach { child ->
            if (child is KeyView) {
                child.setOnClickListener { doNothing(it) }
            }
        }
    }

}
