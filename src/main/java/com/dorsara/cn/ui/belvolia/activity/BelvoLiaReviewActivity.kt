/*
 * Runs a review session over one book's knowledge points. checkArguments reads the book id and an
 * optional comma-separated kp list from the intent and builds a DailyTasks plus the questions;
 * onCreate then loads them into a BasicQuestionQueue, sets the progress bar and shows the first
 * question. Each answer passes through setLessonListener, which lets the queue reorder, advances
 * progress, updates the SRS record for the current kp and, in daily mode only, stores it as
 * reviewed. onCreate reads task and question, so checkArguments must have set them before it runs.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.QuestionBuilder
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import app.databinding.BelvoLiaBookBinding
import entity2.BelvoLiaSyncTs
import app.model.AnswerState
import app.model.LessonResult
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.SrsScheduler
import app.image2.LessonPassNavigator
import app.model2.PageViewRecord
import app.ui.widget.DisplayOptions
import app.lesson.Question
import app.quiz.queue.BasicQuestionQueue
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.data.MediaPathConfig
import app.model3.DailyTasks
import app.util2.getColorCompat
import app.util2.hide
import app.util2.showToastRes as showToast
import app.model5.JapaneseWord

class BelvoLiaReviewActivity : BaseLessonActivity() {
    /**
     * Assigned only in checkArguments; reading it earlier throws because it is lateinit.
     */
    lateinit var task: DailyTasks
    var isComponentLesson = false
    /**
     * True only when no kp ids were passed (daily review mode). It gates saving reviewedIds and
     * the shorter close-dialog text.
     */
    var updateDailyTask = false
    override fun getLessonId(): String = ""

    lateinit var coreLessonBinding: BelvoLiaBookBinding
    var bookId = ""
    val lang = BelvoLiaManager.DBKey
    /**
     * Holds up to 30 CharWords taken from the shuffled book words, passed to QuestionBuilder with
     * the kp ids.
     */
    val distorb = mutableListOf<CharWord>()
    var allIds = emptyList<String>()
    var question = emptyList<Question>()
    var lessonQueue = BasicQuestionQueue()
    var userRepo = UserDataRepository2()

    override val resourceRepo: MediaPathConfig get() = BelvoLiaManager.getResourceRepo()
    override fun applyLessonState(lessonState: Int) {}


    /**
     * In daily mode the dialog shows only the title; in practice mode the content message is
     * added. OK dismisses the dialog and calls finishLesson(0).
     */
    override fun showCloseDialog() {
        val dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.AlertDialogCustom)
        )

        (if (updateDailyTask) {
            dialogBuilder.setTitle(R.string.lesson_attention_title)
        } else {
            dialogBuilder.setTitle(R.string.lesson_attention_title)
                .setMessage(R.string.lesson_attention_content)
        }).setPositiveButton(R.string.btn_ok) { _, _ ->
            closeDialog?.dismiss()
            finishLesson(0)
        }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                closeDialog?.dismiss()
            }
        closeDialog = dialogBuilder.create()

        // Button colours are set after show() because AlertDialog creates its buttons only when
        // shown, so getButton returns null before that.
        if (!this.isFinishing) {
            closeDialog?.show()
            closeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(
                    getColorCompat(
                        this@BelvoLiaReviewActivity,
                        R.color.colorThemePrimary_white
                    )
                )
            closeDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(
                    getColorCompat(
                        this@BelvoLiaReviewActivity,
                        R.color.colorThemePrimary_white
                    )
                )
        }
    }

    var progressMax = 0
    var curProgress = 0

    override fun setLessonListener(state: AnswerState) {

        // The queue sees the state before progress is counted, so its own reordering is settled
        // first.
        lessonQueue.onStateEntered(state)
        lessonQueue.adjustQueue(state)

        // Only answers that are both correct and of standard status move the bar, so repeats or
        // other statuses do not inflate it.
        if (state.isCanAnswer && state.status == AnswerState.STATUS_STANDARD) {
            curProgress += 1
        }

        coreLessonBinding.progressBar.setCurrentProgress(curProgress)
        coreLessonBinding.progressBar.setTotalProgress(progressMax)
        // The local bookId below is the group from the kp id, not the field. The SRS update uses
        // the group, while the daily task save at 128 uses the field.
        val curKpId = lessonQueue.curQuestion?.primaryKps?.firstOrNull()
        curKpId?.let {
            val bookId = BelvoLiaManager.getUidGroup(it)
            val level = BelvoLiaManager.getUidType(it)
            val srs = userRepo.getSRS(bookId, lang)
            srs?.let {
                // The kp type picks which SRS track is reviewed. Any other type leaves the record
                // untouched but it is still re-inserted.
                when (level) {
                    "m" -> SrsScheduler.review(srs.meaning, state.isCanAnswer)
                    "p" -> SrsScheduler.review(srs.pron, state.isCanAnswer)
                    "w" -> SrsScheduler.review(srs.writing, state.isCanAnswer)
                }
                userRepo.insertSRSGroup(srs, true)
                userRepo.insertSRSGroupCache(bookId, lang)
            }
            if (updateDailyTask) {
                // Each kp is appended once and saved right away, so leaving mid-session keeps what
                // was already reviewed.
                if (task.ids.contains(curKpId) && !task.reviewedIds.contains(curKpId)) {
                    task.reviewedIds = task.reviewedIds + curKpId
                    userRepo.replaceDailyReviewTask(this.bookId, task, true, lang)
                }
            }
        }
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {

    }

    override fun checkLessonData(): Boolean {
        return true
    }

    override fun checkArguments(): Boolean {
        // Without a book id the lesson does not start.
        this.bookId = intent.getStringExtra("intent_payload") ?: ""
        val kpIds = intent.getStringExtra("key_kp_id")?.split(",") ?: emptyList()
        if (bookId.isEmpty()) {
            return false
        }
        this.isComponentLesson = BelvoLiaManager.getBookSummary(bookId)?.type == 1

        // 只练习指定的知识点, 不会覆盖到今天的复习任务
        if(kpIds.isNotEmpty()) {
            // The practice modes come from a stored setting and default to all three of m, p and
            // w.
            val cfg = UserDataRepository().getStuff("BELVOLIA_PRACTICE_MODE")
            val modeConfig =  cfg?.stringValue() ?: "m,p,w"
            val modes = modeConfig.split(",")
            // Each kp is expanded into one id per mode. For example, kps a and b with modes "m,p"
            // give a/m, a/p, b/m and b/p, shuffled.
            val cks = kpIds.map {
                val keys = mutableListOf<String>()
                for (mode in modes) {
                    keys.add("$it/$mode")
                }
                keys
            }.flatten().shuffled()
            // reviewedIds starts empty, so every expanded id gets a question, and the count is the
            // number of kps, not ids.
            task = DailyTasks(bookId, cks, emptyList(), kpIds.size)
            allIds = task.requireTaskAllIds()
            val allWords = BelvoLiaManager.getBookWords(bookId, lang).shuffled()
            distorb.addAll(BelvoLiaManager.getCharWords(allWords, lang).take(30))
            // Writing questions are built only if "w" is among the configured modes.
            question = QuestionBuilder.createQuestionsFromIds(
                isComponentLesson, modes.contains("w"), lang, task.ids - task.reviewedIds, distorb
            )
        }else {
            updateDailyTask = true
            // 获取今天的复习任务
            task = BelvoLiaManager.getOrCreateDailyReviewTask(bookId, lang)
            allIds = task.requireTaskAllIds()
            // 随机多余的词语
            val allWords = BelvoLiaManager.getBookWords(bookId, lang).shuffled()
            distorb.addAll(BelvoLiaManager.getCharWords(allWords, lang).take(30))

            // Subtracting reviewedIds resumes the task, asking only ids not yet reviewed today.
            question = QuestionBuilder.createQuestionsFromIds(
                isComponentLesson,
                BelvoLiaManager.isWritingIncluded(bookId),
                lang,
                task.ids - task.reviewedIds,
                distorb
            )
        }

        return true
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    override fun getLessonPage(): PageViewRecord {
        return PageViewRecord("", "", -1, -1, -1)
    }


    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = createQuestionFragment(this)
        coreLessonBinding.fragmentName.hide()
        // A null fragment means the queue is empty or the question could not be shown, and control
        // passes to startLesson.
        if (fragment == null) {
            startLesson()
            return
        }
        showFragment(fragment)
        firstQuestion = false
    }

    override fun onLessonFinished(isPass: Boolean) {
        val userRepository = UserDataRepository2()
        // Both sync times are stored in seconds.
        userRepository.updateBelvoLiaSyncTime(
            BelvoLiaSyncTs.TYPE_SRS, lang, System.currentTimeMillis() / 1000
        )
        userRepository.updateBelvoLiaSyncTime(
            BelvoLiaSyncTs.TYPE_BOOK, lang, System.currentTimeMillis() / 1000
        )
        val xpInfo = buildXpInfo()
        lessonPerformance.info.xpInfo = xpInfo

        xpInfo.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)

        xpInfo.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startLessonPass(xpInfo)
    }

    /**
     * XP is the number of task ids times the streak-guard count. For example, 12 ids with a count
     * of 2 give 24 XP, and a count of 0 gives none.
     */
    fun buildXpInfo(): LessonResult {
        val repo = UserDataRepository()
        val amplificationFactor = DailyMissionManager.getStreakGuardCount()
        val xpGained = task.ids.size * amplificationFactor
        val currentXp = repo.getDailyGoal().curXp
        val xpInfo = LessonResult(
            currentXp, xpGained,
            0,
            repo.addXp(CourseManager.getCurrentCourseId(), xpGained), 0, null, 0, null, false
        )
        xpInfo.amplifieRate = amplificationFactor
        return xpInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance or an error flag ends the screen before the binding is created, so
        // no later step may touch coreLessonBinding on this path.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(BelvoLiaReviewActivity::class.java)
            showToast(this, R.string.err_and_try)
            return
        }
        coreLessonBinding = DataBindingUtil.setContentView<BelvoLiaBookBinding>(this, R.layout.activity_char_lesson_book)
        coreLessonBinding.header.setOnBackClickListener { showCloseDialog() }
        lessonQueue.addQuestions(question)
        // Progress starts at the ids already reviewed. For example, 10 ids with 4 reviewed give
        // remained 6, so the bar shows 4 of 10.
        val remained = task.ids.size - task.reviewedIds.size
        this.progressMax = task.ids.size
        this.curProgress = progressMax - remained
        coreLessonBinding.progressBar.setCurrentProgress(curProgress)
        coreLessonBinding.progressBar.setTotalProgress(progressMax)
        nextQuestion(false)
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first question appears without the slide animation.
        if (!firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        transaction.replace(R.id.question_container, fragment)
        // Allowing state loss avoids an exception when the swap happens after the activity state
        // is saved.
        transaction.commitAllowingStateLoss()
    }


    /**
     * Builds the fragment for the next queued question by class name, passing the question and
     * display options as arguments. Returns null if the queue is empty, no name is found or
     * instantiation fails.
     */
    fun createQuestionFragment(activity: BelvoLiaReviewActivity): Fragment? {
        val lessonQuestion = activity.lessonQueue.nextQuestion()
        if (lessonQuestion == null) {
            return null
        }
        val questionTypeStr = lessonQuestion.getFragmentName(JapaneseWord::class.java)
        if (questionTypeStr == "") {
            return null
        }
        try {
            val fragmentFactory: FragmentFactory = activity.getSupportFragmentManager().getFragmentFactory()
            val fragment = fragmentFactory.instantiate(activity.getClassLoader(), questionTypeStr)
            val arguments = Bundle()
            arguments.putSerializable("key_question_model", lessonQuestion)
            arguments.putSerializable(
                "key_question_check_panel_function_config",
                DisplayOptions(true, true)
            )
            fragment.setArguments(arguments)
            return fragment
        } catch (e: Fragment.InstantiationException) {
            return null
        }
    }
}
