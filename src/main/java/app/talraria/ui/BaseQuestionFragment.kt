/*
 * Provides the shared setup and flow for lesson question fragments: onAttach looks up the host
 * activity, an activity-scoped LessonViewModel and the sound and audio players. onCreateView reads
 * the question from the arguments, passes it to bindQuestion, then calls createView and
 * setupViews, and stops with no view at the first step that fails. onResume runs onFirstResume
 * once per fragment instance. Answering goes through submitResult, which marks the fragment
 * pending and hands the result to the host, while skipping or continuing asks the host for the
 * next question.
 */
package app.talraria.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.config.SettingsStore
import app.kana.lesson.LessonViewModel
import app.model.AnswerState
import app.model6.ResourceFile
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.util.SoundPlayer
import app.util2.ViewUtils
import app.lesson.model.LessonQuestion
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import lesson.ui.dialog.QuestionFragmentHost

abstract class BaseQuestionFragment : Fragment(), QuestionFragmentHost {
    fun interface ClickListener {
        fun onClick(view: View)
    }

    interface Callback {
        fun onComplete()
    }

    /**
     * 由 [onCreateView] 中调用，返回 null 时不再调用 [setupViews]。
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun setupViews()

    abstract fun buildResult(): AnswerState

    /**
     * @return 为 false 时不构建 View
     */
    abstract fun bindQuestion(question: LessonQuestion): Boolean

    lateinit var player: LifeCycleObserverableAudioPlayer

    /**
     * Does nothing when called before onAttach has created the player or when res is null; the
     * default speed is read from the stored setting on each call.
     */
    fun play(res: ResourceFile?, speed: (Float) = SettingsStore.getInstance().audioSpeed) {
        if (!::player.isInitialized || res == null) return
        player.playResource(res, speed)
    }

    lateinit var lessonActivity: LessonHost

    lateinit var vm: LessonViewModel

    var checkPanelFuctionConfig: DisplayOptions? = null

    var question: LessonQuestion? = null

    var soundPoolManager: SoundPlayer? = null
    var autoPlayed = false
    var showHint = false

    open fun onFirstResume() {}

    var curFragmentState = STATE_ACTIVE

    val isPending: Boolean get() = curFragmentState == STATE_PENDING

    fun dispatchSkipClick(view: View) = onSkipClick(view)

    fun onSkipClick(view: View) {
        nextQuestion(false)
    }

    /**
     * The state becomes pending before buildResult runs, so getFragmentState already reports
     * STATE_PENDING when the host receives the result.
     */
    fun submitResult() {
        resetState()
        val result = buildResult()
        lessonActivity.setLessonListener(result)
    }

    fun resetState() {
        curFragmentState = STATE_PENDING
    }

    /**
     * arguments 中需要有 serialized 状态下的 question
     */
    private fun loadArguments(): Boolean {
        // A missing or mistyped entry throws inside the try and is swallowed; if the question was
        // read but the config cast fails, question stays set and showHint keeps its default, so
        // the method still returns true.
        arguments?.let {
            try {
                question = it.getSerializable("key_question_model") as LessonQuestion
                checkPanelFuctionConfig = it.getSerializable("key_question_check_panel_function_config") as DisplayOptions
                showHint = it.getBoolean("key_show_hint_in_fragment", false)
            } catch (e: Exception) {
            }
        }
        return question != null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lessonActivity = requireActivity() as LessonHost
        // The provider is keyed on the hosting activity, so every question fragment in the same
        // activity gets the same LessonViewModel instance.
        vm = ViewModelProvider(context as ViewModelStoreOwner)[LessonViewModel::class.java]

        soundPoolManager = SoundPlayer.getInstance(context)
        player = LifeCycleObserverableAudioPlayer(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (!loadArguments()) return null

        // A null question and a false return from bindQuestion both end here with no view, and
        // then createView is never called.
        if (!(question?.let { bindQuestion(it) } == true)) return null

        val view = createView(inflater, container) ?: return null
        setupViews()
        return view
    }

    override fun onResume() {
        super.onResume()
        // The flag is a field of the instance, so later resumes, including after the view is
        // recreated, skip onFirstResume.
        if (!autoPlayed) {
            autoPlayed = true
            onFirstResume()
        }
    }

    override fun setAnswerShown(changed: Boolean) = Unit

    override fun getFragmentState() = curFragmentState

    fun setGuidelineBegin(guideline: Guideline) {
        context?.let {
            val height = ViewUtils.getScreenHeight(it, true)
            // Takes 8.4% of the screen height, rounded half up; for example a height of 2000 gives
            // 168 + 0.5, truncated to 168.
            val target = (height * 0.084f + .5f).toInt()
            guideline.setGuidelineBegin(target)
        }
    }

    /**
     * 添加检查面板
     */
    fun addCheckPanel(viewGroup: RelativeLayout, content: QuestionViewState): AnswerCheckPanel? {
        // Returns null without adding anything when the fragment has no context.
        context?.let {
            val answerCheckPanel = AnswerCheckPanel(it)
            answerCheckPanel.setFuctionConfig(checkPanelFuctionConfig)
            answerCheckPanel.setContent(content)
            // Continue goes through the skip path, which calls nextQuestion(false).
            answerCheckPanel.binding.continueBtn.setOnClickListener { view: View -> dispatchSkipClick(view) }
            viewGroup.addView(answerCheckPanel)
            return answerCheckPanel
        }
        return null
    }

    fun nextQuestion(isSkip: (Boolean) = false) {
        lessonActivity.nextQuestion(isSkip)
    }

    companion object {
        const val STATE_PENDING = 0
        const val STATE_ACTIVE = 1
    }
}
