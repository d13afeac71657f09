/*
 * Runs a typing question in which the learner fills an input field from a shuffled set of
 * on-screen keys and then taps the button, which calls prepareState. createState reads the typed
 * text, has SingleWordViewModel judge it, and then shows a feedback panel and plays the result
 * sound and the answer audio. Each emission of DisplayState.display rebuilds the keyboard unless
 * the fragment is idle, and rebuilding clears the field. A text watcher keeps the view model's
 * enabled flag true only while the field holds text.
 */
package app.lesson.question

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.AnswerState
import app.databinding.FragmentQ51Binding
import app.exercise.WordItem
import app.image2.KanaLessonHelper
import app.keyboard.view.KeyView
import app.model2.DisplayState
import app.model2.Word
import app.lesson.Question
import app.config.SettingsStore
import app.util.CourseManager
import app.util.PlaybackHelper
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.SingleWordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class TypingAnswerFragment<T : Word> : BaseQuestionFragment<T>() {
    lateinit var binding : FragmentQ51Binding
    /**
     * Built on first access from the lesson id, the resource repository and the current question's
     * model. If the question or its model is null, the cast to WordItem throws, so the first
     * access must come after the question is set.
     */
    val viewModel : SingleWordViewModel<T> by lazy {
        val factory = SingleWordViewModel.SingleWordViewModelFactory<T>(lessonActivity.getLessonId(),lessonActivity.resourceRepo,question?.model as WordItem<T>)
        ViewModelProvider(this,factory)[SingleWordViewModel::class.java] as SingleWordViewModel<T>
    }
    /**
     * Accepts every question.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }
    /**
     * The reported answer is the view model's answerText, not the raw field content.
     */
    override fun getAnswer(): String {
       return viewModel.answerText
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Waits DELAY_MS off the main thread, then switches to Main so the view is touched on the
        // UI thread for the automatic first playback.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main){
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun createState(): AnswerState {
        // The typed text is judged before the cursor is hidden, so the field looks frozen once the
        // result is known.
        val answerState = viewModel.evaluateAnswer(binding.inputLayout.text.toString())
        binding.inputLayout.isCursorVisible = false
        // The feedback panel needs a context and is skipped without one, but the result sound and
        // answer audio still play.
        context?.let { context ->
            val answerExtra = viewModel.buildAnswerFeedback(context, answerState)
            createCheckPanel(binding.main, answerExtra)
        }

        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(
            viewModel.answerResource
        )
        return answerState
    }


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_q51, container,
            false
        )
        binding.qvm = viewModel
        // Throws if the fragment's context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.buttonLayout.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The top margin is 9% of screen height: a 2000 px screen gives 180 px. With no
            // context or size it falls back to 0.
            val screenHeight = this@TypingAnswerFragment.context?.let { ViewUtils.getScreenSize(it)?.y } ?: 0
            params.topMargin = (screenHeight * 0.09f).roundToInt()
        }
        return binding.root
    }

    override fun onViewReady() {
        DisplayState.display.observe(this) {
            configKanaKeyboard(it)
        }
        binding.inputLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the field, including the setText("") after a keyboard rebuild, sets enabled
            // back to false.
            override fun afterTextChanged(editable: Editable) {
                if(editable.toString().isEmpty()){
                    viewModel.setEnabled(false)
                }else{
                    viewModel.setEnabled(true)
                }
            }

        })
        binding.button.setOnClickListener {
            prepareState()
        }
        binding.inputLayout.requestFocus()
        binding.slowPlayBtnIcon.apply {
            defaultTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)
            animationTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)
            defaultImageResId = R.drawable.ic_slowplay_2
            animationImageResId = R.drawable.ic_slowplay_animation
            resource = viewModel.answerResource
        }
        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            resource = viewModel.answerResource
        }
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        // The slow-play button stays hidden wherever isAtLeastMarshmallow is false.
        if (!PlaybackHelper.isAtLeastMarshmallow()) {
            binding.slowPlayBtn.visibility = View.GONE
        }
        binding.slowPlayBtn.setOnClickListener {
            binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }
    }

    /**
     * With empty options it returns before removeAllViews, so the old keys stay. Otherwise it adds
     * one 56 dp key per option in shuffled order and then a delete key as the last child.
     */
    private fun addKeyButtons(options:List<String> ) {
        val context = context ?: return
        if(options.isEmpty()){return}
        binding.keyboardLayout.removeAllViews()
        val shuffled = options.shuffled()
        shuffled.forEach { option ->
            val keyView = KeyView(context)
            keyView.layoutParams = FrameLayout.LayoutParams(
                ViewUtils.dpToPx(56),
                ViewUtils.dpToPx(56)
            ) // 设置布局参数
            keyView.contentForKey=option
            // character key
            keyView.type=0
            keyView.setOnClickListener {
                addKeyContent(keyView)

            }
            binding.keyboardLayout.addView(keyView)

        }
        val deleteKey = KeyView(context)
        deleteKey.layoutParams = FrameLayout.LayoutParams(
            ViewUtils.dpToPx(56),
            ViewUtils.dpToPx(56)
        ) // 设置布局参数
        // delete key
        deleteKey.type=1
        deleteKey.setOnClickListener {
            // In the idle state, presses on the delete key and the character keys leave the input
            // unchanged.
            if (!isIdleState()) {
                KanaLessonHelper.deleteText(binding.inputLayout)
            }
        }
        binding.keyboardLayout.addView(deleteKey)
    }
    private fun addKeyContent(keyView: KeyView) {
        if (!isIdleState()) {
            KanaLessonHelper.insertText(binding.inputLayout, keyView.contentForKey)
        }
    }
    private fun configKanaKeyboard(index: Int?) {
        // Nothing is rebuilt while idle. The options come from the display setting for the current
        // course language, and an empty list leaves both the keyboard and the typed text
        // untouched.
        if (isIdleState()) return
        val options = viewModel.updateKeyboard(SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage))
        if (options.isEmpty()){
            return
        }
        addKeyButtons(options)
        binding.inputLayout.setText("")
    }
}
