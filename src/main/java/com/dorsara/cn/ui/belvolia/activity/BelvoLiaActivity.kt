/*
 * Runs one BelvoLia lesson screen. checkArguments takes the cached lesson model, lesson id, lesson
 * type and local package version from the intent bundle. onCreate then builds the view model from
 * that model, binds its progress LiveData to the progress bar and shows the first question. Each
 * nextQuestion call asks the view model for the next fragment and swaps it into the question
 * container, calling startLesson when there is none. onLessonFinished assembles the result with
 * mission and badge progress, syncs and reports it, then closes the activity.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import app.data.MediaPathConfig
import app.databinding.BelvoLiaBinding
import app.util2.hide
import app.util2.showToastRes
import app.belvolia.manager.BelvoLiaManager
import app.model.AnswerState
import app.model2.PageViewRecord
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager

class BelvoLiaActivity : BaseLessonActivity() {
    lateinit var lessonModel: BelvoLiaModel
    private lateinit var coreLessonBinding: BelvoLiaBinding
    /**
     * Built on first access by a factory that takes lessonModel, so reading viewModel before
     * lessonModel is set throws an uninitialized-property exception; later reads reuse the same
     * instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            this,
            BelvoLiaViewModel.Factory(lessonModel)
        )[BelvoLiaViewModel::class.java]
    }
    private lateinit var lessonId: String
    private val viewModel: BelvoLiaViewModel
        get() = viewModelLazy.value
    val cid = CourseManager.getCurrentCourseId()
    private var lessonType = -1
    private var localVersion = -1

    override fun getLessonId(): String = lessonId

    override fun setLessonListener(state: AnswerState) {
        viewModel.onStateEntered(state)
        viewModel.submitAnswer(state)
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
    }

    override fun applyLessonState(lessonState: Int) {
    }

    override fun checkLessonData(): Boolean {
       return true
    }

    /**
     * Succeeds only if both the cached model and the lesson id are found. A loaded model with no
     * key_lesson_id gives false, and so does a present id with no cached model.
     */
    override fun checkArguments(): Boolean {
        val bd = intent.getBundleExtra("intent_payload")
        var success = false
        bd?.apply {
            // model和 lessonId
            success = getString("key_question_model")?.let {
                val lar = LessonContentCache.loadBelvoLia(cid, it)
                lar?.let {
                    lessonModel = lar as BelvoLiaModel
                    true
                }
            } == true
            // This lookup runs even when the model failed, so lessonId may still be set; ANDing
            // with the earlier result makes either failure fail the whole check.
            success = getString("key_lesson_id")?.let {
                lessonId = it
                // Stays -1 when no lesson package is stored for this course and lesson.
                localVersion = CourseManager.getCourseInfo(cid).lessonPackageRepository.getLessonPackage(cid, lessonId)?.localv ?: -1
                true
            } == true && success

            // Bundle.getInt returns 0 if the key is absent, which overwrites the -1 default.
            lessonType = getInt("key_lesson_type")
        }

        return success
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    override val resourceRepo: MediaPathConfig
        get() = BelvoLiaManager.getResourceRepo()

    override fun getLessonPage(): PageViewRecord {
        return PageViewRecord(
            cid,
            lessonId,
            localVersion,
            viewModel.mid,
            viewModel.order
        )
    }

    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = viewModel.createFragment(this)
        coreLessonBinding.fragmentName.hide()
        if (fragment == null) {
            // no more question, finish
            startLesson()
        } else {
            showFragment(fragment)
            // Cleared once a fragment is shown, so showFragment animates every later swap.
            firstQuestion = false
        }
    }

    override fun onLessonFinished(isPass: Boolean) {
        // The result is put on lessonPerformance before the daily mission update, so that update
        // sees it. Mission and badge progress are then stored on the result before syncing and
        // reporting.
        val ld = viewModel.buildLessonResult(this)
        lessonPerformance.info.xpInfo = ld
        val progress = DailyMissionManager.updateMissionProgress(lessonPerformance)
        ld.missionStateObj = progress
        ld.badgeUpdateInfo = BadgeManager.takeProgressList()
        viewModel.syncLesson(this)
        viewModel.reportResult(ld)
        ActivityNavigator.finishActivities(BelvoLiaActivity::class.java)
    }

    private fun showFragment(fm: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        if (!firstQuestion) {
            ft.setCustomAnimations(
                R.anim.h_fragment_enter,
                R.anim.h_fragment_exit
            )
        }
        ft.replace(R.id.question_container, fm)
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved,
        // at the risk of the change being lost on restore.
        ft.commitAllowingStateLoss()
    }

    fun finishLesson() {
        showCloseDialog()
    }

    override fun onBackPressed() {
        finishLesson()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance or the error flag closes the lesson with a toast instead of
        // rebuilding it, because lessonModel and lessonId are only filled from the intent.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(BelvoLiaActivity::class.java)
            showToastRes(this, R.string.err_and_try)
            return
        }

        val binding: BelvoLiaBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_char_lesson
        )
        coreLessonBinding = binding
        // This is the first viewModel access, so the view model is created here from lessonModel.
        binding.vm = viewModel
        viewModel.lessonType = lessonType
        viewModel.queue.lessonType = lessonType
        viewModel.lessonId = lessonId
        viewModel.curProgress.observe(
            this
        ) { binding.progressBar.setCurrentProgress(it!!) }
        viewModel.totalProgress.observe(
            this
        ) { binding.progressBar.setTotalProgress(it!!) }
        binding.header.setBackListener { finishLesson() }
        nextQuestion(false)
    }
}
