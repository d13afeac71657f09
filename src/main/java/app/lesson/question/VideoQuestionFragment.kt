/*
 * Presents a video question with a list of sentence options, backed by a view model built from the
 * question's GroupedChoiceExercise that holds the options, current selection and button state.
 * createContentView inflates the layout, feeds the options to the adapter, watches the selection
 * and hands the video view the download view model that checkQuestion fills with the exercise's
 * video item. createState scores the answer, shows a feedback panel and plays the result sound. It
 * also arms a listener that plays the answer audio when the video completes. The continue button
 * pauses the video and advances the lesson.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.databinding.FragmentQ45aBinding
import app.exercise.GroupedChoiceExercise
import app.input.ListContainerView
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.ui.widget.DisplayOptions
import com.dorsara.cn.R
import quiz.viewmodel.DownloadViewModel
import quiz.viewmodel.SentenceQuestionViewModel2

class VideoQuestionFragment<T: Word> : BaseQuestionFragment<T>() {
    lateinit var binding: FragmentQ45aBinding
    /**
     * Built lazily on first use, so question and lessonActivity must be ready by then; the cast
     * throws if question or its model is null or of another type.
     */
    val answerViewModel by lazy {
        val vmProvider = lessonActivity.resourceRepo
        val vm = (question?.model as GroupedChoiceExercise<T>)
        val factory = SentenceQuestionViewModel2.SentenceQuestionViewModelFactory(
            vmProvider,
            vm
        )
        ViewModelProvider(
            this, factory
        ).get(SentenceQuestionViewModel2::class.java) as SentenceQuestionViewModel2<T>
    }
    /**
     * viewModels() scopes this instance to the fragment itself, not to the activity.
     */
    private val sharedViewModel by viewModels<DownloadViewModel>()
    override fun getAnswer(): String {
        return answerViewModel.getAnswerText()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        binding.videoQuestionView.loadVideoPath()
    }

    override fun createState(): AnswerState {
        resetState()
        binding.videoQuestionView.answerChecked = true
        val status = answerViewModel.checkAnswer()
        // Runs after checkAnswer so the options redraw with the checked result.
        answerViewModel.updateOptionStates(status.canAnswer)
        context?.let {
            val qvs = answerViewModel.buildFeedback(it, status)
            // createCheckPanel can return null, and then no continue handler is installed.
            createCheckPanel(binding.main, qvs, DisplayOptions(true, true))?.let { view ->
                view.binding.continueBtn.setOnClickListener {
                    // Leaving the answer panel: stop reacting to playback and pause the video,
                    // then move on as the panel's own continue (replaced here) does.
                    binding.videoQuestionView.outterStateChangeListener = null
                    binding.videoQuestionView.pauseVideo()
                    // Clears its own handler so a second tap cannot call proceedLesson again.
                    view.binding.continueBtn.setOnClickListener(null)
                    proceedLesson(false)
                }
            }
        }
        // soundPoolManager is nullable, so the result sound is skipped when it is absent.
        soundPoolManager?.playResult(status.canAnswer)
        // Installed only once an answer is checked, so the answer audio plays on video completion
        // only after checking; continue resets it to null.
        binding.videoQuestionView.outterStateChangeListener =
                object: com.dorsara.cn.widget.VideoView.StateChangeListener {
                    override fun onPrepared(mp: com.dorsara.cn.widget.VideoView) {
                    }

                    override fun onStart(mp: com.dorsara.cn.widget.VideoView) {
                    }

                    override fun onSurfaceAvailable(mp: com.dorsara.cn.widget.VideoView) {
                    }

                    override fun onPause(mp: com.dorsara.cn.widget.VideoView) {
                    }

                    override fun onStop(mp: com.dorsara.cn.widget.VideoView) {
                    }

                    override fun onCompletion(mp: com.dorsara.cn.widget.VideoView) {
                        playAudio(answerViewModel.getAnswerResource())
                    }

                    override fun onError(type: Int, mp: com.dorsara.cn.widget.VideoView) {
                    }
                }
        binding.videoQuestionView.pauseVideo()
        return status
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q45a, container, false)
        val adapter = SentenceOptionAdapter<T>(requireContext(), this)
        adapter.cb = object : IndexedChoiceCallback {
            override fun onIndexedChoice(index: Int, holder: SentenceOptionAdapter.OptionViewHolder) {
                // Option taps are ignored while the fragment is in its idle state.
                if(!isIdleState()) {
                    answerViewModel.curSelect.value = index
                }
            }
        }

        adapter.setOptions(answerViewModel.options)

        binding.videoQuestionView.setLifecycleOwner(this)
        // When the bound button fires, the option list is locked before prepareState runs.
        binding.videoQuestionView.bindState(answerViewModel.buttonState) {
            adapter.itemClickable = false
            prepareState()
        }
        binding.videoQuestionView.setSkipCallback {
            // Skipping passes true, while the continue button passes false.
            proceedLesson(true)
        }
        context?.let {
            binding.videoQuestionView.setQuestionView(app.input.ListContainerView<T>(it).apply {
                setAdapter(adapter)
                mainCb = {

                }
            })
        }
        binding.videoQuestionView.questionViewChangeDisplayCallback = { displayOrHide ->
            if (!isIdleState()) {
                answerViewModel.updateButtonEffect(displayOrHide)
            }
        }

        // Bound to the fragment view's lifecycle. Each selection change redraws the whole list and
        // recomputes the button state.
        answerViewModel.curSelect.observe(viewLifecycleOwner, Observer {
            answerViewModel.updateOptionStates()
            adapter.notifyDataSetChanged()
            // Runs after the redraw so the button reflects the new selection.
            answerViewModel.enableButton()
        })
        // Takes the video that checkQuestion set; firstOrNull leaves it null when no item matches
        // the file name.
        binding.videoQuestionView.setVideoResource(sharedViewModel)
        return binding.root
    }

    override fun onViewReady() {

    }

    /**
     * Never rejects a question; it only prepares the video data and returns true.
     */
    override fun checkQuestion(question: Question): Boolean {
        sharedViewModel.repo = lessonActivity.resourceRepo
        sharedViewModel.video = lessonActivity.resourceRepo.videoItems(answerViewModel.videoFileName).firstOrNull()
        return true
    }

}
