/*
 * A video question fragment where the learner answers either by arranging labelled items or by
 * typing, depending on AnswerChecker's global mode toggle. createContentView inflates the layout,
 * builds an InputQuestionView from the word-order view model's data and wires the check button's
 * callbacks. Those callbacks call prepareState once an answer is accepted. createState grades the
 * answer in the active mode, shows a check panel with feedback, plays a result sound and pauses
 * the video. checkQuestion points the download view model at the first video item matching the
 * view model's file name.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.Q44aBinding
import app.exercise.ItemChoiceExercise
import app.input.InputQuestionView
import app.input.AnswerChecker
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.DisplayOptions
import app.util.SoftKeyboardWatcher
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import quiz.viewmodel.DownloadViewModel
import quiz.viewmodel.WordOrderViewModel3

/*
    Video question answered either by arranging labels or by typing the sentence.
*/
class T44AFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Reads the answer from the same source that grading uses: the trimmed typed text in typing
     * mode, otherwise the view model's arranged answer. With no question view, typing mode yields
     * an empty string.
     */
    override fun getAnswer(): String =
        if (AnswerChecker.isInputQuestionEnabled()) {
            questionView?.getInputView()?.inputTrimed.orEmpty()
        } else {
            answerViewModel.getAnswer()
        }

    /**
     * While the answer is shown, the step view is gone and the question title is visible; hiding
     * the answer reverses both.
     */
    override fun setAnswerShown(shown: Boolean) {
        super.setAnswerShown(shown)
        binding.step.setVisibleOrGone(!shown)
        questionView?.setTitleVisible(shown)
    }

    /**
     * Created on first access. The question must already hold an ItemChoiceExercise here, or the cast throws.
     */
    val answerViewModel: WordOrderViewModel3<T> by lazy {
        ViewModelProvider(
            this,
            WordOrderViewModel3.WordOrderViewModelFactory3(lessonActivity.resourceRepo, question?.model as ItemChoiceExercise<T>)
        ).get(WordOrderViewModel3::class.java) as WordOrderViewModel3<T>
    }
    /**
     * Scoped to this fragment by viewModels; its repo and video are assigned in checkQuestion.
     */
    private val videoViewModel: DownloadViewModel by viewModels()

    /**
     * Assigned in createContentView; onFirstResume, createState and every callback read it, so
     * using them before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: Q44aBinding

    /**
     * Stays null if the fragment has no context while the view is built, which is why every use
     * goes through a safe call.
     */
    private var questionView: InputQuestionView<T>? = null

    override fun onFirstResume() {
        super.onFirstResume()
        // Starts loading the video path when the base class reports the first resume.
        binding.videoQuestionView.loadVideoPath()
    }

    override fun createState(): AnswerState {
        // Both modes mark the video view as checked and hide the input mask before grading.
        binding.videoQuestionView.answerChecked = true
        questionView?.getInputView()?.hideMask()
        return if (AnswerChecker.isInputQuestionEnabled()) {
            val inputt = questionView?.getInputView()
            inputt?.let {
                // Notifies the keyboard watcher about the input view before its text is read.
                SoftKeyboardWatcher.notifyImeVisibility(it)
            }
            val input = inputt?.inputTrimed.orEmpty()
            // The typed text is compared with the view model's sentence, and the result's
            // canAnswer later picks the result sound.
            val check = AnswerChecker.checkAnswer(answerViewModel.sentence, input)
            context?.let {
                val answerPaneProvider =
                    AnswerChecker.createResultView(it, check, answerViewModel.sentence, answerViewModel.getAnswerResource())
                createCheckPanel(
                    binding.main,
                    answerPaneProvider,
                    DisplayOptions(showFeedBack = true, showVideoPlay = true)
                )?.let {
                    // Tapping the panel's video-play area pauses the question video.
                    it.binding.videoplayLayout.setOnClickListener { binding.videoQuestionView.pauseVideo() }
                }
            }
            soundPoolManager?.playResult(check.canAnswer)
            binding.videoQuestionView.pauseVideo()
            check
        } else {
            // Without a question view the checker gets an empty string instead of a word list
            val userWords: Any = questionView?.answer ?: ""
            // Label mode hands both grading and feedback building to the view model.
            val check = answerViewModel.checkAnswer(userWords)
            context?.let {
                val answerPaneProvider = answerViewModel.buildFeedback(it, check)
                createCheckPanel(
                    binding.main,
                    answerPaneProvider,
                    DisplayOptions(showFeedBack = true, showVideoPlay = true)
                )?.let {
                    it.binding.videoplayLayout.setOnClickListener { binding.videoQuestionView.pauseVideo() }
                }
            }
            soundPoolManager?.playResult(check.canAnswer)
            binding.videoQuestionView.pauseVideo()
            check
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the root is returned to the base class rather than added
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q44a, container, false)
        binding.videoQuestionView.setLifecycleOwner(this)
        binding.videoQuestionView.setSkipCallback { proceedLesson(true) }
        context?.apply {
            val baseQuestionView = InputQuestionView<T>(this).apply {
                // -1 is MATCH_PARENT, so the question view fills the frame in both directions.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            // This is the first access to answerViewModel, so the question's model must already be
            // an ItemChoiceExercise when the view is created.
            baseQuestionView.setupItems(
                lessonActivity.resourceRepo,
                answerViewModel.keysStyleWords,
                answerViewModel.tagsStyleWords,
                answerViewModel.key2WordLabelMap
            )
            // Copies the question view's button visibility and enabled state onto the video view's
            // check button.
            baseQuestionView.mutilpleFuncButtonCallback = { buttonShown, buttonEnabled ->
                binding.videoQuestionView.getInputCheckButton().updateButtonState(buttonShown, buttonEnabled)
            }
            baseQuestionView.mainCb = {}
            questionView = baseQuestionView
            binding.videoQuestionView.setQuestionView(baseQuestionView)
            binding.videoQuestionView.enterInputMode()
            // Switches between label mode and typing mode
            binding.videoQuestionView.getInputCheckButton().iconCallback = {
                AnswerChecker.toggleInputQuestionMode()
                baseQuestionView.refreshLayout()
                binding.videoQuestionView.getInputCheckButton().setMode()
            }
            // Label mode submits without validation: it locks the mode, shows the question, hides
            // the check button, locks item clicks and prepares the state.
            binding.videoQuestionView.getInputCheckButton().labelButtonCallback = {
                binding.videoQuestionView.getInputCheckButton().modeLock = true
                binding.videoQuestionView.ensureQuestionShown()
                binding.videoQuestionView.setInputCheckVisible(false)
                baseQuestionView.lockClick()
                prepareState()
            }
            // Only STATE_NONE moves on to grading. Any other state releases the mode lock
            // so the learner can keep editing or switch modes.
            binding.videoQuestionView.getInputCheckButton().inputButtonCallback = {
                binding.videoQuestionView.getInputCheckButton().modeLock = true
                val input = baseQuestionView.getInputView().inputTrimed
                val validation = AnswerChecker.validateInput(context, input)

                if (validation.state == AnswerChecker.STATE_NONE) {
                    binding.videoQuestionView.ensureQuestionShown()
                    binding.videoQuestionView.setInputCheckVisible(false)
                    baseQuestionView.lockClick()
                    prepareState()
                } else {
                    binding.videoQuestionView.getInputCheckButton().modeLock = false
                }
            }
        }
        // Runs when the question view is shown or hidden. In typing mode, hiding it notifies the
        // keyboard watcher. Outside the idle state, the check button and the view model's button
        // mode follow the visibility flag.
        binding.videoQuestionView.questionViewChangeDisplayCallback = {
            if (AnswerChecker.isInputQuestionEnabled() && !it) {
                questionView?.getInputView()?.let { inputView ->
                    SoftKeyboardWatcher.notifyImeVisibility(inputView)
                }
            }
            if (!isIdleState()) {
                binding.videoQuestionView.setInputCheckVisible(it)
                answerViewModel.setButtonMode(it)
            }
        }
        binding.videoQuestionView.setVideoResource(videoViewModel)
        return binding.root
    }

    override fun onViewReady() {

    }

    override fun checkQuestion(question: Question): Boolean {
        // Always returns true. If no video item matches videoFileName, video is set to null.
        videoViewModel.repo = lessonActivity.resourceRepo
        videoViewModel.video = lessonActivity.resourceRepo.videoItems(answerViewModel.videoFileName).firstOrNull()
        return true
    }

}
