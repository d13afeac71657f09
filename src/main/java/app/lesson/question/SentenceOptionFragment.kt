/*
 * Shows a translated sentence with a play button above a list of options, and routes each option
 * pick through the view model's curSelect value. Adapter clicks write curSelect, and the observer
 * registered in onViewReady turns each change into refreshed option states, a redrawn list and an
 * enabled button. createContentView must run before onViewReady, because onViewReady reads the
 * binding it creates. createState grades the answer through the view model, locks the options,
 * shows a result panel, and plays the result sound and the answer audio.
 */
package app.lesson.question

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter
import app.databinding.FragmentQ18Binding
import app.exercise.NestedChoiceExercise
import app.image2.WordTextFormatter
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.CourseManager
import app.util2.getColorCompat
import com.dorsara.cn.R
import quiz.viewmodel.WordOrderViewModel2

/**
 * 问题18 选择
 */
class SentenceOptionFragment<T: Word>: BaseQuestionFragment<T>() {
    lateinit var binding: FragmentQ18Binding

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: WordOrderViewModel2<T> by lazy {
        // The lazy block runs on the first getViewModel() call, so question must already hold a
        // NestedChoiceExercise by then; a null question or another model type makes this cast
        // throw.
        val factory = WordOrderViewModel2.Factory(lessonActivity.resourceRepo, question?.model as NestedChoiceExercise<T>)
        // The provider is scoped to this fragment, so repeated calls share one instance; the cast
        // to the generic T is unchecked.
        ViewModelProvider(this, factory)[WordOrderViewModel2::class.java] as WordOrderViewModel2<T>
    }

    fun getViewModel(): WordOrderViewModel2<T> {
        return viewModelLazy

    }

    /**
     * Accepts every question; the model type is only enforced when the view model is first built.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun getAnswer(): String {
        return getViewModel().answerText
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q18, container, false)
        binding.qvm = getViewModel()
        val context = requireContext()
        val adapter = SentenceOptionAdapter<T>(context, this)
        // Clicks are ignored while isIdleState() is true; otherwise the position goes into
        // curSelect, and the observer set up in onViewReady reacts to it.
        adapter.setOptionClickCallback { position, vh ->
            if (isIdleState()) {
                return@setOptionClickCallback
            }
            getViewModel().curSelect.value = position
        }

        adapter.setOptions(getViewModel().options)
        binding.adapter = adapter
        // The hosting context must be a LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    fun onPlayIconClick() {
        binding.playBtnIcon.playOrDownloadIfAbsent()
    }

    fun onBackClick(view: View) {
        prepareState()
    }

    /**
     * The index argument is not read; option states are rebuilt from the selection the view model
     * already holds.
     */
    fun onSelectChanged(index: Int) {
        getViewModel().updateOptionStates()
        binding.adapter?.notifyDataSetChanged()
        getViewModel().enableButton()
    }

    private fun adjustSentenceGravity() {
        // The listener waits for a layout pass so measuredHeight is known, then removes itself so
        // the gravity is set only once.
        binding.sentenceLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.sentenceLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainContainer)
                // The measured height is compared with the declared minimum height of
                // sentence_layout. With a minimum of 200 px and a measured height of 260 px, the
                // text is pinned top-left; at 200 px or less it is centred vertically.
                val guide = constraintSet.getConstraint(R.id.sentence_layout).layout.heightMin
                if (binding.sentenceLayout.measuredHeight > guide) {
                    (binding.text.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.TOP or Gravity.LEFT
                        binding.text.layoutParams = this
                    }
                } else {
                    (binding.text.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        binding.text.layoutParams = this
                    }
                }
            }
        })
    }

    override fun onViewReady() {
        // A null translation or tag list falls back to an empty string or empty list, so the
        // formatter always gets non-null input.
        context?.let { cnt ->
            binding.text.text = WordTextFormatter.instance.buildTaggedTextWithIds(
                cnt, CourseManager.getCurrentCourseId(), getViewModel().answer.trans ?: "", getViewModel().answer.tags
                    ?: listOf()
            )
        }

        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            resource = getViewModel().answerResource
        }

        binding.playBtn.setOnClickListener {
            onPlayIconClick()
        }
        // Bound to the fragment view lifecycle, so the observer is removed with the view.
        getViewModel().curSelect.observe(viewLifecycleOwner) {
            onSelectChanged(it)
        }

        binding.button.setOnClickListener {
            onBackClick(it)
        }
        adjustSentenceGravity()
    }

    override fun createState(): AnswerState {
        resetState()

        // Option clicks are disabled before grading, so the selection cannot change after the
        // answer is checked.
        binding.adapter?.itemClickable = false

        val state = getViewModel().checkAnswer()

        getViewModel().updateOptionStates(state.canAnswer)
        context?.let { cnt ->
            val viewState = getViewModel().buildAnswerResult(cnt, state)
            createCheckPanel(binding.main, viewState)
        }

        // No result sound plays when soundPoolManager is null, but the answer audio is still
        // played.
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(getViewModel().answerResource)
        return state
    }
}
