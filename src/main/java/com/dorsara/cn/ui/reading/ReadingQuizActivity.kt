/*
 * Runs a reading quiz lesson. checkArguments loads the reading lesson model and the lesson id from
 * the "intent_payload" bundle. onCreate then binds the layout to the lazily created view model,
 * observes its two progress values and shows the first question. Each nextQuestion call asks the
 * view model for a fragment and swaps it into the question container, with startLesson taking over
 * when none is returned. The header's bulb button opens a dialog built from the lesson's
 * paragraphs, and its tint follows whether that dialog is open. When the lesson ends, the settled
 * result chooses between ReadingSquizActivity and the lesson pass screen, and a sync is started in
 * both cases.
 */
package com.dorsara.cn.ui.reading

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import app.data.MediaPathConfig
import app.databinding.ReadingQuizBinding
import app.dialog.CoinConsumeAdapter
import app.image2.LessonPassNavigator
import app.lesson2.CoreLesson
import app.model.AnswerState
import app.model2.PageViewRecord
import app.model2.Word
import app.reading.ParagraphBuilder
import app.ui.widget.HeaderBarButton
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.widget.SizedView

class ReadingQuizActivity<T:Word>:BaseLessonActivity() {
    lateinit var coreLessonBinding: ReadingQuizBinding
    private lateinit var lessonId:String
    /**
     * The factory reads clazz and lessonModel, so the first access must come after checkArguments
     * has set both; an earlier access throws because they are lateinit.
     */
    val viewModelLazy: ReadingQuizViewModel<T> by lazy {
        ViewModelProvider(this,ReadingQuizViewModel.ReadingQuizViewModelFactory<T>(clazz,lessonModel)).get(ReadingQuizViewModel::class.java) as ReadingQuizViewModel<T>
    }
    lateinit var clazz: Class<out Word>
    /**
     * Stays -1 when no lesson package is found for the lesson id, and getLessonPage reports that
     * value.
     */
    private var localVersion = -1
    /**
     * Stays null when the cached lesson model could not be loaded, in which case showContentDialog
     * does nothing.
     */
    private var readingContent:ParagraphBuilder<T>?=null
    lateinit var lessonModel:ReadingLessonModel
    private val settingButton:HeaderBarButton by lazy {
        val button = HeaderBarButton(this)
        button.setImageResource(R.drawable.ic_settings)
        button.setIconTint(R.attr.colorTextSecondary, true)
        button.setOnClickCallback { handleSettingsClick(it) }

        button
    }

    private val bulbButtonLazy:HeaderBarButton by lazy {
        val button = HeaderBarButton(this)
        button.setImageResource(R.drawable.ic_bulb)
        button.setIconTint(R.attr.colorTextSecondary, true)
        button.setOnClickCallback { handleBulbClick(it) }
        button
    }

    override fun applyLessonState(lessonState: Int) {
        CoreLesson()
    }

    override fun setLessonListener(state: AnswerState) {
        viewModelLazy.onAnswerSubmitted(state)
        viewModelLazy.applyState(state)
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {

    }

    override fun checkLessonData(): Boolean {
        return true
    }

    override fun checkArguments(): Boolean {
        // Without the payload bundle the lesson cannot start at all.
        val bundle = intent.getBundleExtra("intent_payload") ?: return false
        val paramKey: String? = bundle.getString("key_question_model")
        var canStart = false
        
        // canStart becomes true only when the cache returns a model for the given key; a missing
        // key or a failed load leaves it false.
        paramKey?.let {
            LessonContentCache.loadReadingLesson(CourseManager.getCurrentCourseId(), paramKey)?.let {
                lessonModel = it
                readingContent = ParagraphBuilder(lessonModel.content.paragraphs)
                canStart = true
            }
        }

        // A missing lesson id forces canStart back to false, even if the model was loaded above.
        bundle.getString("key_lesson_id")?.let {
            lessonId = it
            clazz = CourseManager.getLessonModuleClass()
            val lessonPackage = CourseManager.getCourseInfo().lessonPackageRepository.getLessonPackage(CourseManager.getCurrentCourseId(), lessonId)
            localVersion = lessonPackage?.localv ?: -1
        } ?: run {
            canStart = false
        }

        // This touches viewModelLazy, so it runs only when both lateinit fields the factory needs
        // have been set.
        if (canStart) viewModelLazy.isHSKReading = bundle.getBoolean("is_hsk_reading")

        return canStart
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    override fun finishLesson(lessonState: Int) {
        super.finishLesson(lessonState)
    }

    override fun getLessonId(): String {
        return lessonId
    }

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo().repo

    /**
     * A null view model lesson id is recorded as the literal text "null".
     */
    override fun getLessonPage(): PageViewRecord {
        return PageViewRecord(
            viewModelLazy.courseId,
            viewModelLazy.lessonId ?: "null",
            localVersion,
            viewModelLazy.mid,
            viewModelLazy.order
        )
    }

    override fun nextQuestion(isSkip: Boolean) {
        // Playing audio is paused before the next question replaces the current fragment.
        AudioPlayerManager.pauseOthers(null)
        val fragment = viewModelLazy.createFragment(this)

        // When the view model yields no fragment, control goes back to startLesson instead of
        // showing a question.
        if (fragment == null) {
            startLesson()
            return
        }

        val curQuestion = viewModelLazy.queue.curQuestion
        setupActionButtons(curQuestion?.mid)
        showQuestionFragment(fragment)
        // Clearing the flag makes every later fragment swap use the enter and exit animations.
        firstQuestion = false
    }

    override fun onLessonFinished(isPass: Boolean) {
        val lessonResult = viewModelLazy.settleResult(this)
        // The payload is cast to Boolean. When it is true, the result screen is skipped and
        // ReadingSquizActivity opens. When it is false, XP, daily mission progress and badge
        // progress are attached to the result before the pass screen.
        if (lessonResult.payload as Boolean) {
            viewModelLazy.startSync(this)
            ActivityNavigator.startActivityWithParams(ReadingSquizActivity::class.java)
        } else {
            lessonPerformance.info.xpInfo = lessonResult
            lessonResult.apply {
                missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
                badgeUpdateInfo = BadgeManager.takeProgressList()
            }
            viewModelLazy.startSync(this)
            LessonPassNavigator.startLessonPass(lessonResult)
        }
    }

    override fun onBackPressed() {
        exitLesson()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start builds the UI. A restored instance, or KEY_SAVE_STATE equal to
        // "error", closes every ReadingQuizActivity and shows an error toast.
        if (savedInstanceState == null && KEY_SAVE_STATE != "error") {
            this.coreLessonBinding = DataBindingUtil.setContentView(this, R.layout.activity_reading_quiz)
            coreLessonBinding.vm = viewModelLazy
            // Reads the lateinit lessonId, so checkArguments must already have set it.
            viewModelLazy.lessonId = this.lessonId
            viewModelLazy.curProgress.observe(this) { applyCurrentProgress(coreLessonBinding, it) }
            viewModelLazy.totalProgress.observe(this) { applyTotalProgress(coreLessonBinding, it) }
            nextQuestion(false)
        } else {
            ActivityNavigator.finishActivities(ReadingQuizActivity::class.java)
            showToastRes(R.string.err_and_try)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps an open content dialog from outliving the destroyed activity's
        // window.
        dialog?.dismiss()
    }

    private fun setupActionButtons(mid: Int?) {
        coreLessonBinding.header.setButtons(
            { onExitClick(it) },
            SizedView(settingButton),
            SizedView(bulbButtonLazy)
        )
    }
    
    /**
     * The primary theme color marks the content dialog as open, and the secondary text color marks
     * it as closed.
     */
    fun setBulbHighlight(isShow:Boolean){
        bulbButtonLazy.setIconTint (if (isShow) R.attr.colorThemePrimary else R.attr.colorTextSecondary, true)
    }
    private fun showQuestionFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // The first question appears without animation, and later ones slide in with the custom
        // enter and exit animations.
        if (!firstQuestion)  {
            beginTransaction.setCustomAnimations(
                R.anim.h_fragment_enter,
                R.anim.h_fragment_exit
            )
        }
        beginTransaction.replace(R.id.question_container, fragment)
        // Allows the swap even after the activity state has been saved, at the cost of the change
        // being lost if that state is restored.
        beginTransaction.commitAllowingStateLoss()
    }

    private var dialog: CoinConsumeAdapter?=null
    fun showContentDialog(){
        val content = readingContent ?: return
        // The dialog is built from the content rect of the paragraphs loaded in checkArguments.
        dialog = CoinConsumeAdapter.PicWordQuizDecoder(this, content.contentRect).build()
        dialog?.setOnDismissListener { onDialogDismissed(it) }
        // The dialog is not shown while the activity is finishing. The bulb is highlighted only
        // when the dialog is actually shown, and the dismiss listener resets it.
        if (!isFinishing) {
            dialog?.show()
            setBulbHighlight(true)
        }
    }

    private fun exitLesson() {
        showCloseDialog()
    }

    private fun onExitClick(view: View) {
        exitLesson()
    }

    // Handle dialog dismissal
    private fun onDialogDismissed(di:DialogInterface){
        setBulbHighlight(false)
    }

    // Handle bulb click
    private fun handleBulbClick(view: View){
        showContentDialog()
    }

    // Handle settings click
    private fun handleSettingsClick(view: View){
        showSettingsDialog(5)
    }

    // Apply current progress
    private fun applyCurrentProgress(binding: ReadingQuizBinding, progress: Int) {
        binding.progressBar.setCurrentProgress(progress)
    }

    // Apply total progress
    private fun applyTotalProgress(binding: ReadingQuizBinding, progress: Int) {
        binding.progressBar.setTotalProgress(progress)
    }

}
