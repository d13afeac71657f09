/*
 * Asks the user to match a displayed word, with its audio, against a fixed set of options. The
 * answer word is drawn into a WordLayout inside flowLayout, and the play button plays the answer's
 * resource. The audio also plays once automatically, DELAY_MS after the first resume. Option
 * clicks write the index into the view model's curSelect, and an observer refreshes option states,
 * the list and the lesson button. createState then locks the options, checks the answer, restyles
 * options by correctness, shows the check panel and plays the result sound. The play button's
 * alignment is recomputed after the first layout and whenever DisplayState.display emits.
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
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordLayout
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.FragmentQ41Binding
import app.exercise.FixedOptionsQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.util.buildWordLayoutViewModel
import app.util2.getColorCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.WordChoiceViewModel

class WordQuestionFragment<T: Word>: BaseQuestionFragment<T>() {
    /**
     * Created on first access in createContentView. The question's model must be a
     * FixedOptionsQuestion there, or the cast throws.
     */
    private val viewModel by lazy {
        WordChoiceViewModel.Factory(
            repo = lessonActivity.resourceRepo,
            model = question?.model as FixedOptionsQuestion<T>,
        ).let {
            ViewModelProvider(
                this,
                it
            ).get(WordChoiceViewModel::class.java)
        }
    }

    private lateinit var binding: FragmentQ41Binding

    // Aligns the play button with the word row when the words fit on one line
    private fun adjustPlayButtonPosition() {
        // lineNumber is only meaningful after a layout pass, so the work waits for one. The
        // listener then removes itself so the constraints are applied once per call.
        binding.flowLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.flowLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraints = ConstraintSet()
                // Cloning keeps every other constraint of mainContainer; only fl_layout's bottom
                // edge changes below.
                constraints.clone(binding.mainContainer)
                // With one line, fl_layout's bottom is pinned to play_btn_holder's bottom. With
                // more lines, that bottom constraint is cleared so the word area is not tied to
                // the button.
                if (binding.flowLayout.lineNumber == 1) {
                    constraints.connect(R.id.fl_layout, ConstraintSet.BOTTOM, R.id.play_btn_holder, ConstraintSet.BOTTOM)
                    constraints.applyTo(binding.mainContainer)
                } else {
                    constraints.clear(R.id.fl_layout, ConstraintSet.BOTTOM)
                    constraints.applyTo(binding.mainContainer)
                }
            }
        })
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // delay, then playAudio.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun getAnswer(): String {
        return viewModel.getAnswerText()
    }

    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createState(): AnswerState {
        resetState()
        // Blocks further clicks so the selection cannot change after the answer is checked.
        binding.adapter?.itemClickable = false
        val state = viewModel.checkAnswer()
        // Passes the result, unlike the observer in onViewReady, which calls updateOptionStates
        // without it during selection.
        viewModel.updateOptionStates(isCorrect = state.canAnswer)
        context?.let {
            val checkPanel = viewModel.buildAnswerView(it, state)

            createCheckPanel(binding.mainLayout, checkPanel)
        }

        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q41, container, false)
        binding.qvm = viewModel
        val optionAdapter = OptionAdapter(
            requireContext(),
            this,
            true
        )
        optionAdapter.apply {
            setOptionClickCallback(object : IndexedSelectCallback {
                override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                    // Clicks are ignored while the base class reports an idle state.
                    if (isIdleState()) return
                    viewModel.curSelect.value = index
                }

            })
        }
        optionAdapter.setOptions(viewModel.options)
        binding.adapter = optionAdapter
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {

        context?.let {
            val answer = viewModel.getAnswer()
            val wl = WordLayout(it)
            // -2 is WRAP_CONTENT for both width and height.
            wl.layoutParams = FrameLayout.LayoutParams(-2, -2)
            // Highlighted answers are focused and get colorHighlight in all three text color
            // slots. Other answers keep the default colors. Both use 26f and 16f text sizes.
            if (answer.isHighlighted) {
                val textHighLightColor = R.color.colorHighlight
                val highlightColor = textHighLightColor
                val model = buildWordLayoutViewModel(
                    word = answer,
                    focused = true,
                    textColorPrimary = highlightColor,
                    textColorSecondary = textHighLightColor,
                    textColorThird = textHighLightColor,
                    textSizeHz = 26f,
                    textSizePy = 16f
                )

                wl.bindModel(
                    model,
                    answerClick = false
                )
            } else {
                val model = buildWordLayoutViewModel(
                    word = answer,
                    textSizeHz = 26f,
                    textSizePy = 16f
                )
                wl.bindModel(
                    model,
                    answerClick = false
                )
            }
            binding.flowLayout.addView(wl)
        }

        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            // Sets the answer's audio, which both the delayed autoplay and the play button use.
            resource = viewModel.getAnswerResource()
        }
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        // Each selection recomputes option states before redrawing, so the adapter shows the new
        // selection.
        viewModel.curSelect.observe(this) {
            viewModel.updateOptionStates()
            binding.adapter?.notifyDataSetChanged()
            viewModel.enableButton()
        }

        binding.lessonButton.setOnClickListener {
            prepareState()
        }

        // Each call registers a fresh one-shot listener. Calling it on every display emission
        // re-aligns the button after the next layout.
        adjustPlayButtonPosition() // push up the play button if need

        DisplayState.display.observe(this) {
            adjustPlayButtonPosition()
        }
    }
}
