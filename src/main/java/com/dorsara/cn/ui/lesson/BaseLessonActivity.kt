/*
 * Base for lesson screens. Subclasses supply the argument, permission and lesson-data checks and
 * applyLessonState, while this class handles timing, dialogs and finishing. onCreate runs the
 * checks in order; on any failure it sets KEY_SAVE_STATE to "error" and returns before the timer
 * is observed. startLesson and finishLesson both save the learn time, apply a state and then close
 * activities of the concrete class through ActivityNavigator.
 */
package com.dorsara.cn.ui.lesson

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.LifeCycleTimer
import app.review.SettingsDialog
import app.util2.getColorCompat
import app.model.LessonProgress
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.CourseManager
import app.util.PermissionHelper
import android.util.Pair

abstract class BaseLessonActivity: MainActivity(), LessonHost {

    abstract fun checkArguments(): Boolean

    abstract fun checkPermissions(): Boolean
    abstract fun checkLessonData(): Boolean

    var KEY_SAVE_STATE: String? = null
    var closeDialog: AlertDialog? = null
    var settingsDialog: SettingsDialog? = null
    /**
     * The timer is created the first time timer is read; onCreate registers it as a lifecycle
     * observer, and saveLearnTime reads its duration.
     */
    private val timerLazy = lazy { LifeCycleTimer() }
    val timer get() = timerLazy.value

    open fun onBeforeStart() {

    }

    /**
     * Order: time is saved, state 1 is applied, onBeforeStart runs, onLessonFinished(true) runs,
     * and only then is the screen closed.
     */
    open fun startLesson() {
        saveLearnTime()

        applyLessonState(1)

        onBeforeStart()

        onLessonFinished(true)

        ActivityNavigator.instance.finishActivities(this::class.java)
    }

    protected abstract fun applyLessonState(lessonState: Int)

    open fun showCloseDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle(R.string.lesson_attention_title)
            .setMessage(R.string.lesson_attention_content)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                closeDialog?.dismiss()
                // Confirming ends the lesson through finishLesson with state 0.
                finishLesson(0)
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                closeDialog?.dismiss()
            }
        closeDialog = builder.create()
        // Button colors are set after show because AlertDialog buttons exist only once the dialog
        // is shown; a finishing activity shows nothing.
        if (!isFinishing) {
            closeDialog?.show()
            closeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorCompat(this, R.color.colorThemePrimary_white))
            closeDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(this, R.color.colorThemePrimary_white))
        }
    }


    protected fun showSettingsDialog(currentWord: Int) {
        settingsDialog = SettingsDialog.SettingsDialogBuilder(currentWord, this).create()
        if (!isFinishing) {
            settingsDialog?.show()
        }
    }

    override fun onEvent(event: LessonHost.LessonEvent) {

    }

    protected var firstQuestion = true

    override fun requestPermissions(
        listener: PermissionHelper.OnActionListener?,
        vararg permissions: Pair<String, String>
    ) {
        // The vararg array is spread again so each pair reaches requestPermissionsWithListener as
        // a separate argument.
        requestPermissionsWithListener(listener, *permissions)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!checkArguments()) {
            KEY_SAVE_STATE = "error"
            return
        }
        // Because || short-circuits, checkLessonData is not called when checkPermissions fails.
        if (!checkPermissions() || !checkLessonData()) {
            KEY_SAVE_STATE = "error"
            return
        }
        lifecycle.addObserver(timer)
        // Badge progress is cleared only after all three checks have passed.
        BadgeManager.clearProgress()

    }


    protected var lessonPerformance = LessonProgress()

    open fun finishLesson(lessonState: Int) {
        saveLearnTime()
        applyLessonState(lessonState)
        ActivityNavigator.instance.finishActivities(this::class.java)
    }

    /**
     * Adds the timer's duration to the learn time of the current course id, using a new repository
     * for each call.
     */
    fun saveLearnTime() {
        UserDataRepository().addLearnTime(
            CourseManager.getCurrentCourseId(),
            this.timer.duration
        )
    }

    open fun onLessonFinished(isPass: Boolean) {

    }

    /**
     * Dismissing both dialogs here keeps them from outliving the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        settingsDialog?.dismiss()
        closeDialog?.dismiss()
    }
}
