/*
 * Runs a study session over one book's items. checkArguments reads the book id and optional item
 * ids from the intent, loads or builds the day's DailyProgress, and wires a StepScheduler and a
 * BelvoLiaQueue together with up to 30 extra CharWords. Each nextQuestion call asks the queue for
 * a question and shows it as a fragment in question_container, or calls startLesson when none can
 * be built. Answer states flow through setLessonListener, which advances the progress bar, adjusts
 * the queue and records newly learned items in the task and the SRS store. Back and the header's
 * back control open a confirmation dialog whose OK calls finishLesson(0), and onLessonFinished
 * turns the task's item count into XP for the pass screen.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.StepScheduler
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import app.databinding.BelvoLiaBookBinding
import app.model.AnswerState
import app.model.LessonResult
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.SrsScheduler
import app.image2.LessonPassNavigator
import app.ui.widget.DisplayOptions
import app.quiz.queue.BelvoLiaQueue
import app.model2.PageViewRecord
import app.model2.ReviewCard
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.data.MediaPathConfig
import app.model3.DailyProgress
import app.model3.VocabItem
import app.util2.getColorCompat
import app.util2.hide
import app.util2.log as logMessage
import app.util2.showToastRes as showErrorToast
import app.model5.JapaneseWord

class BelvoLiaStudyActivity : BaseLessonActivity() {

    override fun checkLessonData(): Boolean {
        return true
    }

    /**
     * Either built fresh from the intent's ids or taken from the stored daily task. Its learnedIds
     * grow in setLessonListener, and the size of its ids sets the XP in createXpInfo.
     */
    lateinit var task: DailyProgress
    /**
     * True only when the task came from getOrCreateDailyLearnTask. Learned progress is then
     * written back with replaceDailyLearnTask, and the close dialog leaves out its message.
     */
    var updateDailyTask = false
    /**
     * Set when the book summary's type is 1, which lets questions with mid 3032 count as learning
     * points alongside 3033.
     */
    var componentLesson = false
    var bookId: String = ""

    lateinit var coreLessonBinding: BelvoLiaBookBinding

    /**
     * Steps done so far. It starts at the scheduler's max minus what is left (max 20 with 15 left
     * gives 5) and rises by one per answerable state.
     */
    var curProgress = 0
    var progressMax = 0


    override fun checkArguments(): Boolean {

        val kp = intent.getStringExtra("intent_payload")
        // A missing payload becomes an empty id, which makes checkArguments return false.
        bookId = kp ?: ""

        // An absent extra gives an empty list, but an empty string splits into one empty id and so
        // counts as non-empty below.
        ids = intent.getStringExtra("key_kp_id")?.split(",") ?: emptyList()

        return if (bookId.isNotEmpty()) {
            componentLesson = BelvoLiaManager.getBookSummary(bookId)?.type == 1
            // With ids given, a new task covers exactly those ids with nothing learned yet.
            // Without ids, the stored daily task is used and marked for write-back.
            task = if (ids.isNotEmpty()) {
                DailyProgress(bookId, ids, ids.size, emptyList())
            } else {
                updateDailyTask = true
                BelvoLiaManager.getOrCreateDailyLearnTask(bookId, lang)
            }
            val dis = BelvoLiaManager.getBookWords(bookId, lang)
            // Book words are shuffled before conversion, and at most 30 of the resulting CharWords
            // are kept for the queue.
            distorb.addAll(BelvoLiaManager.getCharWords(dis.shuffled(), lang).take(30))
            // hanziLesson is still false here, since nothing in this class sets it.
            questionManager = StepScheduler(bookId, task, componentLesson, hanziLesson)

            val leftSize = questionManager.getLeftSize()
            val questionMaxSize = questionManager.getQuestionMaxSize()
            curProgress = questionMaxSize - leftSize
            progressMax = questionMaxSize
            lessonQueue = BelvoLiaQueue(lang, distorb, questionManager)
            true
        } else {
            false
        }

    }

    val lang = BelvoLiaManager.DBKey

    var ids: List<String> = emptyList()

    val distorb: MutableList<CharWord> = mutableListOf()

    var hanziLesson = false

    lateinit var questionManager: StepScheduler

    override fun checkPermissions(): Boolean = true

    override fun applyLessonState(lessonState: Int) = Unit

    override fun setLessonListener(state: AnswerState) {

        // Only states that allow answering advance the counter. The bar is then refreshed with the
        // current totals.
        if (state.isCanAnswer) {
            this.curProgress += 1
        }
        lessonQueue.adjustQueue(state)
        coreLessonBinding.progressBar.setCurrentProgress(curProgress)
        coreLessonBinding.progressBar.setTotalProgress(progressMax)
        // curQuestion is read after adjustQueue has run, so these values belong to the question
        // the queue now holds.
        val mid = lessonQueue.curQuestion?.mid ?: -1
        val kps = lessonQueue.curQuestion?.primaryKps ?: emptyList()

        // Learning is recorded only when that question has mid 3033, or 3032 in a component
        // lesson. Any other question only moves the progress bar.
        if (mid == 3033 || componentLesson && mid == 3032) {
            // Timestamp in whole seconds, shared by every VocabItem made in this pass.
            val time = System.currentTimeMillis() / 1000
            val datas = mutableListOf<String>()
            val vocabs = mutableListOf<VocabItem>()
            // newly learned kps of the task are marked as learned and stored in the SRS
            kps.forEach {
                // Only ids that belong to the task and are not yet learned are taken, so a later
                // answer for the same item does not add it twice.
                if (task.ids.contains(it) && !task.learnedIds.contains(it)) {
                    task.learnedIds = task.learnedIds.plus(it)
                    datas.add(it)
                    // One default ReviewCard object fills all three review fields of the
                    // VocabItem.
                    val iteration = ReviewCard.getDefaultModel(it, true)
                    // one day in seconds
                    SrsScheduler.startReview(iteration, 86400)

                    vocabs += VocabItem(it, time, iteration, iteration, iteration)
                }
                if (updateDailyTask) UserDataRepository2().replaceDailyLearnTask(bookId, task, true, lang)
                if (vocabs.isNotEmpty()) {
                    UserDataRepository2().insertSRSGroups(vocabs, true)
                }
                if (datas.isNotEmpty()) UserDataRepository2().insertSRSGroupCaches(datas, lang)
            }
        }


    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
    }

    override fun showCloseDialog() {
        // All setters act on this same builder, so ad.create() includes the title, message and
        // buttons chosen below.
        val ad = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        // The daily-task session shows only a title, while a session built from given ids also
        // shows the attention message.
        val builder = when (updateDailyTask) {
            true -> {
                ad.setTitle(R.string.lesson_attention_title)
            }

            else -> {
                ad.setTitle(R.string.lesson_attention_title)
                    .setMessage(R.string.lesson_attention_content)
            }
        }
        builder.setPositiveButton(R.string.btn_ok) { _, _ ->
            closeDialog?.dismiss()
            // OK ends the lesson through finishLesson with 0, while Cancel only closes the dialog.
            finishLesson(0)
        }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                closeDialog?.dismiss()
            }
        closeDialog = ad.create()

        // Button colours are set after show() because AlertDialog buttons exist only once the
        // dialog is shown. An activity that is finishing gets no dialog.
        if (!isFinishing) {
            closeDialog?.show()
            closeDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColorCompat(this, R.color.colorThemePrimary_white))
            closeDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(this, R.color.colorThemePrimary_white))
        }

    }

    override val resourceRepo: MediaPathConfig get() = BelvoLiaManager.getResourceRepo()

    override fun getLessonId(): String = ""


    override fun getLessonPage(): PageViewRecord {

        return PageViewRecord("", "", -1, -1, -1)
    }

    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = createQuestionFragment()
        val view = coreLessonBinding.fragmentName
        view.hide()
        // A null fragment means the queue had no question, the question had no fragment name, or
        // instantiation failed. Every one of these cases goes to startLesson.
        if (fragment == null) {
            startLesson()
        } else {
            showQuestionFragment(fragment)
            firstQuestion = false

        }
    }

    /**
     * isPass is not consulted. The XP result always gets mission progress and pending badge
     * updates before the pass screen opens.
     */
    override fun onLessonFinished(isPass: Boolean) {
        val xp = createXpInfo()
        lessonPerformance.info.xpInfo = xp
        xp.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        xp.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startLessonPass(xp)
    }


    lateinit var lessonQueue: BelvoLiaQueue

    var firstQ = true

    /**
     * Takes the queue's next question and hands it, with display options, to the fragment through
     * its arguments. Instantiation errors are swallowed and give null.
     */
    private fun createQuestionFragment(): Fragment? {
        val question = lessonQueue.nextQuestion() ?: return null
        val name = question.getFragmentName(JapaneseWord::class.java)
        name.toString().logMessage()
        if (name == "") return null
        try {
            val fragmentFactory = supportFragmentManager.fragmentFactory
            val fragment = fragmentFactory.instantiate(classLoader, name)
            val args = Bundle()
            args.putSerializable("key_question_model", question)
            args.putSerializable("key_question_check_panel_function_config", DisplayOptions(true, true))
            fragment.arguments = args
            return fragment
        } catch (e: Fragment.InstantiationException) {

        }
        return null

    }

    private fun showQuestionFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The first question appears without the slide animations, and later ones animate in.
        if (!firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        val containerId = R.id.question_container
        transaction.replace(containerId, fragment)
        // commitAllowingStateLoss lets the swap go through even after the activity state was
        // saved.
        transaction.commitAllowingStateLoss()
    }

    private fun createXpInfo(): LessonResult {
        val ur = UserDataRepository()
        val rate = DailyMissionManager.getStreakGuardCount()

        // XP is three per task id times the streak-guard rate, so 8 ids at rate 2 give 48.
        val targetXp = task.ids.size * 3 * rate
        val originXp = ur.getDailyGoal().curXp

        // The XP is added to the current course at once. The returned value goes into the
        // LessonResult along with the goal's prior XP.
        val len = ur.addXp(CourseManager.getCurrentCourseId(), targetXp)
        return LessonResult(originXp, targetXp, 0, len, 0, null, 0, null, false)
            .apply {
                amplifieRate = rate
            }

    }

    /**
     * Back never leaves directly and always asks through the close dialog.
     */
    override fun onBackPressed() {
        showCloseDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is not restored. It is closed with an error toast, and the layout
        // is never set up.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(BelvoLiaStudyActivity::class.java)
            showErrorToast(R.string.err_and_try)
            return
        }
        coreLessonBinding = DataBindingUtil.setContentView(this, R.layout.activity_char_lesson_book);
        // The bar starts from the values that curProgress and progressMax hold at this point.
        coreLessonBinding.progressBar.setCurrentProgress(curProgress)
        coreLessonBinding.progressBar.setTotalProgress(progressMax)
        coreLessonBinding.header.setBackListener { showCloseDialog() }

        // Shows the first question straight after the layout is bound.
        nextQuestion(false)
        firstQ = false
    }
}
