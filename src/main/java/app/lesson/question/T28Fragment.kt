/*
 * Shows a sentence-choice question where the learner picks one option from an image list while the
 * answer sentence can be played at normal or slow speed. The view model is built lazily from the
 * question's model and shared by the data binding and the adapter. The adapter and the `curSelect`
 * observer both use the view model's `curSelect`, so each pick refreshes the list and re-enables
 * the button. `createState` grades the pick, marks the adapter, shows the check panel and plays
 * the result sound.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.ImageAdapter
import app.databinding.Q28Binding
import app.exercise.SentenceChoiceExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import quiz.viewmodel.ChoiceViewModel4
import app.util.PlaybackHelper
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class T28Fragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Scoped to this fragment through `ViewModelProvider`, so `question` and `lessonActivity` must
     * be set before first access; a model that is not a `SentenceChoiceExercise` makes the cast
     * throw.
     */
    val viewModel: ChoiceViewModel4<T> by lazy {
        ViewModelProvider(
            this,
            ChoiceViewModel4.Factory(
                lessonActivity.resourceRepo,
                this.question?.model as SentenceChoiceExercise<T>
            )
        ).get(ChoiceViewModel4::class.java) as ChoiceViewModel4<T>
    }

    override fun getAnswer(): String =
        viewModel.getAnswer()
    private lateinit var binding: Q28Binding

    override fun onFirstResume() {
        super.onFirstResume()

        // The delay runs off the main thread, then playback hops to Main because it touches a
        // view; `lifecycleScope` cancels both if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun createState(): AnswerState {
        val answerState = viewModel.checkAnswer()
        // Lets the adapter show whether the chosen option was right.
        binding.adapter?.answerRight?.value = answerState.canAnswer
        // With no attached context the check panel is skipped, but the graded state is still
        // returned and the sound still plays.
        context?.let {
            val result = viewModel.buildAnswerView(it, answerState)
            createCheckPanel(binding.main, result)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_q28, container, false
        )
        binding.qvm = viewModel

        // The adapter gets the same `curSelect` LiveData the view model holds, so a tap in the
        // list reaches the observer set up in `onViewReady`.
        binding.adapter = ImageAdapter<T>(requireContext(), viewModel.curSelect, this).apply {
            resRepo = lessonActivity.resourceRepo
            setData(viewModel.options)
        }
        // Bindings follow the fragment's lifecycle, not the host's.
        binding.lifecycleOwner = this@T28Fragment as LifecycleOwner
        // Pushes the button down by 9% of the screen height, e.g. 2000 px tall gives 180 px; with
        // no context the height falls back to 0 and so does the margin.
        val p = binding.buttonLayout.layoutParams as ViewGroup.MarginLayoutParams
        val point = context?.let { ViewUtils.getScreenSize(it) }
        val height = point?.y ?: 0
        p.topMargin = (height * 0.09F).roundToInt()
        return binding.root
    }

    override fun checkQuestion(question: Question): Boolean = true

    override fun onViewReady() {
        binding.slowPlayBtnIcon.apply {
            defaultTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)
            animationTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)

            defaultImageResId = R.drawable.ic_slowplay_2
            animationImageResId = R.drawable.ic_slowplay_animation
            resource = viewModel.getAnswerResource()
        }

        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            resource = viewModel.getAnswerResource()
        }
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }

        // Slow playback is hidden on older platforms; its listener is still attached but cannot be
        // reached.
        if (!PlaybackHelper.isAtLeastMarshmallow()) {
            binding.slowPlayBtn.visibility = View.GONE
        }

        binding.slowPlayBtn.setOnClickListener {
            binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }

        // Each new selection redraws every item so the old pick loses its highlight.
        viewModel.curSelect.observe(this) {
            binding.adapter?.notifyDataSetChanged()
            viewModel.enableButton()
        }

        binding.button.setOnClickListener {
            prepareState()
        }
    }
}
