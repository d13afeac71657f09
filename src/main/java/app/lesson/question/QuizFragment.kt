/*
 * Shows a picture-choice question: a title word above a play button, plus a list of pictured
 * options, with grading handled by PicQuizViewModel. createContentView inflates the binding and
 * ties the adapter to the view model's curSelect LiveData, so each selection redraws the list and
 * resets the check button. onViewReady then builds the title word, sets up the audio button and
 * sends check-button clicks to prepareState. When a result is needed, createState grades the
 * selection, marks the adapter, shows feedback and plays a result sound. The lateinit binding must
 * be inflated before any of these later calls.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.PicTextAdapter
import app.databinding.FragmentQ4Binding
import app.exercise.PicWordQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.util.buildWordLayoutViewModel
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.PicQuizViewModel

class QuizFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ4Binding
    /**
     * Built on first access, scoped to this fragment through ViewModelProvider; the cast of
     * question?.model throws at that point if the model is missing or not a PicWordQuestion.
     */
    val viewModel by lazy {

        PicQuizViewModel.PicQuizFactory(
            lessonActivity.resourceRepo,
            question?.model as PicWordQuestion<T>
        ).run {
            ViewModelProvider(this@QuizFragment, this).get(PicQuizViewModel::class.java) as PicQuizViewModel<T>
        }
    }

    /**
     * Accepts every question unconditionally.
     */
    override fun checkQuestion(question:Question): Boolean {
        return true
    }

    // Align the word layout's bottom with the play button while the title fits on a single line.
     fun updateLayoutConstraints() {
        // The title's line count is only known after layout, so the check waits for a global
        // layout pass; removing the listener first makes each call act once, and every call
        // registers a fresh listener.
        binding.flLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.flLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val cs = ConstraintSet()
                cs.clone(binding.mainContainer)
                if (binding.flLayout.lineNumber == 1) {
                    cs.connect(
                        R.id.fl_layout,
                        ConstraintSet.BOTTOM,
                        R.id.play_btn_holder,
                        ConstraintSet.BOTTOM
                    )
                    cs.applyTo(binding.mainContainer)
                } else {
                    // With more than one line the bottom constraint is dropped, so the word layout
                    // can grow downward past the button.
                    cs.clear(R.id.fl_layout, ConstraintSet.BOTTOM)
                    cs.applyTo(binding.mainContainer)
                }
            }
        })
    }

    override fun getAnswer(): String =
        viewModel.answer

    override fun onFirstResume() {
        super.onFirstResume()
        // Waits DELAY_MS off the main thread, then switches to Main because the play view must be
        // touched on the UI thread; this autoplay happens only on the first resume.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    /**
     * State is reset before grading; state.canAnswer drives the adapter's answerRight and the
     * result sound, and the feedback panel is skipped when no context is attached.
     */
    override fun createState(): AnswerState {
        resetState()
        val state = viewModel.checkAnswer()
        val adapter = binding.adapter
        adapter?.answerRight?.value = state.canAnswer
        context?.run {
            val feedback = viewModel.buildFeedback(this, state)
            createCheckPanel(
                binding.main, feedback
            )
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q4, container, false)
        binding.qvm = viewModel

        val adapter = PicTextAdapter<T>(
            requireContext(),
            viewModel.curSelect,
            this
        )
        adapter.resRepo = lessonActivity.resourceRepo
        adapter.items = viewModel.options.toMutableList()
        binding.adapter = adapter
        // Each selection change redraws every row, so the chosen option's look updates, and
        // re-enables the check button state.
        viewModel.curSelect.observe(this) {
            binding.adapter?.notifyDataSetChanged()
            viewModel.resetButtonState()
        }
        // The hosting context must be a LifecycleOwner or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner

        return binding.root
    }

    override fun onViewReady() {
        (context)?.let {
            val word = viewModel.titleWord
            WordLayout(it).run {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                // Highlighted words use the same highlight color for all three color slots; both
                // branches use 26f and 16f text sizes.
                if (word.isHighlighted) {
                    val color = R.color.colorHighlight
                    bindModel(
                        buildWordLayoutViewModel(
                            word,
                            focused = true,
                            color,
                            color,
                            color,
                            26f,
                            16f
                        ),
                        true
                    )
                } else {
                    bindModel(
                        buildWordLayoutViewModel(
                            word,
                            textSizeHz = 26f,
                            textSizePy = 16f
                        ),
                        true
                    )
                }
                // This child of flLayout is what updateLayoutConstraints measures via lineNumber.
                binding.flLayout.addView(this)
            }
        }
        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            resource = viewModel.answerResource
        }
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        binding.button.setOnClickListener {
            prepareState()
        }
        // Runs once now and again on every DisplayState.display emission, since a display change
        // can alter how many lines the title takes.
        updateLayoutConstraints()
        DisplayState.display.observe(this) {
            updateLayoutConstraints()
        }
    }

}
