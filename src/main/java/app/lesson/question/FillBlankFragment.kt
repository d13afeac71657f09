/*
 * Shows a sentence with blanks that the learner fills from key items, using a SentenceViewModel
 * built for the question's ClozeQuestion. onViewReady binds the sentence data to the input view
 * and ties the submit button's enabled state to the filled callback. The submit click calls
 * prepareState, and createState locks the input, has the view model grade the view's answer, then
 * shows feedback, plays the result sound and plays audio. Item heights are measured again whenever
 * DisplayState.display changes.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ50Binding
import app.exercise.ClozeQuestion
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.lesson.Question
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreInputView
import quiz.viewmodel.SentenceViewModel

class FillBlankFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ50Binding

    /**
     * Created on first access, which is the qvm assignment in createContentView, so question must
     * already hold a ClozeQuestion model by then.
     */
    private val viewModel: SentenceViewModel<T> by lazy {
        ViewModelProvider(
            this,
            SentenceViewModel.SentenceViewModelFactory(
                lessonActivity.resourceRepo,
                question?.model as ClozeQuestion<T>
            )
        ).get(SentenceViewModel::class.java) as SentenceViewModel<T>
    }
    override fun getAnswer(): String {

        return viewModel.answer
    }

    override fun createState(): AnswerState {
        binding.jointView.lockClick = true

        // The input view's own evaluation is graded by the view model; the returned state drives
        // the check panel, the sound via canAnswer, and playback of answerResource.
        return viewModel.evaluateAnswer(binding.jointView.evaluateAnswer()).apply {
            context?.let {
                val viewFeedback = viewModel.buildAnswerFeedback(it, this)
                createCheckPanel(binding.mainLayout, viewFeedback)
            }
            soundPoolManager?.playResult(canAnswer)
            playAudio(viewModel.answerResource)
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        // Accepts every question; the model type is met only by the cast in the lazy viewModel.
        return true
    }

    private fun onSubmitClicked(view: View) {
        prepareState()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q50, container, false)
        binding.qvm = viewModel
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }


    override fun onViewReady() {
        binding.button.setOnClickListener(this::onSubmitClicked)
        binding.jointView.repo = viewModel.repo
        binding.jointView.allowShowBubble = allowShowWordBubble
        binding.jointView.bindSentence(
            viewModel.sentence,
            viewModel.blankIndices,
            viewModel.keysStyleWords,
            viewModel.tagsStyleWords,
            viewModel.key2WordLabelMap
        )
        // The input view reports whether all tag items are filled, and that flag becomes the
        // submit button's enabled state.
        binding.jointView.setTagItemsFilledCallback(object : CoreInputView.TagItemsFilledCallback {
            override fun onFilled(enabled: Boolean) {
                viewModel.setEnabled(enabled)
            }
        })

        binding.jointView.attachScrollView(binding.scrollView)


        // Observed with viewLifecycleOwner, so the observer goes away with the view; any emitted
        // value triggers a new height adjustment.
        DisplayState.display.observe(viewLifecycleOwner, this::onDisplayChanged)


    }

    private fun onDisplayChanged(integer: Int?) {
        adjustItemHeight()
    }

    // Once laid out, use the first item's measured height as the default item height.
    private fun adjustItemHeight() {
        binding.jointView.binding.keyLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each adjustItemHeight call
                // measures once instead of on every later layout pass.
                binding.jointView.binding.keyLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val childHeight = binding.jointView.binding.keyLayout.getChildAt(0).measuredHeight
                binding.jointView.binding.keyLayout.defaultItemHeight = childHeight
            }
        })
    }

}
