/*
 * Lists the user's supported courses and switches the active course when one is tapped. onCreate
 * loads the user's course list and fills the recycler through populateCourseList. A tap stores the
 * chosen id and calls launchSelectedCourse, which either closes the screen or starts a
 * CourseJoiner. The launching flag is set before the join starts and cleared by any
 * CourseSyncCallback outcome. While it is set, back presses and the header close button are
 * ignored.
 */
package com.dorsara.cn.ui.course

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AddCourseBinding
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.model2.LearnedCourse
import app.model2.UserSpecificInfo
import app.image2.PunctuationHelper
import app.util.ActivityNavigator
import app.util.CourseJoiner
import app.util.CourseManager
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity

class AddCourseActivity : MainActivity() {

    /**
     * Nullable, so every use goes through safe calls.
     */
    private var binding: AddCourseBinding? = null
    private lateinit var mCurrentCourses: List<LearnedCourse>
    private var selectedCourseId: String? = null
    private var launching = false
    /**
     * Read once when the activity is constructed; picking this id counts as "no change" and never
     * starts a join.
     */
    private val defaultCourseId = CourseManager.getCurrentCourseId()
    private val courseState: UserLearnSync = UserLearnSync()
    private val userStore: UserDataRepository = UserDataRepository()
    private var formatUserInfo: UserSpecificInfo? = null
    private var selectedIndex = -1

    /**
     * Each outcome posts to the UI thread, so the launching flag and the progress view are only
     * touched on the main thread, whatever thread the joiner reports from.
     */
    private class CourseSyncCallback(private val activity: AddCourseActivity) : CourseJoiner.Callback {
        override fun onJoined() {
            activity.runOnUiThread {
                activity.launching = false
                activity.binding?.progress?.hide()
            }
        }

        /**
         * Offline and failed outcomes differ only in the toast shown; both keep the screen open so
         * another course can be picked.
         */
        override fun onOffline() {
            activity.runOnUiThread {
                activity.launching = false
                activity.binding?.progress?.hide()
                activity.showToastRes(AppResources.string.error_network)
            }
        }

        override fun onFailed() {
            activity.runOnUiThread {
                activity.launching = false
                activity.binding?.progress?.hide()
                activity.showToastRes(AppResources.string.err_and_try)
            }
        }
    }

    /**
     * Starts a join only when a different course is selected and it exists in mCurrentCourses;
     * otherwise it closes the activity.
     */
    private fun launchSelectedCourse() {
        val selectedId = selectedCourseId
        if (selectedId == null || selectedId == defaultCourseId) {
            ActivityNavigator.finishActivities(AddCourseActivity::class.java)
            return
        }
        binding?.progress?.show()
        // If several entries share the id, lastOrNull picks the last one in list order.
        val targetCourse = mCurrentCourses.lastOrNull { it.cid == selectedId }
        if (targetCourse == null) {
            ActivityNavigator.finishActivities(AddCourseActivity::class.java)
            return
        }
        // Set before start() so that back and header close are blocked until a callback clears it.
        launching = true
        val callback = CourseSyncCallback(this)
        val joiner = CourseJoiner(getCoroutineScope(), this, defaultCourseId, targetCourse, callback)
        joiner.start()
    }

    /**
     * Bounces the button layout: down 5dp, up to -45dp while wobbling between +6 and -3 degrees,
     * settling at -2dp, then back to 0. Durations and the start delay come from
     * ViewUtils.roundScaled.
     */
    private fun playShakeAnimation() {
        val view = binding?.buttonLayout ?: return
        val groupAnimator = AnimatorSet()
        val slideDown = AnimatorFactory.translateWithFloats(ViewUtils.roundScaled(5), view, false, 0f, ViewUtils.dpToPx(5).toFloat())
        val slideUp = AnimatorFactory.translateWithKeyframes(ViewUtils.roundScaled(15), view, false, true,
            Keyframe.ofFloat(0f, ViewUtils.dpToPx(5).toFloat()),
            Keyframe.ofFloat(0.2f, -ViewUtils.dpToPx(45).toFloat()),
            Keyframe.ofFloat(0.8f, -ViewUtils.dpToPx(45).toFloat()),
            Keyframe.ofFloat(1f, -ViewUtils.dpToPx(2).toFloat())
        )
        val shake = AnimatorFactory.rotateWithKeyframes(ViewUtils.roundScaled(15), view,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.2f, 6f),
            Keyframe.ofFloat(0.4f, -3f),
            Keyframe.ofFloat(0.6f, 6f),
            Keyframe.ofFloat(0.8f, -3f),
            Keyframe.ofFloat(1f, 0f)
        )
        val slideUpSet = AnimatorSet().apply {
            playTogether(slideUp, shake)
        }
        // Runs in order: dip, combined lift-and-shake, then the final -2dp to 0 return.
        groupAnimator.playSequentially(
            slideDown,
            slideUpSet,
            AnimatorFactory.translateWithFloats(ViewUtils.roundScaled(5), view, false, -ViewUtils.dpToPx(2).toFloat(), 0f)
        )
        groupAnimator.startDelay = ViewUtils.roundScaled(10).toLong()
        groupAnimator.start()
    }

    private fun populateCourseList() {
        val items = ArrayList<CourseChangeAdapter.CourseChangeItem>()
        // Most recently updated courses first; the current course is moved to the top
        for (course in mCurrentCourses.asSequence()
            .filter { it.cid in CourseManager.supportCourseId }
            .sortedByDescending { it.updatedAt }) {
            val courseConfig = CourseManager.getCourseInfo(course.cid)
            val cid = course.cid
            val key = CourseManager.parseLanguage(cid)
            val item = CourseChangeAdapter.CourseChangeItem(CourseManager.getLanguageFlagRes(key), cid)
            // The description reads as the learned-language noun, then the from-language phrase
            // inside locale-specific parentheses from PunctuationHelper.
            val fromLang = getString(AppResources.string.from_lang).format(getString(courseConfig.motherLangNounResId))
            item.describe = getString(courseConfig.learnLangNounResId) + PunctuationHelper.getParenthesis() +
                    fromLang + PunctuationHelper.getParenthesis(false)
            if (cid == defaultCourseId) {
                items.add(0, item)
            } else {
                items.add(item)
            }
        }

        binding?.recyclerView?.let {
            val adapter = CourseChangeAdapter { item, index ->
                selectedCourseId = item.courseId
                selectedIndex = index
                launchSelectedCourse()
            }
            adapter.data = items
            // Row 0 holds the current course whenever it passed the support filter, so that row is
            // highlighted.
            adapter.highlightIndex = 0
            it.adapter = adapter
        }
    }

    /**
     * Back is swallowed while a join is running, so the activity cannot close before a callback
     * resets launching.
     */
    override fun onBackPressed() {
        if (!launching) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_add_course)
        val formatUserSpecficInfo = userStore.getUserInfo().formatUserSpecficInfo
        formatUserInfo = formatUserSpecficInfo
        // A missing user info or a missing course list leads to the same toast and finish. The
        // return keeps the code from reaching populateCourseList with mCurrentCourses
        // uninitialized.
        if (formatUserSpecficInfo == null) {
            showToastRes(AppResources.string.err_and_try)
            ActivityNavigator.finishActivities(AddCourseActivity::class.java)
            return
        }
        // The return inside run leaves onCreate itself, not just the lambda.
        mCurrentCourses = formatUserSpecficInfo.courses ?: run {
            showToastRes(AppResources.string.err_and_try)
            ActivityNavigator.finishActivities(AddCourseActivity::class.java)
            return
        }
        populateCourseList()
        binding?.header?.setButtons(View.OnClickListener {
            if (!launching) {
                ActivityNavigator.finishActivities(AddCourseActivity::class.java)
            }
        })
        binding?.button?.setOnClickAction {
            // Opens CourseSelectActivity with the "intent_payload" flag set to true.
            ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java, mapOf("intent_payload" to true))
        }
        // Plays on every creation, including recreation after a configuration change.
        playShakeAnimation()
    }
}
