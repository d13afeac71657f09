/*
 * Provides the shared lifecycle for one lesson question screen. onAttach binds the host activity,
 * a sound player and an audio player. onCreateView reads the serialized question from the
 * arguments and passes it to setupQuestion, then inflates the layout and binds listeners only if
 * inflation returned a view. onResume calls onFirstResume once per fragment instance. submitResult
 * moves curFragmentState from STATE_ACTIVE to STATE_SUBMITTED and hands the subclass's AnswerState
 * to the host.
 */
package app.ui.privador

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.config.SettingsStore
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

abstract class BaseLetterFragment : Fragment(), QuestionFragmentHost {
    lateinit var lessonActivity: LessonHost
    var checkPanelFuctionConfig: DisplayOptions? = null
    var question: LessonQuestion? = null
    var soundPoolManager: SoundPlayer? = null
    var autoPlayed = false
    var showHint = false
    lateinit var player: LifeCycleObserverableAudioPlayer
    var curFragmentState = STATE_ACTIVE

    override fun getFragmentState(): Int = curFragmentState

    override fun setAnswerShown(show: Boolean) = Unit

    /**
     * 从参数中读取题目与检查面板配置
     */
    private fun parseArguments(): Boolean {
        // A failed cast or missing key is swallowed here. If the question is read but the config
        // cast fails, question stays set and checkPanelFuctionConfig stays null, so the return
        // value reports only whether a question was obtained.
        arguments?.let {
            try {
                question = it.getSerializable("key_question_model") as LessonQuestion
                checkPanelFuctionConfig =
                    it.getSerializable("key_question_check_panel_function_config") as DisplayOptions
                showHint = it.getBoolean("key_show_hint_in_fragment", false)
            } catch (e: Exception) {
            }
        }
        return question != null
    }

    /**
     * 获取问题的各种参数 例如 绘图数据，卡片对象等
     */
    abstract fun setupQuestion(question: LessonQuestion): Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves the fragment without a view, and setupQuestion is never called in
        // that case.
        if (!parseArguments()) {
            return null
        }
        val question = this.question
        // setupQuestion runs before inflation so the subclass can prepare the data its layout
        // binds to. A false return aborts view creation.
        if (question != null && setupQuestion(question)) {
            val inflated = inflateLayout(inflater, container)
            if (inflated != null) {
                bindListeners()
            }
            return inflated
        }
        return null
    }

    /**
     * 渲染界面，监听需要绑定的事件
     */
    abstract fun bindListeners()

    /**
     * 第一次resume 触发的事件 如 播放音频
     */
    open fun onFirstResume() {}

    /**
     * 创建答案对象
     */
    abstract fun createResult(): AnswerState

    /**
     * 渲染界面
     */
    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onResume() {
        super.onResume()
        // autoPlayed is a field, not view state, so recreating the view in the same instance does
        // not repeat onFirstResume.
        if (!autoPlayed) {
            autoPlayed = true
            onFirstResume()
        }
    }

    /**
     * 创建结果对象
     */
    fun submitResult() {
        // The state is marked before the result is built, so createResult already sees
        // isSubmitted() as true.
        markSubmitted()
        val result = createResult()
        lessonActivity.setLessonListener(result)
    }

    fun isSubmitted(): Boolean {
        return curFragmentState == STATE_SUBMITTED
    }

    fun markSubmitted() {
        curFragmentState = STATE_SUBMITTED
    }

    fun nextQuestion(isSkip: Boolean = false) {
        lessonActivity.nextQuestion(isSkip)
    }

    /**
     * The default speed is read from the settings on each call. Nothing plays when res is null or
     * before onAttach has created player.
     */
    fun play(res: ResourceFile?, speed: Float = SettingsStore.getInstance().audioSpeed) {
        if (this::player.isInitialized && res != null) {
            player.playResource(res, speed)
        }
    }

    fun setGuidelineBegin(guideline: Guideline) {
        context?.let {
            // The guideline is set at 8.4% of the screen height, rounded to the nearest pixel. For
            // example, a height of 2000 gives 168 + 0.5, which truncates to 168.
            guideline.setGuidelineBegin((ViewUtils.getScreenHeight(it, true) * 0.084f + 0.5f).toInt())
        }
    }

    /**
     * Returns null while the fragment is detached. Otherwise the panel is added as the last child,
     * and its continue button advances without skipping.
     */
    fun addCheckPanel(viewGroup: RelativeLayout, content: QuestionViewState): AnswerCheckPanel? {
        context?.let {
            val checkPanel = AnswerCheckPanel(it)
            checkPanel.setFuctionConfig(checkPanelFuctionConfig)
            checkPanel.setContent(content)
            checkPanel.binding.continueBtn.setOnClickListener { nextQuestion(false) }
            viewGroup.addView(checkPanel)
            return checkPanel
        }
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement LessonHost, or this throws ClassCastException.
        lessonActivity = requireActivity() as LessonHost
        soundPoolManager = SoundPlayer.getInstance(context)
        player = LifeCycleObserverableAudioPlayer(context)
    }

    interface OnActionListener {
        fun onAction()
    }

    interface OnViewActionListener {
        fun onAction(view: View)
    }

    companion object {
        /**
         * A new fragment starts in STATE_ACTIVE through the initializer of curFragmentState. Only
         * markSubmitted changes it.
         */
        const val STATE_SUBMITTED = 0
        const val STATE_ACTIVE = 1
    }
}
