/*
 * Shows a sentence-choice question: the learner hears a prompt audio, taps one of the listed
 * options, then presses the button to be graded. A ChoiceQuizViewModel, built lazily from the
 * activity's resource repository and the question model, holds the options, the current selection
 * and the answer audio. Taps reach curSelect through the adapter callback, and observing curSelect
 * re-checks the answer, redraws the options and updates the button. Grading in createState locks
 * the options, marks them right or wrong, and shows a result panel with sound and audio.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.AbstractLessonPlayBinding
import app.exercise.SentenceChoiceQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.PlaybackHelper
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.ChoiceQuizViewModel

class T15Fragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Lazy, so question and lessonActivity are only read when the view model is first used. The
     * cast assumes the question's model is a SentenceChoiceQuestion and fails otherwise. Because
     * the provider is scoped to this fragment, it returns the same instance across configuration
     * changes.
     */
    private val viewModel: ChoiceQuizViewModel<T> by lazy {
        val factory = ChoiceQuizViewModel.ChoiceQuizFactory(lessonActivity.resourceRepo, question?.model as SentenceChoiceQuestion<T>)
        ViewModelProvider(this, factory).get(ChoiceQuizViewModel::class.java) as ChoiceQuizViewModel<T>
    }
    private lateinit var binding: AbstractLessonPlayBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q15, container, false)
        binding.qvm = viewModel
        val context = requireContext()
        // useColorSpans = true lets the option text carry colored spans. In this fragment, this
        // callback is the only place a tap changes the selection.
        val adapter = OptionAdapter(context, this,  useColorSpans = true).apply {
            this.setOptionClickCallback(object : IndexedSelectCallback {
                override fun onIndexedSelect(position: Int, holder: OptionAdapter.OptionViewHolder) {
                    // Taps are ignored while isIdleState() is true, so the selection cannot change
                    // then.
                    if (isIdleState()) {
                        return
                    }
                    viewModel.curSelect.value = position
                }
            })
        }
        adapter.setOptions(viewModel.options)
        binding.adapter = adapter
        // The binding observes LiveData through the host context's lifecycle, so that context must
        // be a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        val slowIcon = binding.slowPlayBtnIcon
        slowIcon.setDefaultTintColor(
            slowIcon.context.resolveColorAttr(R.attr.colorMainOnSurface)
        )
        slowIcon.setAnimationTintColor(
            slowIcon.context.resolveColorAttr(R.attr.colorMainOnSurface)
        )
        slowIcon.defaultImageResId = R.drawable.ic_slowplay_2
        slowIcon.animationImageResId = R.drawable.ic_slowplay_animation
        slowIcon.setResource(viewModel.answerResource)

        val playIcon = binding.playBtnIcon
        playIcon.setDefaultTintColor(
            playIcon.context.getColorCompat(R.color.colorWhite)
        )
        playIcon.setAnimationTintColor(
            playIcon.context.getColorCompat(R.color.colorWhite)
        )
        playIcon.setResource(viewModel.answerResource)

        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        // Slow playback is offered only when PlaybackHelper.isAtLeastMarshmallow() is true;
        // otherwise the button is removed from the layout.
        if (!PlaybackHelper.isAtLeastMarshmallow()) {
            binding.slowPlayBtn.visibility = View.GONE
        }
        binding.slowPlayBtn.setOnClickListener {
            binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }
        // Each new selection re-runs checkAnswer and redraws every option row, since the
        // highlighted row changes. It also refreshes whether the check button is enabled.
        viewModel.curSelect.observe(viewLifecycleOwner) {
            viewModel.checkAnswer()
            binding.adapter?.notifyDataSetChanged()
            viewModel.setButtonEnabled()
        }
        binding.button.setOnClickListener {
            prepareState()
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Waits DELAY_MS off the main thread, then switches to Main to autoplay the prompt on the
        // first resume. lifecycleScope cancels this if the fragment is destroyed before then.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun getAnswer(): String =
        viewModel.answerText

    override fun createState(): AnswerState {
        // Item clicks are disabled before grading so that no tap can change the selection while
        // the result is being built.
        binding.adapter?.itemClickable = false

        val answerS = viewModel.checkAnswer()
        viewModel.updateOptionStates(answerS.isCanAnswer)
        // The result panel is only built while the fragment has a context. The result sound, the
        // answer audio and the returned state do not depend on it.
        context?.let {
            val view = viewModel.buildAnswerView(it, answerS)
            createCheckPanel(binding.main, view)
        }
        soundPoolManager?.playResult(answerS.isCanAnswer)
        playAudio(viewModel.answerResource)
        return answerS
    }

    /**
     * Any question is accepted.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

}
