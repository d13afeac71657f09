/*
 * Runs a choice exercise in which the answer sentence is laid out word by word with its audio, and
 * the user picks one option from a list. A lazily built QuestionViewModel3 holds the options, the
 * current selection and the answer data. An adapter tap writes the position into curSelect, and
 * its observer refreshes the option states and enables the button. The button calls prepareState,
 * and createState grades the pick, locks the list and shows the result panel. The binding is
 * assigned in createContentView, so onViewReady, onFirstResume and createState must run after it.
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
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.Q17Binding
import app.exercise.ChoiceExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.util.UserStuffChecker
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.QuestionViewModel3

class Question17Fragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: Q17Binding

    /**
     * Built on first access from the question's model, which must be a ChoiceExercise by then.
     * ViewModelProvider scopes the instance to this fragment, so the factory is only used when no
     * instance is stored yet.
     */
    private val viewModelLazy: QuestionViewModel3<T> by lazy {
        val resRepo = lessonActivity.resourceRepo
        val questionModel = question?.model as ChoiceExercise<T>
        val factory = QuestionViewModel3.Factory(resRepo, questionModel)
        ViewModelProvider(this, factory).get(QuestionViewModel3::class.java) as QuestionViewModel3<T>
    }

    override fun getAnswer(): String {
        return viewModelLazy.answerTrans
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The wait happens off the main thread, and playback then switches to Main because it
        // touches a view. Both coroutines belong to lifecycleScope, so they are cancelled if the
        // fragment is destroyed during the delay.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playButtonIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun createState(): AnswerState {
        resetState()
        // Option clicks are turned off before grading, so the selection cannot change after the
        // result is decided.
        binding.adapter?.itemClickable = false
        val state = viewModelLazy.checkAnswer()
        // Option states are recomputed with the outcome, so each item can show right or wrong.
        viewModelLazy.updateOptionStates(state.canAnswer)
        // The check panel is built only while the fragment has a context, but the sound and the
        // returned state do not depend on it.
        context?.let {
            val s = viewModelLazy.buildAnswerResult(it, state)
            createCheckPanel(binding.mainLayout, s)
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(viewModelLazy.answerResource)
        return state

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_q17,
            container,
            false
        )
        binding.qvm = viewModelLazy

        val ctx = requireContext()
        val adapter = OptionAdapter(ctx, this, true)
        adapter.cb = object : IndexedSelectCallback {
            override fun onIndexedSelect(position: Int, holder: OptionAdapter.OptionViewHolder) {
                // Taps are ignored while isIdleState() returns true, so curSelect keeps its last
                // value.
                if (isIdleState()) {
                    return
                }
                viewModelLazy.curSelect.value = position
            }
        }
        adapter.setOptions(viewModelLazy.options)
        binding.adapter = adapter
        // The host context must be a LifecycleOwner, and bound LiveData expressions follow its
        // lifecycle.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }


    override fun onViewReady() {
        val shouldShowGuide = UserStuffChecker.instance.isStuffLocked("core_lesson_guide")
        var showGuideView: View? = null
        // Holds the highest highlight level among the answer words and stays -1 if
        // getHighlightLevel returns null for every word. For example, levels null, 2 and 1 leave
        // count at 2, which is then passed to dispatchEvent.
        var count = -1
        context?.let { context ->
            viewModelLazy.answer.words.forEach { word ->
                count = getHighlightLevel(word)?.let {
                    if (it > count) {
                        it
                    } else {
                        count
                    }
                } ?: count

                val wordLayout = WordLayout(context).also {
                    it.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(5)
                        bottomMargin = ViewUtils.dpToPx(5)
                    }

                }
                if (word.isHighlighted) {
                    // Only the first highlighted word becomes the guide target, and only when the
                    // guide stuff is locked.
                    if (shouldShowGuide && showGuideView == null) {
                        showGuideView = wordLayout
                    }
                    val color = R.color.colorHighlight
                    wordLayout.bindModel(
                        buildWordLayoutViewModel(word, true, color, color, color),
                        allowShowWordBubble
                    )
                } else {
                    wordLayout.bindModel(
                        buildWordLayoutViewModel(word),
                        allowShowWordBubble
                    )
                }
                binding.flLayout.addView(wordLayout)

            }
            dispatchEvent(count)
        }

        // The guide waits for the first layout pass so the word view has its final position, and
        // the status bar height is passed along with it.
        showGuideView?.let { guide ->
            guide.addOnGlobalLayoutOnce {
                context?.let {
                    val vs = ViewUtils.getStatusBarHeight(it)
                    viewModelLazy.showGuide(vs, lessonActivity, guide)
                }
            }
        }
        binding.playButtonIcon.apply {
            defaultTintColor = getColorCompat(requireContext(), R.color.colorWhite)
            animationTintColor = getColorCompat(requireContext(), R.color.colorWhite)
            resource = viewModelLazy.answerResource
        }
        binding.playButton.setOnClickListener {
            binding.playButtonIcon.playOrDownloadIfAbsent()
        }
        // Each selection change redraws the whole list after the option states are updated, then
        // enables the button.
        viewModelLazy.curSelect.observe(viewLifecycleOwner) {
            viewModelLazy.updateOptionStates()
            binding.adapter?.notifyDataSetChanged()
            viewModelLazy.enableButton()
        }


        binding.buttonView.setOnClickListener {
            prepareState()
        }

        // Each DisplayState emission re-runs the answer layout adjustment.
        DisplayState.display.observe(this) {
            adjustAnswerLayout()
        }
    }

    // Pins the word layout to the play button's bottom while the words fit on one line
    fun adjustAnswerLayout() {
        // The listener removes itself on its first callback, so each call adjusts once. It waits
        // for layout because lineNumber is only meaningful after the words are measured.
        binding.flLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.flLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraintSet = ConstraintSet()
                // Cloning copies the container's current constraints, so only the bottom edge of
                // fl_layout changes when the set is applied.
                constraintSet.clone(binding.mainContainer)
                val targetId = R.id.fl_layout
                val targetId2 = R.id.play_btn_holder
                if (binding.flLayout.lineNumber == 1) {
                    constraintSet.connect(targetId, ConstraintSet.BOTTOM, targetId2, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(binding.mainContainer)
                } else {
                    // With two or more lines, the bottom link is dropped so the word layout can
                    // grow downward past the play button.
                    constraintSet.clear(targetId, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(binding.mainContainer)
                }
            }
        })
    }

    /**
     * Every question is accepted.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

}
