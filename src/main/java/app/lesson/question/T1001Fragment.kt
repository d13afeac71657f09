package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.ui.review.KpWordActivity
import com.dorsara.cn.widget.WordLayout
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.Q1001Binding
import app.exercise.WordOptions
import app.model.AnswerState
import app.model2.Word
import app.lesson.Question
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.hide
import quiz.viewmodel.QuestionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class T1001Fragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * The view model is created on first access rather than at construction. The question's model
     * is cast unchecked to WordOptions<T>, and ViewModelProvider scoped to this fragment hands
     * back the same instance on later lookups.
     */
    private val viewModelLazy = lazy {
        val model = this.question?.model  // 需要 model 的时候才触发
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, QuestionViewModel.Factory(lessonActivity.resourceRepo, model as WordOptions<T>))
            .get(QuestionViewModel::class.java) as QuestionViewModel<T>
    }
    /**
     * Every read goes through the lazy holder. Whichever method touches viewModel first fixes the
     * question model used for the rest of the fragment's life.
     */
    private val viewModel: QuestionViewModel<T> get() = viewModelLazy.value

    /**
     * Assigned in createContentView; being lateinit, any read before that throws.
     */
    lateinit var binding: Q1001Binding
    /**
     * Grades the current selection. Item clicks are switched off before checkAnswer so curSelect
     * cannot change mid-check. The canAnswer result then drives the option states, the feedback
     * panel and the result sound, followed by the answer audio, and the state is returned to the
     * caller.
     */
    override fun createState(): AnswerState {
        resetState()
        binding.dontKnowButton.hide()
        binding.adapter?.itemClickable = false
        val answerState = viewModel.checkAnswer()
        viewModel.updateOptionStates(answerState.canAnswer)
        showFeedback(answerState)
        soundPoolManager?.playResult(answerState.canAnswer)
        playAudio(viewModel.answerResource)
        return answerState


    }

    /**
     * The don't-know path mirrors createState, with three differences: the state comes from
     * markNotRemembered, no result sound is played, and the state is handed to the lesson
     * activity's listener instead of being returned.
     */
    private fun submitDontKnow() {
        resetState()
        binding.adapter?.itemClickable = false


        val answerState = viewModel.markNotRemembered()

        binding.dontKnowButton.hide()
        viewModel.updateOptionStates(answerState.canAnswer)
        showFeedback(answerState)
        playAudio(viewModel.answerResource)

        lessonActivity.setLessonListener(answerState)
    }

    /**
     * Nothing is built while the fragment has no context. When it does, the panel's audio area
     * replays through the same play button as the main player.
     */
    private fun showFeedback(answerState: AnswerState) {
        context?.let { safeContext ->
            val data = viewModel.buildResultPage(safeContext, answerState)

            val checkPanel = createCheckPanel(binding.mainLayout, data)

            // createCheckPanel may return null, in which case the audio area gets no click
            // handler.
            checkPanel?.let {
                it.binding.audioLayout.setOnClickListener { view ->
                    resetPlayIcon(this@T1001Fragment, view)
                }
            }
        }
    }


    override fun getAnswer(): String {
        return viewModel.answerText
    }

    /**
     * Accepts every question, so this fragment never rejects one through its own check.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Reading viewModel here is normally what triggers the lazy creation, so question must
        // already be set.
        binding = DataBindingUtil.inflate<Q1001Binding>(inflater, R.layout.fragment_q1001, container, false).apply {
            qvm = viewModel

            // ✅ 设置 RecyclerView 的 Adapter 并传递选项数据
            adapter = OptionAdapter(requireContext(), this@T1001Fragment).apply {
                textGravity = android.view.Gravity.CENTER
                // A tap only writes curSelect; the observer registered in onViewReady refreshes
                // option states and the check button.
                setOptionClickCallback(object : IndexedSelectCallback {
                    override fun onIndexedSelect(index: Int, holder: OptionAdapter.OptionViewHolder) {
                        // Taps are dropped while the fragment reports the idle state.
                        if (isIdleState()) return
                        viewModel.curSelect.value = index
                    }
                })
                setOptions(viewModel.options)
            }


            // The binding observes LiveData with the hosting context cast to LifecycleOwner, not
            // with the view lifecycle.
            lifecycleOwner = this@T1001Fragment.context as LifecycleOwner
        }

        return binding.root

    }


    override fun onViewReady() {

        context?.let {
            // In tight mode the guideline and the list's top margin are 15dp, and a zero vertical
            // bias pins R.id.rv to the top; otherwise only the guideline moves, to 60dp.
            if (MainApp.isTightMode()) {
                binding.guideline.setGuidelineBegin(ViewUtils.dpToPx(15))
                val lp = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = ViewUtils.dpToPx(15)


                // Obtener el ConstraintSet
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.mainContainer)

                // Establecer el sesgo vertical (0)

                constraintSet.setVerticalBias(R.id.rv, 0f)

                // Aplicar los cambios
                constraintSet.applyTo(binding.mainContainer)
            } else {

                binding.guideline.setGuidelineBegin(ViewUtils.dpToPx(60))

            }

            // The word view is built in code from viewModel.answer (textSizeHz 26, textSizePy 16)
            // and added to flLayout, which is also the tap target for the word page.
            val wordLayout = WordLayout(it).apply {
                layoutParams = android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
                )

                bindModel(buildWordLayoutViewModel(viewModel.answer, textSizeHz = 26f, textSizePy = 16f), false)
            }

            binding.flLayout.addView(wordLayout)
        }

        // ✅ 使用 playIconButton 的 resource 属性
        binding.playIconButton.resource = viewModel.answerResource

        // ✅ 设置点击事件
        binding.flLayout.setOnClickListener { view ->
            openKpWordPage(this@T1001Fragment, view)
        }

        // ✅ 播放按钮点击事件
        binding.playFrameLayout.setOnClickListener { view ->
            resetReplayIcon(this@T1001Fragment, view)
        }

        // ✅ 监听 curSelect 变化
        viewModel.curSelect.observe(viewLifecycleOwner) { index ->
            handleCurSelectChanged(this@T1001Fragment, index)
        }

        // The lesson button only calls prepareState; what happens next is decided there.
        binding.lessonButton.setOnClickListener { view ->
            advanceQuestion(this@T1001Fragment, view)
        }

        binding.dontKnowButton.setOnClickListener { view ->
            handleDontKnow(this@T1001Fragment, view)
        }

    }

    /**
     * Waits DELAY_MS off the main thread, then plays the answer on Main. Running in
     * lifecycleScope, it is cancelled if the fragment is destroyed before the delay ends.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                resetPlayIcon(this@T1001Fragment, binding.playIconButton)
            }
        }
    }

    companion object {
        private fun <T : Word> openKpWordPage(fragment: T1001Fragment<T>, view: View) {
            // Only a word with a uid opens KpWordActivity, with the current course id and the uid
            // as the kp id; without a uid the tap does nothing.
            fragment.viewModel.question.word.uid?.let {
                ActivityNavigator.instance.startActivityWithParams(
                    KpWordActivity::class.java,
                    mapOf(
                        "key_course_id" to CourseManager.getCurrentCourseId(),
                        "key_kp_id" to it
                    )
                )
            }
        }

        private fun <T : Word> advanceQuestion(fragment: T1001Fragment<T>, view: View) {
            fragment.prepareState()
        }

        /**
         * Runs on every curSelect change. It refreshes the option states and redraws the whole
         * list. The check button is enabled for null or any index except -1: index 2 enables it,
         * while -1 leaves it unchanged.
         */
        private fun <T : Word> handleCurSelectChanged(fragment: T1001Fragment<T>, newValue: Int?) {
            val vm = fragment.viewModel
            vm.updateOptionStates()
            fragment.binding.adapter?.notifyDataSetChanged()
            if (newValue == null || newValue != -1) {
                vm.enableCheckButton()
            }
        }


        /**
         * The first-resume autoplay and the feedback panel's audio area both route here, calling
         * playOrDownloadIfAbsent on the button given answerResource in onViewReady.
         */
        private fun <T : Word> resetPlayIcon(fragment: T1001Fragment<T>, view: View) {
            fragment.binding.playIconButton.playOrDownloadIfAbsent()
        }

        /**
         * The replay frame uses the same call, so replay and first play behave alike.
         */
        private fun <T : Word> resetReplayIcon(fragment: T1001Fragment<T>, view: View) {
            fragment.binding.playIconButton.playOrDownloadIfAbsent()
        }

        private fun <T : Word> handleDontKnow(fragment: T1001Fragment<T>, view: View) {
            fragment.submitDontKnow()
        }
    }
}
