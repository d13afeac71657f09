/*
 * Presents an exercise where the learner builds an answer inside a CoreJointView, backed by a
 * WordOrderViewModel3 built lazily from the question's ItemChoiceExercise model. createContentView
 * inflates the layout and binds the view model. onViewReady gives the joint view the repo, a line
 * count, the scroll view and the key and tag word data, and ties the button's enabled state to how
 * many tags are placed. The lesson button calls prepareState; createState locks the joint view,
 * checks the answer read from it, shows feedback and plays sounds. The first resume starts the
 * video.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ44Binding
import app.exercise.ItemChoiceExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import quiz.viewmodel.WordOrderViewModel3

class JointViewFragment<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: FragmentQ44Binding

    private val viewModelLazy = lazy {
        val repo = lessonActivity.resourceRepo
        // The cast throws if question is null or its model is not an ItemChoiceExercise. The view
        // model lives in this fragment's ViewModelStore.
        val model = question?.model as ItemChoiceExercise<T>
        val actualViewModel = WordOrderViewModel3.WordOrderViewModelFactory3(repo, model)
        ViewModelProvider(this, actualViewModel).get(
            WordOrderViewModel3::class.java
        )
    }

    private fun getViewModel(): WordOrderViewModel3<T> = viewModelLazy.value as WordOrderViewModel3<T>
    override fun getAnswer(): String = getViewModel().getAnswer()
    override fun onFirstResume() {
        super.onFirstResume()
        // Playback starts only on the first resume, after the base class has handled it.
        binding.videoView.startPlayback()
    }

    override fun onViewReady() {
        binding.lessonButton.setOnClickListener {
            prepareState()
        }

        binding.coreJointView.repo = getViewModel().repo
        binding.coreJointView.setLineNum(1)
        binding.coreJointView.setScrollView(binding.scrollView)
        // The leading false and the three word collections come straight from the view model. The
        // joint view builds its keys and tags from them.
        binding.coreJointView.bindData(
            false,
            getViewModel().keysStyleWords,
            getViewModel().tagsStyleWords,
            getViewModel().key2WordLabelMap,
        )
        binding.coreJointView.setTagItemsCountChangeCallback(object : CoreJointView.TagItemsCountCallback{
            override fun onTagItemsCountChanged(count: Int) {
                // The button is enabled whenever at least one tag is placed. For example, removing
                // the last tag gives count 0, which disables it.
                getViewModel().setButtonEnabled(count != 0)
            }
        })
    }

    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createState(): AnswerState {
        // Clicks are locked before the answer is read, so the arrangement being checked cannot
        // change afterwards.
        binding.coreJointView.lockClick = true
        val state = getViewModel().checkAnswer(binding.coreJointView.getAnswer())
        context?.let { ctx ->
            val feedbackViewState = getViewModel().buildFeedback(ctx, state)
            // The panel is attached only while a context exists. Sound, audio and the returned
            // state do not depend on it.
            createCheckPanel(binding.mainLayout, feedbackViewState)
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(
            getViewModel().getAnswerResource(),
        )
        return state
    }


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentQ44Binding>(
            inflater,
            R.layout.fragment_q44,
            container,
            false,
        )

        binding.qvm = getViewModel()

        // The fragment's view lifecycle owns binding updates.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

}
