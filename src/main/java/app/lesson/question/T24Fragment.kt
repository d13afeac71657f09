/*
 * Runs a fill-in-the-missing-speaker dialogue exercise. One speaker card shows the sentence, and
 * the other card holds the answer audio and stays disabled. The learner taps sentence options,
 * which writes the chosen index into the view model's curSelect. The observer then refreshes the
 * option states, redraws the adapter and enables the button. When the answer is checked,
 * createState freezes the options, grades them through the view model, shows the result panel, and
 * plays the result sound and the answer audio.
 */
package app.lesson.question

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.databinding.Q24FragmentBinding
import app.exercise.MissingRoleQuiz
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioCardContainer
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import quiz.viewmodel.ChoiceViewModel3

class T24Fragment<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: Q24FragmentBinding

    /**
     * Built lazily on first access, so the question must already be set; its model must be a
     * MissingRoleQuiz, otherwise the cast throws.
     */
    private val viewModel: ChoiceViewModel3<T> by lazy {
        ViewModelProvider(
            this, ChoiceViewModel3.ChoiceViewModelFactory(
                lessonActivity.resourceRepo,
                question?.model as MissingRoleQuiz<T>
            )
        )[ChoiceViewModel3::class.java] as ChoiceViewModel3<T>
    }

    override fun getAnswer(): String {
        return viewModel.answerText
    }

    /**
     * Grades the current selection, which runs resetState first, and returns the state that the
     * base fragment acts on.
     */
    override fun createState(): AnswerState {
        resetState()
        // Option taps are switched off so that the selection cannot change once it has been
        // graded.
        binding.adapter?.itemClickable = false
        val result = viewModel.checkAnswer()
        // Passing the grading result lets the options be restyled as right or wrong, unlike the
        // plain refresh in onCurSelectChanged.
        viewModel.updateOptionStates(result.isCanAnswer)
        // When the fragment is detached, the result panel is skipped, but the sound and audio
        // below still play.
        context?.let {
            val resultViewState = viewModel.buildResult(it, result)
            createCheckPanel(binding.mainLayout, resultViewState)
        }

        soundPoolManager?.playResult(result.isCanAnswer)
        playAudio(viewModel.answerResource)
        return result
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q24, container, false)
        binding.qvm = viewModel
        val context = requireContext()
        val adapter = SentenceOptionAdapter<T>(context, this)
        adapter.setOptionClickCallback(object : IndexedChoiceCallback {
            override fun onIndexedChoice(index: Int, holder: SentenceOptionAdapter.OptionViewHolder) {
                // Taps made while the base fragment reports an idle state are ignored and leave
                // the selection unchanged.
                if (isIdleState()) {
                    return
                }
                // Setting the LiveData value triggers CurSelectObserver, which refreshes the
                // options and the button.
                viewModel.curSelect.value = index
            }
        })
        adapter.setOptions(viewModel.options)
        binding.adapter = adapter
        // This cast requires the host context to be a LifecycleOwner.
        binding.lifecycleOwner = this.context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        context?.let {
            binding.leftDialog.dialogBind.avatarView.setAssetAvatar("avatar/a.png")
            binding.rightDialog.dialogBind.avatarView.setAssetAvatar("avatar/b.png")
            // When role A is missing, the left card holds the answer audio and is disabled, and
            // the glowing right card shows the sentence; the else branch mirrors this with the
            // sides swapped.
            if (viewModel.missingRoleA) {
                binding.leftDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_DISABLE)
                )
                binding.leftDialog.setAudioResource(
                    viewModel.answer.requireResource(viewModel.repo, false).firstOrNull())
                binding.rightDialog.setAudioCardUiop(ViewEffect.GlowEffect())
                binding.rightDialog.setContentViewMinHeight(50)
                binding.rightDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
                binding.rightDialog.setAudioResource(
                    viewModel.sentence.requireResource(viewModel.repo, false).firstOrNull())
                fillSentence(binding.rightDialog)

                fillDialogPlaceholder(binding.leftDialog)

            } else {
                binding.rightDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_DISABLE)
                )
                binding.rightDialog.setAudioResource(
                    viewModel.answer.requireResource(viewModel.repo, false).firstOrNull())
                binding.leftDialog.setAudioCardUiop(ViewEffect.GlowEffect())
                binding.leftDialog.setContentViewMinHeight(50)
                binding.leftDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
                binding.leftDialog.setAudioResource(
                    viewModel.sentence.requireResource(viewModel.repo, false).firstOrNull())
                fillSentence(binding.leftDialog)
                fillDialogPlaceholder(binding.rightDialog)
            }
            binding.button.setOnClickListener(PlayClickListener())
        }

        // Bound to the view lifecycle, so selection updates stop when the view is destroyed.
        viewModel.curSelect.observe(viewLifecycleOwner, CurSelectObserver())

        // After onViewReady, a tap on the button goes to onContinueClick and so to prepareState.
        binding.button.setOnClickListener(ContinueClickListener())

    }

    /**
     * Accepts every question; the model type is only enforced by the cast when the view model is
     * created.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    private fun onContinueClick(view: View) {
        prepareState()
    }

    /**
     * Recomputes the option states for the new index and redraws every row, because the previous
     * choice also changes its look.
     */
    private fun onCurSelectChanged(it: Int?) {
        viewModel.updateOptionStates()
        binding.adapter?.notifyDataSetChanged()
        viewModel.enableButton()
    }

    /**
     * Re-enables the card that onViewReady disabled, which is the one holding the answer audio,
     * after prepareState has run.
     */
    private fun onPlayClick(view: View) {
        prepareState()
        context?.let {

            if (viewModel.missingRoleA) {
                binding.leftDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
            } else {
                binding.rightDialog.applyState(
                    it,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
            }
        }
    }

    /**
     * Builds a centred flow of WordLayout views, one for each word of the sentence, with
     * highlighted words coloured and the highest highlight level reported.
     */
    private fun buildSentenceLayout(context: Context, sentence: Lesson2<T>): PowerFlowLayout {
        val layout = PowerFlowLayout(context, null)
        layout.clipChildren = false
        layout.gravity = PowerFlowLayout.GRAVITY_CENTER

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = ViewUtils.dpToPx(10)
        layoutParams.leftMargin = ViewUtils.dpToPx(15)
        layoutParams.rightMargin = ViewUtils.dpToPx(15)
        layoutParams.bottomMargin = ViewUtils.dpToPx(15)
        layout.layoutParams = layoutParams

        val words = sentence.words
        // Stays at -1 when no word has a level, so for levels 1, none and 3 the value dispatched
        // is 3, and for an empty sentence it is -1.
        var maxHighlightLevel = -1
        for (word in words) {
            val highlightLevel = getHighlightLevel(word)?.toInt()
            if (highlightLevel != null && highlightLevel > maxHighlightLevel) {
                maxHighlightLevel = highlightLevel
            }
            val wordLayout = WordLayout(context)
            val innerLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            innerLayoutParams.topMargin = ViewUtils.dpToPx(5)
            innerLayoutParams.leftMargin = ViewUtils.dpToPx(0)
            innerLayoutParams.rightMargin = ViewUtils.dpToPx(0)
            wordLayout.layoutParams = innerLayoutParams
            // Highlighted words take the highlight colour for all three text lines and are marked
            // as focused.
            if (word.isHighlighted) {
                val color = R.color.colorHighlight
                val layoutViewModel = buildWordLayoutViewModel(
                    word, focused = true, textColorPrimary = color, textColorSecondary = color,
                    textColorThird = color
                )
                wordLayout.bindModel(
                    layoutViewModel, answerClick = allowShowWordBubble
                )
            } else {
                val layoutViewModel = buildWordLayoutViewModel(word)
                wordLayout.bindModel(
                    layoutViewModel, answerClick = allowShowWordBubble
                )
            }
            layout.addView(wordLayout)
        }
        // Dispatched once, after the whole loop, so that it carries the maximum across all words.
        dispatchEvent(maxHighlightLevel)

        return layout
    }

    private fun fillSentence(audioCardContainer: AudioCardContainer<*>) {
        context?.let {
            // Skipped when there is no context, which leaves the card's earlier content in place.
            audioCardContainer.replaceContentView(buildSentenceLayout(it, viewModel.sentence))
        }
    }

    private fun fillDialogPlaceholder(dialog: AudioCardContainer<*>) {

    }

    private inner class CurSelectObserver : Observer<Int?> {
        override fun onChanged(it: Int?) {
            onCurSelectChanged(it)
        }
    }

    private inner class PlayClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onPlayClick(v)
        }
    }

    private inner class ContinueClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onContinueClick(v)
        }
    }
}
