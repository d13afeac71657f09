/*
 * Runs a video-backed multiple-choice question. The shared download view model is pointed at the
 * first video item for the exercise's file name, and the video view plays it. An option list
 * inside that view writes the tapped index into the options view model. Observing that index
 * refreshes option states, redraws the list and enables the button, whose callback stops taps and
 * calls prepareState. createState then checks the answer, marks the options, shows feedback and
 * pauses the video. Skipping calls proceedLesson(true), and continuing after feedback calls
 * proceedLesson(false).
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.Q43aFragmentBinding
import app.exercise.TextChoiceExercise
import app.input.ListQuestionView
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.DownloadViewModel
import quiz.viewmodel.OptionsViewModel

class Question43Fragment<T: Word> : BaseQuestionFragment<T>() {

    /**
     * Built on first access, so the question must already be set; the cast throws if its model is
     * not a TextChoiceExercise, and ViewModelProvider with this fragment as owner hands back the
     * same instance on later lookups.
     */
    private val viewModel: OptionsViewModel<T> by lazy {
        val factory = OptionsViewModel.OptionsViewModelFactory(
            lessonActivity.resourceRepo, question?.model as TextChoiceExercise<T>
        )
        ViewModelProvider(this, factory).get(OptionsViewModel::class.java) as OptionsViewModel<T>
    }

    /**
     * Scoped to this fragment by viewModels(); checkQuestion fills its repo and video, and
     * setVideoResource passes it to the video view.
     */
    private val sharedViewModel: DownloadViewModel by viewModels()

    lateinit var binding: Q43aFragmentBinding

    override fun getAnswer(): String =
        viewModel.getAnswer()

    override fun onFirstResume() {
        super.onFirstResume()
        binding.videoQuestionView.loadVideoPath()
    }

    override fun createState(): AnswerState {
        // 锁定用户的后续点击行为
        binding.videoQuestionView.answerChecked = true
        val answerState = viewModel.checkAnswer()
        // Passes the check result into updateOptionStates so the options reflect the checked
        // answer, unlike the argument-less call in the selection observer.
        viewModel.updateOptionStates(answerState.canAnswer)

        // Without a context no panel is built, and the continue override below is skipped as well.
        val checkPanel = context?.let {
            val feedback = viewModel.buildFeedback(it, answerState)
            createCheckPanel(binding.mainLayout, feedback)
        }

        // Replaces the panel's continue action so the video is paused before leaving; clearing the
        // listener first means a second tap cannot call proceedLesson again.
        checkPanel?.binding?.continueBtn?.setOnClickListener {
            binding.videoQuestionView.pauseVideo()
            // Then it moves on, as the panel's own continue (replaced here) does.
            checkPanel.binding.continueBtn.setOnClickListener(null)
            proceedLesson(false)
        }

        soundPoolManager?.playResult(answerState.canAnswer)
        binding.videoQuestionView.pauseVideo()
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<Q43aFragmentBinding>(inflater, R.layout.fragment_q43a, container, false)
        this.binding = binding
        val adapter = OptionAdapter(requireContext(), this, true)
        adapter.setOptionClickCallback(object : IndexedSelectCallback {
            override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                // Taps while isIdleState() is true are dropped and leave curSelect unchanged.
                if (isIdleState()) {
                    return
                }
                viewModel.curSelect.value = index
            }
        })
        adapter.setOptions(viewModel.getOptions())

        binding.videoQuestionView.setLifecycleOwner(this)
        // Pressing the bound button makes the adapter ignore further option taps before
        // prepareState starts the check.
        binding.videoQuestionView.bindState(viewModel.buttonState){
            adapter.itemClickable = false
            prepareState()
        }
        binding.videoQuestionView.setSkipCallback {
            proceedLesson(true)
        }

        context?.let {
            val listView = ListQuestionView(it)
            listView.setContent(adapter, it.getString(R.string.question_t43))
            listView.mainCb = {  }
            binding.videoQuestionView.setQuestionView(listView)
            // The observer follows the fragment view's lifecycle.
            viewModel.curSelect.observe(viewLifecycleOwner) { index ->
                // 监听选项的点击， 作用是改变点击的选项的状态，以便更新界面
                viewModel.updateOptionStates()
                adapter.notifyDataSetChanged()
                viewModel.enableButton()
            }

            binding.videoQuestionView.questionViewChangeDisplayCallback = { visible ->
                if(!isIdleState()) {
                    viewModel.setButtonMode(visible)
                }
            }
        }

        binding.videoQuestionView.setVideoResource(sharedViewModel)
        return binding.root
    }

    override fun onViewReady() {

    }

    override fun checkQuestion(question: Question): Boolean {
        // Always accepts the question, but first points the shared view model at the first video
        // item named by videoFileName, or null if there is none; reading videoFileName creates
        // viewModel here if it does not exist yet.
        sharedViewModel.repo = lessonActivity.resourceRepo
        sharedViewModel.video = lessonActivity.resourceRepo.videoItems(viewModel.videoFileName).firstOrNull()
        return true
    }

}
