/*
 * Shows a multi-blank cloze question where the learner fills tags into a sentence view, and grades
 * the filled result. The view model is built lazily from the question's `MultiClozeQuestion`
 * model. `onViewReady` binds the sentence, blanks and word styles into the joint view, which
 * reports through a callback whether every blank is filled. That report drives the button state.
 * On submit, `createState` locks input, builds the learner's result, shows feedback and plays both
 * the result sound and the answer audio.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ50aBinding
import app.exercise.MultiClozeQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import quiz.viewmodel.BlankQuestionViewModel
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView

open class T50AFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * The cast throws unless `question` already holds a `MultiClozeQuestion`, so the first access
     * must come after the question is set.
     */
    val viewModel: BlankQuestionViewModel<T> by lazy {
        ViewModelProvider(
            this,
            BlankQuestionViewModel.ViewModelFactory(
                lessonActivity.resourceRepo,
                this.question?.model as MultiClozeQuestion<T>
            )
        ).get(BlankQuestionViewModel::class.java) as BlankQuestionViewModel<T>
    }

    override fun getAnswer(): String =
        viewModel.answer

    lateinit var binding: FragmentQ50aBinding

    /**
     * Read only once, in `bindQuestion`, so it must be set before `onViewReady`.
     */
    var hideTrans: Boolean = false


    /**
     * Measures the first tag after the next layout pass and stores that height as the default item
     * height; the tag layout must hold at least one child by then.
     */
    private fun updateItemHeight() {
        binding.jointView.binding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，避免重复调用
                binding.jointView.binding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val measuredHeight = binding.jointView.binding.tagLayout.getChildAt(0).measuredHeight
                binding.jointView.binding.tagLayout.defaultItemHeight = measuredHeight
            }
        })
    }

    override fun createState(): AnswerState {

        // Locks input before reading the result, so the answer cannot change after grading.
        binding.jointView.lockClick = true
        val userChoice = binding.jointView.buildResult()

        val res = viewModel.toAnswerState(userChoice)
        context?.let {
            val result = viewModel.buildFeedback(it, res)

            createCheckPanel(binding.mainView, result)
        }
        soundPoolManager?.playResult(res.canAnswer)


        // Plays the answer sentence after the right or wrong sound.
        playAudio(viewModel.answerResource)

        return res

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_q50a, container, false
        )
        binding.qvm = viewModel

        // Ties the bindings to the host's lifecycle, so the host context must be a
        // `LifecycleOwner`.
        binding.lifecycleOwner = this@T50AFragment.context as LifecycleOwner
        return binding.root
    }

    override fun checkQuestion(question: Question): Boolean = true

    override fun onViewReady() {
        binding.button.setOnClickListener {
            if (!isIdleState()) {
                prepareState()
            }
        }


        binding.jointView.apply {
            this.repo = viewModel.repo
            allowShowBubble = allowShowWordBubble
            bindQuestion(
                hideTrans,
                viewModel.sentence,
                viewModel.splitWords,
                viewModel.blankIndices,
                viewModel.keysStyleWords,
                viewModel.tagsStyleWords,
                viewModel.key2WordLabelMap
            )
            setTagItemsFilledCallback(object : CoreMutilpleJointWordsInputView.TagItemsFilledCallback {
                override fun onFilled(filled: Boolean) {
                    viewModel.updateButtonState(filled)
                }
            })
        }
        binding.jointView.bindScrollView(binding.scrollView)

        // Each emission re-measures the tag height after the next layout.
        DisplayState.display.observe(viewLifecycleOwner) {
            updateItemHeight()
        }

    }


}
