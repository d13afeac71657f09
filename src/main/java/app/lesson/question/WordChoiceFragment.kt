/*
 * Runs a word multiple-choice question whose question, options, current selection and grading live
 * in WordQuestionViewModel. The view model is built lazily from the question model, and
 * WordAdapter shares its curSelect LiveData. Selection changes refresh the list and enable the
 * button. The button calls prepareState, and createState grades through checkAnswer and shows the
 * answer panel. The "don't know" path skips grading: it marks the word as not remembered, locks
 * the list and reports the state to the lesson activity directly.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.WordAdapter
import app.databinding.Q1003FragmentBinding
import app.exercise.WordOptionsQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.model6.PlaybackMode
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.hide
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpWordActivity
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import quiz.viewmodel.WordQuestionViewModel

class WordChoiceFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * The lazy block first runs in createContentView, so question must already hold a
     * WordOptionsQuestion model there; the cast is unchecked.
     */
    val viewModel by lazy {
        val factory =
            WordQuestionViewModel.Factory(lessonActivity.resourceRepo, question?.model as WordOptionsQuestion<T>)
        ViewModelProvider(this, factory)[WordQuestionViewModel::class.java] as WordQuestionViewModel<T>
    }


    lateinit var binding: Q1003FragmentBinding

    /**
     * Created in createContentView only when a context is available.
     */
    var audioPlayer: LifeCycleObserverableAudioPlayer? = null


    /**
     * Every change redraws the whole list. A value of -1 means no selection and leaves the button
     * untouched; null or any index enables it.
     */
    fun onSelectChanged(integer: Int?) {
        val adapter = binding.adapter
        adapter?.notifyDataSetChanged()
        if (integer != null && integer == -1) {
            return
        }
        viewModel.enableButton()
    }


    fun onCloseClick(view: View) {
        prepareState()
    }

    /**
     * Bypasses prepareState and createState: the adapter is locked and switched to VariantC
     * display before the panel is shown.
     */
    fun onDontKnowClick(view: View) {
        val answerState = viewModel.markNotRemembered()
        binding.dontKnowButton.hide()
        binding.adapter?.lockClick = true
        binding.adapter?.selectState = PlaybackMode.VariantC
        binding.adapter?.notifyDataSetChanged()
        showAnswerPanel(answerState)
        lessonActivity.setLessonListener(answerState)
    }

    /**
     * Opens word details only when the word has a uid, passing it with the current course id.
     */
    fun onWordInfoClick(view: View) {
        val uid = viewModel.question.word.uid
        if (uid != null) ActivityNavigator.startActivityWithParams(
            KpWordActivity::class.java,
            mapOf("key_course_id" to CourseManager.getCurrentCourseId(), "key_kp_id" to uid)
        )
    }


    /**
     * If the check panel exposes a kp entry row, tapping it opens word details.
     */
    fun showAnswerPanel(answerState: AnswerState) {
        context?.let { ctx ->
            val viewState = viewModel.createAnswerPanel(ctx, answerState)
            createCheckPanel(binding.mainLayout, viewState)?.binding?.kpEntryLayout?.setOnClickListener {
                onWordInfoClick(it)
            }

        }
    }

    override fun getAnswer(): String {
        return viewModel.getAnswer()
    }

    /**
     * The result goes into the adapter's answerRight LiveData as well as the panel and sound.
     */
    override fun createState(): AnswerState {
        val answerState = viewModel.checkAnswer()
        binding.dontKnowButton.hide()
        binding.adapter?.answerRight?.value = answerState.canAnswer
        showAnswerPanel(answerState)
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q1003, container, false)
        binding.qvm = viewModel
        // The adapter receives curSelect as MutableLiveData, so the adapter and the view model
        // share one selection value.
        val adapter = WordAdapter<T>(
            false,
            requireContext(),
            viewModel.curSelect as MutableLiveData<Int>,
            this
        )
        adapter.resRepo = lessonActivity.resourceRepo
        adapter.setData(viewModel.options)
        binding.adapter = adapter
        // The binding uses the fragment's view lifecycle as its lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        context?.let {
            audioPlayer = LifeCycleObserverableAudioPlayer(it)
        }
        return binding.root
    }


    /**
     * Always accepts; the model type is checked only by the cast when viewModel is first built.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun onViewReady() {
        adjustGuideline(guideline = binding.guideline)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.curSelect.observe(viewLifecycleOwner, Observer {
            onSelectChanged(it)
        })
        binding.button.setOnClickListener { onCloseClick(it) }
        binding.dontKnowButton.setOnClickListener { onDontKnowClick(it) }
    }
}
