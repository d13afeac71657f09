/*
 * Shows a list of choices for a question heard as audio: the answer's audio plays by itself
 * shortly after the first resume, can be replayed at normal or slowed speed, and the user picks
 * one option. A tap goes through the adapter callback into viewModel.curSelect, and that
 * LiveData's observer refreshes option states, redraws the list and enables the button. When
 * createState runs, it locks the list, checks the answer through the view model, shows the
 * feedback panel and plays the result sound and then the answer audio. binding is assigned in
 * createContentView, and onFirstResume, onViewReady and createState all depend on it already being
 * set.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ListFragmentBinding
import app.exercise.AskingAnswerExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.PlaybackHelper
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.ChoiceViewModel2
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter

class AudioOptionsFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Built on first access with a factory that receives the activity's resource repo and the
     * question model cast to AskingAnswerExercise; createContentView is where that first access
     * happens.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, ChoiceViewModel2.Factory(
                lessonActivity.resourceRepo,
                question?.model as AskingAnswerExercise<T>
            )
        )[ChoiceViewModel2::class.java]
    }

    private lateinit var binding: ListFragmentBinding

    override fun onFirstResume() {
        super.onFirstResume()
        // The IO dispatcher is used only to wait, and playback is moved to Main because it drives
        // a view; lifecycleScope cancels the job if the fragment is destroyed before the delay
        // ends.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playButtonIcon.playOrDownloadIfAbsent()
            }
        }
    }

    /**
     * Accepts every question; the model's type is first tested by the cast in the viewModel
     * factory.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil
            .inflate(inflater, AppResources.layout.fragment_q58, container, false)
        binding.qvm = viewModel
        binding.adapter = OptionAdapter(
            requireContext(),
            this
        ).apply {
            cb = object : IndexedSelectCallback {
                override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                    // Taps made while isIdleState() is true are dropped, so the selection cannot
                    // change in that state.
                    if (isIdleState()) return
                    // 更新选中状态
                    viewModel.curSelect.value = index
                }
            }
            setOptions(viewModel.options)
        }
        // The owner is the host context rather than the fragment, so bound LiveData follows the
        // host's lifecycle; the host must implement LifecycleOwner or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun getAnswer(): String {
        return viewModel.answer
    }

    override fun createState(): AnswerState {
        resetState()
        // Item clicks are turned off before checking so the chosen option cannot change after the
        // answer is judged.
        binding.adapter?.itemClickable = false

        val state = viewModel.checkAnswer()

        viewModel.updateOptionStates(state.canAnswer)
        // The feedback panel is built only while a context is attached, but the sounds below play
        // either way.
        context?.let {
            val feedbackViewState = viewModel.buildFeedback(it, state)
            // 创建检查面板
            binding.apply {
                this@AudioOptionsFragment.createCheckPanel(
                    mainLayout,
                    feedbackViewState
                )
            }
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(viewModel.getAnswerResource())
        return state
    }

    override fun onViewReady() {
        binding.slowPlayButtonIcon.defaultTintColor =
            binding.slowPlayButtonIcon.context.resolveColorAttr(AppResources.attr.colorMainOnSurface)
        binding.slowPlayButtonIcon.animationTintColor =
            binding.slowPlayButtonIcon.context.resolveColorAttr(AppResources.attr.colorMainOnSurface)
        binding.slowPlayButtonIcon.defaultImageResId =AppResources.drawable.ic_slowplay_2
        binding.slowPlayButtonIcon.animationImageResId = AppResources.drawable.ic_slowplay_animation
        // Both icons share the answer resource, so the two buttons play the same audio at
        // different rates.
        binding.slowPlayButtonIcon.resource = viewModel.getAnswerResource()

        binding.playButtonIcon.defaultTintColor =
            binding.playButtonIcon.context.getColorCompat(AppResources.color.colorWhite)
        binding.playButtonIcon.animationTintColor =
            binding.playButtonIcon.context.getColorCompat(AppResources.color.colorWhite)
        binding.playButtonIcon.resource = viewModel.getAnswerResource()

        binding.playButton.setOnClickListener {
            binding.playButtonIcon.playOrDownloadIfAbsent()
        }
        // 慢放
        if (!PlaybackHelper.isAtLeastMarshmallow()) {
            binding.slowPlayButton.visibility = View.GONE
        }
        binding.slowPlayButton.setOnClickListener {
            binding.slowPlayButtonIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }
        // Bound to this fragment's lifecycle. Each selection clears the previous one, redraws
        // every row and enables the button.
        viewModel.curSelect.observe(this) {
            viewModel.updateOptionStates()
            binding.adapter?.notifyDataSetChanged()
            viewModel.enableButton()
        }
        binding.button.setOnClickListener {
            prepareState()
        }
    }

}
