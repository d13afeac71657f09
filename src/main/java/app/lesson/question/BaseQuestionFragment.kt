/*
 * Provides the shared base for lesson question screens. It reads a serialized question from the
 * arguments, lets a subclass validate it and build its view, and adds a check panel whose continue
 * button advances the lesson through the host activity. The host, sound player and audio player
 * are bound in onAttach, so later methods that use them assume attachment has already happened.
 * prepareState creates the AnswerState that the report dialog snapshots. A report flows from a
 * choice dialog or a free-text input dialog into a screenshot upload, and on upload success into a
 * background report request.
 */
package app.lesson.question

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.adapter.SimpleChooseAdapter.ChoiceItem
import app.config.SettingsStore
import app.dialog.InputDialog
import app.dialog.ReportDialog
import app.image2.BitmapUtils
import app.image2.ErrorReportCodes
import app.lesson.Question
import app.model.AnswerState
import app.model2.PageViewRecord
import app.model2.QuestionReportInfo
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.SoundPlayer
import app.util2.ViewUtils
import app.util2.hide
import app.util2.log as logMessage
import app.util2.show
import app.util2.showToastRes as showToast
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.QuestionReportTask
import com.dorsara.cn.network.tasks.UploadImageTask
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import lesson.ui.dialog.QuestionFragmentHost

abstract class BaseQuestionFragment<T : Word> : Fragment(), QuestionFragmentHost {
    /**
     * Holds the AnswerState made by createState in prepareState. It is null before that, and it is
     * captured as it stands when the report dialog opens.
     */
    private var state: AnswerState? = null
    /**
     * Check panel options read from the arguments; createCheckPanel falls back to this value when
     * no config is passed in.
     */
    var checkPanelFuctionConfig: DisplayOptions? = null
    /**
     * Starts at STATE_DONE, so isIdleState() is false until resetState() or prepareState() sets
     * STATE_READY.
     */
    var curFragmentState = STATE_DONE

    /**
     * Set by loadArguments; onCreateView builds no view while this is null or rejected by
     * checkQuestion.
     */
    var question: Question? = null
    /**
     * Guards onFirstResume so that it runs on the first onResume of this instance only.
     */
    var autoPlayed = false
    /**
     * Bound in onAttach by casting the activity; a host that is not a LessonHost makes that cast
     * throw.
     */
    lateinit var lessonActivity: LessonHost
    var soundPoolManager: SoundPlayer? = null
    /**
     * Declared lateinit, so playAudio checks isInitialized before using it.
     */
    lateinit var player: LifeCycleObserverableAudioPlayer
    /**
     * Defaults to true and becomes false only when the key_disable_bubble argument is true.
     */
    var allowShowWordBubble = true
    /**
     * Both report dialogs are kept in fields so that onDestroy can dismiss any that is still open.
     */
    var customfeedbackDialog: InputDialog? = null
    var feedbackDialog: ReportDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lessonActivity = requireActivity() as LessonHost
        soundPoolManager = SoundPlayer.getInstance(context)
        player = LifeCycleObserverableAudioPlayer(context)
    }

    override fun getFragmentState(): Int = curFragmentState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returning null here leaves the fragment without a view when no question could be read.
        if (!loadArguments()) {
            return null
        }
        val q = question
        if (q == null || !checkQuestion(q)) {
            return null
        }

        val view = createContentView(inflater, container)
        // onViewReady runs only once a subclass has actually returned a view.
        if (view != null) {
            onViewReady()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        feedbackDialog?.dismiss()
        customfeedbackDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // autoPlayed flips before the call, so any later resume of this instance skips
        // onFirstResume.
        if (!autoPlayed) {
            autoPlayed = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {
    }

    abstract fun checkQuestion(question: Question): Boolean

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun onViewReady()

    // Reads the question, the check panel config and the bubble flag from the fragment arguments.
    fun loadArguments(): Boolean {
        val args = arguments
        if (args != null) {
            try {
                // Each cast throws if its key is missing or holds another type, and the catch
                // swallows that. A question read before a later cast fails is kept, so the call
                // still returns true and the bubble flag keeps its prior value.
                question = args.getSerializable("key_question_model") as Question
                checkPanelFuctionConfig =
                    args.getSerializable("key_question_check_panel_function_config") as DisplayOptions
                allowShowWordBubble = !args.getBoolean("key_disable_bubble", false)
            } catch (_: Exception) {
            }
        }
        // Success depends only on question, not on the panel config or the bubble flag.
        return question != null
    }

    fun isIdleState() = curFragmentState == STATE_READY

    /**
     * The order matters. The fragment is marked ready first, then the new AnswerState is
     * registered as the host's lesson listener, and only then is it stored in state.
     */
    fun prepareState() {
        resetState()
        state = createState().apply {
            lessonActivity.setLessonListener(this)
        }
    }

    fun resetState() {
        curFragmentState = STATE_READY
    }

    override fun setAnswerShown(changed: Boolean) {
    }

    fun proceedLesson(isSkip: Boolean = false) {
        lessonActivity.nextQuestion(isSkip)
    }

    abstract fun createState(): AnswerState

    /**
     * A word that is not highlighted gives null. A highlighted word without a gid gives 1, and a
     * highlighted word with a gid gives 2.
     */
    fun getHighlightLevel(word: Word): Int? {
        return when {
            !word.isHighlighted -> null
            word.gid == null -> 1
            else -> 2
        }
    }

    fun adjustGuideline(hasSpeaker: Boolean = false, guideline: Guideline) {
        val context = context
        // Without a context the guideline is left unchanged.
        if (context != null) {
            if (hasSpeaker) {
                // With a speaker, the guideline sits a fixed 30 dp from the top.
                val topOffset = ViewUtils.dpToPx(30)
                guideline.setGuidelineBegin(topOffset)
            } else {
                // Otherwise it sits at 8.4% of the screen height, rounded to the nearest pixel. A
                // 2000 px height gives 168.0, and adding 0.5 then truncating gives 168. A 1920 px
                // height gives 161.28, which becomes 161.
                val top = ViewUtils.getScreenHeight(context, true) * 0.084f
                guideline.setGuidelineBegin((top + 0.5f).toInt())
            }
        }
    }

    interface ActionCallback {
        fun onAction()
    }

    interface ViewClickListener {
        fun onClick(v: View)
    }

    fun createCheckPanel(
        viewGroup: ViewGroup,
        content: QuestionViewState,
        panelFunctionConfig: DisplayOptions? = null,
    ): AnswerCheckPanel? {
        val context = context ?: return null
        val checkPanel = AnswerCheckPanel(context)
        // An explicit config wins; otherwise the fragment's argument config is used, which may
        // itself be null.
        if (panelFunctionConfig != null) {
            checkPanel.setFuctionConfig(panelFunctionConfig)
        } else {
            checkPanel.setFuctionConfig(this.checkPanelFuctionConfig)
        }
        checkPanel.setContent(content)

        checkPanel.binding.continueBtn.setOnClickListener {
            // The listener removes itself before advancing, so a double tap moves the lesson on
            // only once.
            checkPanel.binding.continueBtn.setOnClickListener(null)
            proceedLesson(false)
        }

        // With no question, the feedback layout is left as the panel created it.
        this.question?.also { q ->
            val reportStringRes = ErrorReportCodes.INSTANCE.errorCodesFor(q.mid)
            val feedbackLayout = checkPanel.binding.feedbackLayout

            // The report entry is shown only when the question's mid maps to at least one report
            // string resource.
            if (!reportStringRes.isNullOrEmpty()) {
                feedbackLayout.show()
                checkPanel.binding.feedbackLayout.setOnClickListener {
                    showErrorReportDialog(checkPanel, reportStringRes)
                }
            } else {
                feedbackLayout.hide()
            }
        }
        // The panel is attached to the given group before it is returned.
        viewGroup.addView(checkPanel)
        return checkPanel
    }

    fun showErrorReportDialog(checkPanel: AnswerCheckPanel, reportString: List<Int>) {
        // The panel is dimmed to half alpha only for the screen capture, then restored to full.
        checkPanel.setAlpha(0.5f)
        val bitmap = BitmapUtils.captureScreen(lessonActivity as Activity)
        checkPanel.setAlpha(1f)
        // Page, answer and state are read now, so a later report reflects the moment the dialog
        // opened rather than any later change.
        val currentPageContent = lessonActivity.getLessonPage()
        val userAnswer = getAnswer()
        val curAnswerState = this.state
        // Without a context the dialog is not shown, even though the screenshot was already taken.
        val context = this.context ?: return
        reportString.map { reportRes ->
            val errorCode = ErrorReportCodes.INSTANCE.errorCodeOf(reportRes)
            // This one report entry uses the error text from the current course info instead of
            // its own string.
            val txt: String = if (reportRes == R.string.errorreport_7) {
                context.getString(CourseManager.getCourseInfo().errorId)
            } else {
                context.getString(reportRes)
            }
            // Each choice carries its error code as caseId and submits the report directly when
            // picked.
            ChoiceItem(txt).also {
                it.caseId = errorCode
                it.cb = { choiceItem ->
                    submitFeedbackReport(bitmap, currentPageContent, userAnswer, curAnswerState, choiceItem)
                }
            }
        }.toMutableList().also { list ->
            val customText = context.getString(R.string.errorreport_custom)
            // A free-text entry with a pen icon is always appended last; picking it opens the
            // input dialog instead of submitting.
            val customItem = ChoiceItem(customText).also {
                it.caseId = ErrorReportCodes.INSTANCE.errorCodeOf(R.string.errorreport_custom)
                it.rightImgIcon = R.drawable.ic_pen
                it.cb = { choiceItem ->
                    showCustomFeedbackInput(bitmap, currentPageContent, userAnswer, curAnswerState, choiceItem)
                }
            }
            list.add(customItem)

            // The built dialog is stored before show so that later dismiss calls can reach it.
            ReportDialog.Builder(context, list).build().also {
                feedbackDialog = it
            }.show()
        }
    }

    /**
     * The default speed is read from settings on each call, not once.
     */
    fun playAudio(res: ResourceFile?, speed: Float = SettingsStore.getInstance().audioSpeed) {
        // Plays nothing when called before onAttach or with a null resource.
        if (this::player.isInitialized && res != null) {
            player.playResource(res, speed)
        }
    }

    fun dispatchEvent(tag: Int) {
        // A tag of -1 means no event; any other tag is wrapped and forwarded to the host.
        if (tag == -1) {
            return
        }
        lessonActivity.onEvent(LessonHost.LessonEvent(tag))
    }

    fun sendReport(
        cid: String,
        lid: String,
        pv: Int,
        info: QuestionReportInfo,
    ) {
        // Runs on GlobalScope with an empty result callback, so the returned code is ignored.
        GlobalScope.async {
            QuestionReportTask(cid, lid, pv, info).getCode { }
        }
    }

    fun showCustomFeedbackInput(
        bitmap: Bitmap?,
        entity: PageViewRecord,
        answer: String,
        state: AnswerState?,
        data: ChoiceItem,
    ) {
        val context = context ?: return
        // The network is checked before the input opens and again when it is submitted, since the
        // connection can drop in between.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            context.showToast(R.string.error_network)
            return
        }
        // The choice dialog is closed before the input dialog takes its place.
        feedbackDialog?.dismiss()
        InputDialog.Builder(context) { userInputcontent ->
            if (!NetworkChecker.isNetworkAvailable(context)) {
                context.showToast(R.string.error_network)
            } else {
                // The success toast and the dismissal happen on submit, before the upload starts.
                context.showToastRes(R.string.dialog_report_success, true)
                customfeedbackDialog?.dismiss()

                // Without a screenshot, no upload is made and no report is sent.
                if (bitmap != null) {
                    try {
                        // Compression and the temp-file write run on the calling thread, and only
                        // the upload runs in the coroutine. If compression returns null, nothing
                        // further happens.
                        BitmapUtils.compressBitmap(bitmap)?.also { compressedBitmap ->
                            val tempFilePath = BitmapUtils.saveToTempFile(compressedBitmap)
                            GlobalScope.async {
                                val tempFile = File(tempFilePath)
                                val part = UploadImageTask.makePart(tempFilePath)
                                // The upload sign is computed from the temp file's length in
                                // bytes.
                                val sign = UploadImageTask.makeSign(tempFile.length())
                                UploadImageTask("feedback", sign, tempFilePath, part).excute(
                                    { imgUrl ->
                                        val info = QuestionReportInfo(
                                            entity.order,
                                            entity.mid,
                                            state?.userAnswer,
                                            null,
                                            userInputcontent,
                                            imgUrl,
                                        )
                                        // Every upload outcome recycles both bitmaps and deletes
                                        // the temp file. Only the first callback, which receives
                                        // the image URL, also sends the report.
                                        compressedBitmap.recycle()
                                        bitmap.recycle()
                                        FileUtils.deleteFile(tempFilePath)
                                        sendReport(entity.cid, entity.lid, entity.pv, info)
                                    },
                                    { _ ->
                                        compressedBitmap.recycle()
                                        bitmap.recycle()
                                        FileUtils.deleteFile(tempFilePath)
                                    },
                                    {
                                        compressedBitmap.recycle()
                                        bitmap.recycle()
                                        FileUtils.deleteFile(tempFilePath)
                                    },
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Only errors thrown while compressing or saving reach this catch, because
                        // the upload's own errors occur later inside its coroutine.
                        logMessage("runInTryCatch  ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }.also {
            // The field is set before show, so the submit callback's dismiss call finds this
            // dialog.
            customfeedbackDialog = it.build()
            customfeedbackDialog?.show()
        }
    }

    fun submitFeedbackReport(
        bitmap: Bitmap?,
        entity: PageViewRecord,
        answer: String,
        state: AnswerState?,
        data: ChoiceItem,
    ) {
        val context = context ?: return
        if (!NetworkChecker.isNetworkAvailable(context)) {
            context.showToast(R.string.error_network)
            return
        }

        // Unlike the custom path, no further input is asked for. The picked item's caseId and txt
        // go straight into the report.
        feedbackDialog?.dismiss()
        context.showToastRes(R.string.dialog_report_success, true)
        if (bitmap != null) {
            try {
                BitmapUtils.compressBitmap(bitmap)?.also { compressedBitmap ->
                    val tempFilePath = BitmapUtils.saveToTempFile(compressedBitmap)
                    GlobalScope.async {
                        val tempFile = File(tempFilePath)
                        val part = UploadImageTask.makePart(tempFilePath)
                        val sign = UploadImageTask.makeSign(tempFile.length())
                        UploadImageTask("feedback", sign, tempFilePath, part).excute(
                            { imgUrl ->
                                val info = QuestionReportInfo(
                                    entity.order,
                                    entity.mid,
                                    state?.userAnswer,
                                    data.caseId,
                                    data.txt,
                                    imgUrl,
                                )
                                // The cleanup rule matches the custom path: each outcome frees
                                // both bitmaps and the temp file, and only success sends the
                                // report.
                                compressedBitmap.recycle()
                                bitmap.recycle()
                                FileUtils.deleteFile(tempFilePath)
                                sendReport(
                                    entity.cid,
                                    entity.lid,
                                    entity.pv,
                                    info,
                                )
                            },
                            { _ ->
                                compressedBitmap.recycle()
                                bitmap.recycle()
                                FileUtils.deleteFile(tempFilePath)
                            },
                            {
                                compressedBitmap.recycle()
                                bitmap.recycle()
                                FileUtils.deleteFile(tempFilePath)
                            },
                        )
                    }
                }
            } catch (e: Exception) {
                logMessage("runInTryCatch  ${e.message}")
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * These are the two values held in curFragmentState; isIdleState compares against
         * STATE_READY.
         */
        const val STATE_READY = 0
        const val STATE_DONE = 1
        const val DELAY_MS = 1000L
    }
}
