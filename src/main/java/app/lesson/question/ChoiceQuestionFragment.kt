/*
 * Runs a multiple-choice question screen. A data-bound layout gets its options, answer text and
 * answer audio from a view model, and an OptionAdapter lists the options; each tap writes the
 * tapped index into the view model's curSelect. Observing curSelect refreshes the option states
 * and enables the confirm button, which calls prepareState. createState then checks the answer,
 * locks the options, shows a feedback panel and plays sounds. The "don't know" button follows a
 * similar path through giveUp. createContentView must run before onViewReady or createState,
 * because both read the lateinit binding.
 */
package app.lesson.question

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.config.PrefKeys
import app.databinding.Q1002Binding
import app.exercise.WordFixedOptions
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.ui.review.KpWordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.viewmodel.QuestionViewModel2

class ChoiceQuestionFragment<T: Word> : BaseQuestionFragment<T>() {
    lateinit var binding: Q1002Binding
    /**
     * Built once, on first access, and scoped to this fragment. The question's model must be a
     * WordFixedOptions, or the cast throws at that first access.
     */
    val viewModel: QuestionViewModel2<T> by lazy {
        ViewModelProvider(this,QuestionViewModel2.QuestionViewModelFactory(lessonActivity.resourceRepo,question?.model as WordFixedOptions<T>)).get(QuestionViewModel2::class.java) as QuestionViewModel2<T>

    }

    override fun getAnswer(): String {
        return viewModel.answerText
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // trigger the play button one second after the first resume
        lifecycleScope.launch (Dispatchers.IO){
            delay(DELAY_MS)
            this.launch (Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    /**
     * resetState runs first, then the options are locked so later taps cannot change the checked
     * answer. canAnswer is passed to updateOptionStates so the options can show the result. If
     * soundPoolManager is null, only the result sound is skipped and the answer audio still plays.
     */
    override fun createState(): AnswerState {
        resetState()
        binding.dontKnowBtn.hide()
        binding.bottomContainer.hide()
        binding.adapter?.itemClickable = false
        val answerState = viewModel.checkAnswer()
        viewModel.updateOptionStates(answerState.canAnswer)
        showFeedbackPopup(answerState)
        soundPoolManager?.playResult(answerState.canAnswer)
        playAudio(viewModel.answerResource)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<Q1002Binding>(
            inflater,
            R.layout.fragment_q1002,
            container, false
        ).apply {
            qvm = viewModel
        }
        binding.adapter = OptionAdapter(requireContext(), this, false).apply {
            textGravity = Gravity.CENTER
            setOptionClickCallback(object: IndexedSelectCallback{
                override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                    // Taps are ignored while isIdleState() is true, so the selection cannot change
                    // then.
                    if (isIdleState()){
                        return
                    }
                    viewModel.curSelect.value = index
                }
            })
        }.also {
            it.setOptions(viewModel.options)
        }
        // The host context must be a LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        // In tight mode the guideline and the list's top margin shrink to 15dp. A vertical bias of
        // 0 pins the list to the top. Otherwise only the guideline moves, to 60dp.
        if (MainApp.isTightMode()){
            binding.guideline.setGuidelineBegin(ViewUtils.dpToPx(15))
            (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).topMargin = ViewUtils.dpToPx(15)
            ConstraintSet().also {
                it.clone(binding.mainContainer)
                it.setVerticalBias(R.id.rv,0f)
                it.applyTo(binding.mainContainer)
            }
        }else{
            binding.guideline.setGuidelineBegin(ViewUtils.dpToPx(60))
        }
        binding.playBtnIcon.apply {
            defaultTintColor = context.getColorCompat(R.color.colorWhite)
            animationTintColor = context.getColorCompat(R.color.colorWhite)
            resource = viewModel.answerResource
        }
        // The speaker background is chosen by pickByTheme from a white and a dark variant.
        binding.speakerBtn.setBackgroundResource(PrefKeys.pickByTheme(R.drawable.bg_speaker_holo_white,R.drawable.bg_speaker_holo_dark))
        binding.audioButton.apply {
            defaultTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)
            animationTintColor = context.resolveColorAttr(R.attr.colorMainOnSurface)
        }
        // The speaker and play buttons both trigger the same play-or-download action on
        // playBtnIcon.
        binding.speakerBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        binding.playBtn.setOnClickListener {
            binding.playBtnIcon.playOrDownloadIfAbsent()
        }
        // Every change redraws all option states, including the value -1. For example, tapping
        // index 2 refreshes the list and enables the button, while -1 only refreshes the list and
        // leaves the button as it was.
        viewModel.curSelect.observe(viewLifecycleOwner) {
            viewModel.updateOptionStates()
            binding.adapter?.notifyDataSetChanged()
            if (it != null && it == -1){
                return@observe
            }
            viewModel.enableButton()
        }
        binding.button.setOnClickListener{
            prepareState()
        }
        // This mirrors createState, but uses giveUp instead of checkAnswer and plays no result
        // sound. It also hands the state straight to the lesson activity instead of returning it.
        binding.dontKnowBtn.setOnClickListener {
            resetState()
            binding.adapter?.itemClickable = false
            val mAnswerState = viewModel.giveUp()
            binding.dontKnowBtn.hide()
            binding.bottomContainer.hide()
            showFeedbackPopup(mAnswerState)
            playAudio(viewModel.answerResource)
            lessonActivity.setLessonListener(mAnswerState)
        }
    }

    /**
     * Every Question is accepted, because this always returns true.
     */
    override fun checkQuestion(question: Question): Boolean{
        return true
    }

    /**
     * Nothing is shown when the fragment has no context. If createCheckPanel returns null, no
     * click handler is attached. A click opens the word page only when the word's uid is non-null,
     * passing the current course id along with it.
     */
    fun showFeedbackPopup(answerState: AnswerState){
        context?.let {
           val view = viewModel.buildResultView(it,answerState)
            createCheckPanel(binding.main,view)?.binding?.kpEntryLayout?.setOnClickListener {
                // open the word detail page for the question's word
                viewModel.question.word.uid?.let { uid ->
                    ActivityNavigator.startActivityWithParams(
                        KpWordActivity::class.java,
                        mapOf(
                            "key_course_id" to CourseManager.getCurrentCourseId(),
                            "key_kp_id" to uid
                        )
                    )
                }
            }
        }
    }
}
