/*
 * Lets the user pick the language they speak and then a course offered for it, and routes the Next
 * and back actions. The ISpeakButton reports a new language group through onClickCb, which
 * replaces `current`, clears the selection and rebuilds the list through updateCourseList. Tapping
 * a row stores its courseId in `wantToLearn` and enables Next. Next either hands a course the user
 * already has to CourseJoiner, or switches the app language and opens level selection. How the
 * activity was opened, read into `fromAddCourse`, decides both whether learned courses are loaded
 * and what back does.
 */
package com.dorsara.cn.ui.course

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.course.CourseGroup
import app.databinding.CourseSelectBinding2
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model2.LearnedCourse
import app.model6.ViewEffect
import app.util.ActivityNavigator
import app.util.CourseJoiner
import app.util.CourseManager
import app.util.LanguageManager
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity

class CourseSelectActivity : MainActivity() {
    private var binding: CourseSelectBinding2? = null
    /**
     * Captured when the activity is created, so navigateNext can restore the app language after
     * the Next button has switched it to the chosen course's speakers' language.
     */
    val storedAppLanguage = LanguageManager.getSAppCurrentLanguage()
    /**
     * Starts as the group for the app language at construction time; only the speak button
     * callback replaces it.
     */
    var current: CourseGroup = CourseManager.getLanguageInfo(LanguageManager.getSAppCurrentLanguage())
    var all: List<CourseGroup> = CourseManager.allLanguageCourseInfos.values.toList()
    /**
     * courseId of the highlighted row; null means Next does nothing, and it is cleared whenever
     * the language group changes.
     */
    var wantToLearn: String? = null
    /**
     * Read from the "intent_payload" extra and defaults to false when the extra is absent.
     */
    var fromAddCourse = false

    private val userManager = UserDataRepository()

    /**
     * Stays empty unless fromAddCourse is true, so otherwise every Next click takes the new-course
     * path.
     */
    private var courses: List<LearnedCourse> = emptyList()
    /**
     * super is not called, so back never just closes the screen and always goes through
     * navigateNext.
     */
    override fun onBackPressed() {
        navigateNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CourseSelectBinding2>(
            this, AppResources.layout.activity_course_select
        )
        this.binding = binding
        fromAddCourse = intent.getBooleanExtra("intent_payload", false)

        if (fromAddCourse) {
            val userInfo = userManager.getUserInfo()
            // A missing user or missing course list both leave the list empty.
            courses = userInfo?.formatUserSpecficInfo?.courses ?: emptyList()
        }
        binding.speakButton.init(current, all)
        // ISpeakButton only calls this for a language other than the shown one; the old courseId
        // is dropped because it belongs to the previous group's list.
        binding.speakButton.onClickCb = {
            current = it
            wantToLearn = null
            updateCourseList()
        }

        binding.header.setOnBackClickListener { navigateNext() }
        binding.setButtonState(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                AppResources.string.btn_next
            )
        )
        binding.button.setOnClickAction {
            // Guards the case where the button is tapped while still in its disabled state with no
            // row chosen.
            val id = wantToLearn ?: return@setOnClickAction
            // the last matching course wins
            val cacheCourse = courses.lastOrNull { it.cid == id }
            // Only a course already in the user's list is joined directly, from its current course
            // id; each callback hides the progress bar inside runOnUiThread so the view is touched
            // on the main thread.
            if (cacheCourse != null) {
                binding.progressBar.show()
                CourseJoiner(
                    this@CourseSelectActivity.getCoroutineScope(),
                    this@CourseSelectActivity,
                    CourseManager.getCurrentCourseId(),
                    cacheCourse,
                    callback = object : CourseJoiner.Callback {
                        override fun onJoined() {
                            runOnUiThread {
                                binding.progressBar.hide()
                            }
                        }

                        override fun onOffline() {
                            runOnUiThread {
                                binding.progressBar.hide()
                                this@CourseSelectActivity.showToastRes(AppResources.string.error_network)
                            }
                        }

                        override fun onFailed() {
                            runOnUiThread {
                                binding.progressBar.hide()
                                this@CourseSelectActivity.showToastRes()
                            }
                        }

                    }).start()
            } else {
                // A new course switches the app language to the language its learners speak and
                // stores the id before level selection opens.
                LanguageManager.setSAppCurrentLanguage(CourseManager.getTargetLanguage(id))
                GlobalPrefs.getInstance().userTempSelectCourseId = id
                ActivityNavigator.startActivityWithParams(UserLanguageLevelSelectActivity::class.java)

            }
        }

        // Tapping outside the dropdown closes it.
        binding.mainContainer.setOnClickListener { binding.speakButton.collapse() }
        val v = binding.recyclerView
        // The selection handler re-reads the recycler's adapter and does nothing unless it is a
        // CourseSelectAdapter.
        val adapter = CourseSelectAdapter { data, i ->
            val rv = binding.recyclerView.adapter
            if (rv is CourseSelectAdapter) {
                rv.highlightIndex = i
                wantToLearn = data.courseId
                binding.speakButton.collapse()
                binding.setButtonState(
                    ExerciseStep(
                        ExerciseStep.STATE_ENABLE,
                        ViewEffect.GlowEffect(),
                        AppResources.string.btn_next
                    )
                )
            }
        }
        // One row per supported course, with a flag from the language parsed out of its courseId;
        // for example, a group with three courses shows three rows.
        adapter.data = current.supportCourse.map {
            CourseSelectAdapter.CourseSelectItem(
                CourseManager.getLanguageFlagRes(CourseManager.parseLanguage(it.courseId)),
                it.courseId
            ).also { item ->
                item.describe = it.courseDescribe
            }
        }
        // -1 marks no row as highlighted, matching the disabled button and the null wantToLearn.
        adapter.highlightIndex = -1
        v.adapter = adapter
    }

    /**
     * Handles both back paths; the add-course path simply closes this screen.
     */
    private fun navigateNext() {
        if (fromAddCourse) {
            ActivityNavigator.finishActivities(CourseSelectActivity::class.java)
        } else {
            // Otherwise back signs the user out, clears Google credentials, restores the language
            // saved at creation and restarts through PreloadActivity with key_is_from_relogin set
            // to true.
            AuthManager.logout()
            AuthManager.clearGoogleCredentials(this@CourseSelectActivity.getCoroutineScope(), this)
            LanguageManager.setSAppCurrentLanguage(storedAppLanguage)
            ActivityNavigator.finishActivities(CourseSelectActivity::class.java)
            ActivityNavigator.startActivityWithParams(
                PreloadActivity::class.java,
                mapOf("key_is_from_relogin" to true)
            )
        }
    }

    /**
     * Returns early if the binding is not set yet; resets the button and highlight so no stale
     * selection survives a language change.
     */
    private fun updateCourseList() {
        val binding = binding ?: return
        binding.setButtonState(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                AppResources.string.btn_next
            )
        )
        // Also collapses the dropdown and shows the new language name.
        binding.speakButton.updateCurrent(current)
        val adapter = binding.recyclerView.adapter
        if (adapter is CourseSelectAdapter) {
            adapter.data = current.supportCourse.map {
                CourseSelectAdapter.CourseSelectItem(
                    CourseManager.getLanguageFlagRes(CourseManager.parseLanguage(it.courseId)),
                    it.courseId
                ).also { item ->
                    item.describe = it.courseDescribe
                }
            }
            adapter.highlightIndex = -1
        }
    }

}
