package com.dorsara.cn.ui.lesson.dalvaLor

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AiMessageAdapter
import app.adapter.OptionAdapter
import app.adapter.SentenceOptionAdapter
import app.cache.LessonContentCache
import app.chat.ui.DeferredScrollHandler
import app.chat.ui.EventForwarder
import app.chat.ui.StateUpdater
import app.chat.ui.VisibleRectDelayTask
import app.config.SettingsStore
import app.dalvalor.ui.BlankSentenceViewModel
import app.dalvalor.ui.BlankViewModelState
import app.dalvalor.ui.DalvaLorVM
import app.dalvalor.ui.OptionsItem
import app.dalvalor.ui.SelectTextState
import app.dalvalor.ui.SelectablePicsItem
import app.dalvalor.ui.SentenceControlVM
import app.dalvalor.ui.SentenceSelectState
import app.dalvalor.ui.TextOptionsItem
import app.data.MediaPathConfig
import app.databinding.BaseLessonBinding
import app.grammar.ui.AiLabelInputView
import app.grammar.ui.SelectListView
import app.grammar.ui.SentenceSelectView
import app.grammar.ui.TextSelectView
import app.grammar.ui.WordBankView
import app.image2.WordTextFormatter
import app.lesson2.GrammarLesson
import app.lesson2.Lesson
import app.model.AnswerState
import app.model.LessonResult
import app.model2.Lesson2
import app.model2.PageViewRecord
import app.model2.Word
import app.model6.ViewEffect
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.JsonUtils
import app.util.TimeProvider
import app.util.UserStuffChecker
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.dalvalor.LessonData
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.widget.UIGuideView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The chat (grammar dialogue) lesson: DalvaLorVM hands out one step at a time, a message for the
 * list above and a control state for the answer panel below. A step's message is revealed with
 * controlUIState 0 and answered with 1; once the message reports msgUIState 1 the lesson waits
 * the step's delay and then, by its delayBehavior, lights Continue or goes on by itself. Started by
 * ActivityNavigator.startDalvaLor with the lesson file and id in "intent_payload"; ends on
 * DalvaLorFinishActivity, which opens the lesson pass.
 */
class DalvaLorActivity<T : Word> : BaseLessonActivity(), DalvaLorVM.LessonFinishCallBack {
    private lateinit var binding: BaseLessonBinding
    private lateinit var lessonModel: LessonData<T>
    private lateinit var adapter: AiMessageAdapter<T>
    private var courseId = CourseManager.getCurrentCourseId()
    private var lessonIdArg = ""
    private var localVersion = -1
    private var progress = 0

    @Suppress("UNCHECKED_CAST")
    val viewModel: DalvaLorVM<T> by lazy {
        ViewModelProvider(this, DalvaLorVM.DalvaLorVMFactory(lessonModel, resourceRepo, this))
            .get(DalvaLorVM::class.java) as DalvaLorVM<T>
    }

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(courseId).repo

    override fun getLessonId(): String = lessonIdArg

    override fun getLessonPage(): PageViewRecord = PageViewRecord(courseId, lessonIdArg, localVersion, -1, -1)

    override fun checkPermissions(): Boolean = true

    override fun checkLessonData(): Boolean = true

    /**
     * The payload names the lesson file (key_question_model) and the lesson (key_lesson_id); the
     * file must parse into a chat lesson.
     */
    @Suppress("UNCHECKED_CAST")
    override fun checkArguments(): Boolean {
        val payload = intent.getBundleExtra("intent_payload") ?: return false
        courseId = payload.getString("key_course_id") ?: CourseManager.getCurrentCourseId()
        val path = payload.getString("key_question_model") ?: return false
        lessonIdArg = payload.getString("key_lesson_id") ?: return false
        lessonModel = (LessonContentCache.loadAi(courseId, path) ?: return false) as LessonData<T>
        localVersion = CourseManager.getCourseInfo(courseId).lessonPackageRepository
            .getLessonPackage(courseId, lessonIdArg)?.localv ?: -1
        progress = viewModel.userRepository.lessonProgressDao.getProgress(courseId, lessonIdArg)?.progress ?: 0
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity closes with an error toast instead of being rebuilt.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(DalvaLorActivity::class.java)
            showToastRes(this, AppResources.string.err_and_try)
            return
        }
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_ai_lesson)
        adapter = AiMessageAdapter(viewModel, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.setVm(viewModel)
        binding.setAdapter(adapter)
        binding.lifecycleOwner = this
        binding.header.setButtons { showCloseDialog() }
        binding.progressBar.setShare(viewModel.getProgressShare())
        binding.lessonButton.setOnClickListener { onContinueClick() }
        binding.tolastone.setOnClickListener { viewModel.advanceToEnd() }
        viewModel.currentProgress.observe(this) { binding.progressBar.setProgress(it) }
        viewModel.continueState.observe(this) { binding.lessonButton.isEnabled = it is ViewEffect.GlowEffect }
        viewModel.msgVMQueue.observe(this) { onMessagesChanged() }
        viewModel.controlVM.observe(this) { showControl(it) }
        viewModel.advance()
    }

    override fun onBackPressed() {
        showCloseDialog()
    }

    /** Continue is lit after a step that waits for the user; on the last step it ends the lesson. */
    private fun onContinueClick() {
        if (viewModel.continueState.value is ViewEffect.GlowEffect) {
            viewModel.advance()
        }
    }

    /** New messages are appended to the list, which then scrolls to its end. */
    private fun onMessagesChanged() {
        val messages = viewModel.msgVMQueue.value ?: return
        for (i in adapter.items.size until messages.size) {
            adapter.addItem(messages[i])
        }
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Shows the answer panel of the step's control state, or none for a step that only shows its
     * message. The message is revealed (controlUIState 0); an answer panel marks it answered (1)
     * once the user gets it right.
     */
    private fun showControl(state: BlankViewModelState<T>) {
        binding.scrollViewLayout.removeAllViews()
        val panel: View? = when (state) {
            is SentenceControlVM<T> -> WordBankView<T>(this).apply {
                notifyCb = EventForwarder(viewModel)
                cb = { height, resetOnly -> DeferredScrollHandler(binding.scrollView).scrollOrDefer(height, resetOnly) }
                setVM(state)
                // 0 sends the arranged sentence, 1 ends the exercise after two wrong arrangements.
                state.answer.observe(this@DalvaLorActivity) { if (it == 0) answered(state) }
            }

            is BlankSentenceViewModel<T> -> AiLabelInputView<T>(this).apply {
                notifyCb = EventForwarder(viewModel)
                setVM(state)
                state.answer.observe(this@DalvaLorActivity) { if (it == true) answered(state) }
            }

            is SelectablePicsItem<T> -> SelectListView<T>(this).apply {
                setData(state)
                state.picSelected.observe(this@DalvaLorActivity) { answered(state) }
            }

            is TextOptionsItem<T> -> textSelect(state.select, state.options, state.sentence, state)
            is OptionsItem<T> -> {
                state.guideViewRect.observe(this) { showGuide(it) }
                sentenceSelect(state.select, state.options.map { words ->
                    if (WordTextFormatter.instance.isSameWordList(words, state.sentence.words)) state.sentence
                    else Lesson2(null, words, null)
                }, state.sentence, state)
            }

            // A message the user says is sent by picking it; others appear by themselves.
            is SelectTextState<T> -> if (state.from == 0) textSelect(state.select, listOf(state.txt), state.txt, state) else null
            is SentenceSelectState<T> -> if (state.from == 0) sentenceSelect(state.select, listOf(state.sentence), state.sentence, state) else null
            else -> null
        }
        state.msgUIState.observe(this) { if (it == 1) goOn(state) }
        state.controlUIState.value = 0
        if (panel == null) {
            binding.controlLayout.hide()
            when (state) {
                // The robot's title has nobody to answer it; other speakers answer themselves.
                is SelectTextState<T> -> if (state.from == -1) state.controlUIState.value = 1
                is SentenceSelectState<T> -> if (state.from == -1) state.controlUIState.value = 1
                // Picture, grammar-card and page steps have no answer: they go on after their pause.
                else -> goOn(state)
            }
        } else {
            binding.scrollViewLayout.addView(panel)
            binding.controlLayout.show()
            binding.scrollView.scrollTo(0, 0)
        }
    }

    private fun textSelect(select: MutableLiveData<Int>, options: List<String>, answer: String, state: BlankViewModelState<T>): View {
        return TextSelectView(this).apply {
            notifyCb = EventForwarder(viewModel)
            bindData(select, options.map { OptionAdapter.Option.create(it, null) }, answer)
            select.observe(this@DalvaLorActivity) { answered(state) }
        }
    }

    private fun sentenceSelect(select: MutableLiveData<Int>, options: List<Lesson2<T>>, answer: Lesson2<T>, state: BlankViewModelState<T>): View {
        return SentenceSelectView<T>(this).apply {
            notifyCb = EventForwarder(viewModel)
            bind(select, options.map { SentenceOptionAdapter.SentenceOption.create(it, null) }, answer)
            select.observe(this@DalvaLorActivity) { answered(state) }
        }
    }

    /** The step is answered: its message shows the answer and the panel closes. */
    private fun answered(state: BlankViewModelState<T>) {
        if (state.controlUIState.value == 1) return
        state.controlUIState.value = 1
        binding.controlLayout.hide()
    }

    /** After the step's pause: 0 lights Continue, 1 shows the next step. */
    private fun goOn(state: BlankViewModelState<T>) {
        lifecycleScope.launch {
            delay(state.delay ?: 0L)
            if (viewModel.controlVM.value === state) {
                StateUpdater(state.delayBehavior, viewModel).update()
            }
        }
    }

    /** The first-time guide around the first word of an option message. */
    private fun showGuide(target: View) {
        lifecycleScope.launch {
            VisibleRectDelayTask(target, this@DalvaLorActivity) { rect, onClick ->
                showHighlight("ai_lesson_guide", rect, onClick)
            }.invoke()
        }
    }

    override fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?) {
        if (!UserStuffChecker.isStuffLocked(tips)) return
        val guide = binding.uiGuideView
        guide.setConfigration(UIGuideView.GuideConfig(rect).apply {
            introResId = AppResources.string.guide_tap_word
        })
        guide.show()
        guide.setOnClickListener {
            guide.hide()
            UserStuffChecker.unlockStuff(tips)
            onDismiss?.invoke()
        }
    }

    override fun setLessonListener(listener: AnswerState) {
        // Answers are recorded by the panels through EventForwarder.
    }

    override fun nextQuestion(isFirstQuestion: Boolean) {
        viewModel.advance()
    }

    /** The view model's callback once the last step is done: the lesson is passed. */
    override fun onLessonFinished() {
        startLesson()
    }

    override fun onLessonFinished(isPass: Boolean) {
        val result = viewModel.buildLessonResult(this, lessonIdArg)
        lessonPerformance.info.update(courseId, lessonIdArg, 2)
        lessonPerformance.info.xpInfo = result
        result.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        openFinish(result)
    }

    private fun openFinish(result: LessonResult) {
        val bundle = Bundle().apply { putSerializable("key_lesson_pass_static", result) }
        ActivityNavigator.startActivityWithParams(DalvaLorFinishActivity::class.java, mapOf("key_bundle" to bundle))
    }

    /**
     * Uploads the session: 1 passed, 0 quit; process holds the wrong answers and the steps left.
     */
    override fun applyLessonState(lessonState: Int) {
        val session = GrammarLesson().apply {
            lid = lessonIdArg
            state = lessonState
            info = Lesson.LessonInfo().apply {
                pv = localVersion
                re = if (progress == 1) 1 else 0
            }
            settings = Lesson.LessonSettings().apply {
                ar = SettingsStore.getInstance().audioSpeed
                se = if (SettingsStore.getInstance().soundSetting) 1 else 0
            }
            start_time = timer.startAt
            end_time = TimeProvider.getCurrentTimeMillis() / 1000
            duration = timer.duration
            process = viewModel.getProcess()
        }
        // GlobalScope, so the upload outlives the activity that finishes right after.
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(session)).getCode { }
        }
    }
}
