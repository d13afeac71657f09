/*
 * Runs a listen-and-arrange sentence question whose state and audio live in a
 * SingleSentenceViewModel built lazily from the question's OptionQuiz model. The joint view shows
 * the key words and collects the placed tags; the tag count toggles the answer button. createState
 * locks the joint view, checks its answer through the view model, shows the check panel, and plays
 * the result sound and the sentence audio. On first resume the sentence plays automatically after
 * a short delay.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import app.databinding.FragmentQ56Binding
import app.exercise.OptionQuiz
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.PlaybackHelper
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lesson.ui.dialog.QuestionFragmentHost
import quiz.viewmodel.SingleSentenceViewModel

class T56Fragment<T:Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ56Binding

    /**
     * Runs on first access, which is in createContentView, so question must already hold an
     * OptionQuiz; otherwise the cast throws.
     */
    val viewModelLazy = lazy {
        val vm = ViewModelProvider(
            this,
            SingleSentenceViewModel.SingleSentenceFactory(lessonActivity.resourceRepo, question?.model as OptionQuiz<T>)
        ).get(SingleSentenceViewModel::class.java) as SingleSentenceViewModel<T>
        vm
    }

    val viewModel: SingleSentenceViewModel<T> by viewModelLazy


    override fun onFirstResume() {
        super.onFirstResume()

        // Plays the sentence once, shortly after the question first appears.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            // The wait happens on the IO dispatcher, and playback is posted back to Main because
            // it touches views.
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun getAnswer(): String {
        return viewModel.getAnswer()
    }

    override fun createState(): AnswerState {
        // Locking first freezes the arrangement, so it cannot change after it has been graded.
        binding.jointView.lockClick = true
        val state = viewModel.checkAnswer(binding.jointView.getAnswer())
        context?.let { context ->
            val view = viewModel.buildAnswerView(context, state)
            createCheckPanel(binding.mainLayout, view)
        }
        soundPoolManager?.playResult(state.canAnswer)
        playAudio(viewModel.answerResource)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<FragmentQ56Binding>(inflater, R.layout.fragment_q56, container, false)
        binding.qvm = viewModel
        // The hosting context is cast to LifecycleOwner, so the fragment has to sit in a
        // lifecycle-aware activity, or the cast throws.
        binding.lifecycleOwner = getContext() as LifecycleOwner
        return binding.root
    }


    override fun onViewReady() {

        binding.slowPlayBtnIcon.run {
            defaultTintColor = resolveColorAttr(context, R.attr.colorMainOnSurface)
            animationTintColor = resolveColorAttr(context, R.attr.colorMainOnSurface)
            defaultImageResId = R.drawable.ic_slowplay_2
            animationImageResId = R.drawable.ic_slowplay_animation
            resource = viewModel.answerResource
        }

        binding.playBtnIcon.run {
            defaultTintColor = getColorCompat(context, R.color.colorWhite)
            animationTintColor = getColorCompat(context, R.color.colorWhite)
            resource = viewModel.answerResource
        }

        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        // The slow-play button is hidden when the helper reports a pre-Marshmallow device; its
        // listener is still attached but cannot be reached.
        if (!PlaybackHelper.isAtLeastMarshmallow()) binding.slowPlayBtn.visibility = View.GONE
        binding.slowPlayBtn.setOnClickListener {
            binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
        }

        binding.button.setOnClickListener {
            prepareState()
        }

        binding.jointView.repo = viewModel.repo
        binding.jointView.setScrollView(binding.scrollView)
        binding.jointView.bindData(
            usingSubMedia = true,
            keyItems = viewModel.keysStyleWords,
            answerItems = viewModel.tagsStyleWords,
            key2WordLabelMap = viewModel.key2WordLabelMap
        )
        binding.jointView.setTagItemsCountChangeCallback(object :
            CoreJointView.TagItemsCountCallback {
            override fun onTagItemsCountChanged(count: Int) {
                // Enables the button only while at least one tag is placed; dropping back to zero
                // disables it again.
                viewModel.setButtonEnabled(count != 0)
            }
        })
    }

    override fun checkQuestion(question: Question): Boolean {
        // Every question is accepted here; the model type is checked only when the lazy view model
        // casts it.
        return true
    }


}
