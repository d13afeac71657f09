/*
 * Handles the choice a user makes after logging in with a UserLoginBean passed through the intent.
 * Tapping one of two option cards sets the shared confirmed flag and enables the confirm button.
 * Confirming then either runs WipeConflictAccountTask and logs in with the user it returns, or
 * clears local course caches and the user database and logs in with the passed user. Both paths
 * end by closing activities through ActivityNavigator and opening HomeActivity. onCreate must
 * store userBean and wire the listeners before any choice can be handled.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.tasks.WipeConflictAccountTask
import com.dorsara.cn.ui.home.HomeActivity
import app.model.ExerciseStep
import app.model2.DisplayState
import app.model2.UserLoginBean
import app.databinding.MergeProgressBinding
import app.util.ActivityNavigator
import app.util.CourseManager
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.auth.AuthManager
import app.util2.getColorCompat
import app.util2.resolveColorAttr as getThemeColor
import app.util2.hide as gone
import app.util2.hide
import app.util2.show
import app.util2.showToastRes as showError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated(message = "not use any more")
class MergeProgressActivity :MainActivity(){
    /**
     * Stays null until onCreate inflates the layout, so every UI access goes through a null-safe
     * call.
     */
    private var binding: MergeProgressBinding? = null
    private var userBean: UserLoginBean? = null
    /**
     * Null means no card is picked yet, which keeps confirm disabled and makes onConfirmClick do
     * nothing. True comes from the currentProgress card and false from the previousProgress card.
     */
    private var confirmed: Boolean? = null
    companion object {
        private fun onBackClick(
            activity: MergeProgressActivity,
            view: View,
        ) {
            // Closes this screen by its class through ActivityNavigator, so the user leaves
            // without making a choice.
            ActivityNavigator.finishActivities(activity.javaClass)
        }

        private fun onConfirmClick(
            activity: MergeProgressActivity,
            view: View,
        ) {
            // This null guard means a tap before any card is picked does nothing, whatever the
            // button looks like.
            activity.confirmed?.let {
                activity.handleMergeChoice(it)
            }
        }

        private fun onMergeSelected(
            activity: MergeProgressActivity,
            view: View,
        ) {
            activity.confirmed = true
            activity.updateConfirmButton()
            // The two cards mirror each other: the picked card shows its background and icon with
            // white text, and the other card falls back to the theme's primary text color.
            activity.binding?.apply {
                selectBg.show()
                selectBg1.hide()
                highlightIcon.show()
                highlightIcon1.gone()
                text.setTextColor(activity.getColorCompat(R.color.colorWhite))
                text1.setTextColor(activity.getThemeColor(R.attr.colorTextPrimary))
            }
        }
        private fun onSkipSelected(
            activity: MergeProgressActivity,
            view: View,
        ) {
            activity.confirmed = false
            activity.updateConfirmButton()
            activity.binding?.apply {
                selectBg.hide()
                selectBg1.show()
                highlightIcon.gone()
                highlightIcon1.show()
                text1.setTextColor(activity.getColorCompat(R.color.colorWhite))
                text.setTextColor(activity.getThemeColor(R.attr.colorTextPrimary))
            }
        }
    }

   /**
    * Builds a new ExerciseStep on each call and assigns it to the binding's buttonState. It is
    * disabled only while confirmed is null, and it is called from onCreate and after each card
    * tap.
    */
   fun updateConfirmButton() {
        binding?.let {
            it.buttonState = if (confirmed == null) {
                ExerciseStep(
                    ExerciseStep.STATE_DISABLE, textResId = R.string.btn_confirm
                )
            } else ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.btn_confirm)
        }
    }

    // true: wipe the conflicting account remotely; false: reset local data and continue with this user
    fun handleMergeChoice(merge: Boolean) {
        if (merge) {
            // When checkNetworkConnected returns false, this branch does nothing further.
            if (checkNetworkConnected()) {
                binding?.progress?.show()
                val user = userBean ?: return
                // The network task runs on the IO dispatcher, so every UI update in its callbacks
                // goes through launchOnMain.
                coroutineScope.launch(Dispatchers.IO) {
                  val task=  WipeConflictAccountTask(user.uid, user.token)
                    // Takes three callbacks. The first receives the resulting user bean, and the
                    // other two both hide the progress view and show the error toast.
                    task.excute({ bean ->
                        launchOnMain {
                            binding?.progress?.hide()
                            // Logs in with the bean returned by the task, not with the userBean
                            // that was passed in.
                            AuthManager.loginUser(this@MergeProgressActivity, bean)
                            AuthManager.selectCurrentCourse(bean.courses)
                            DisplayState.resetWhenCourseChange()
                            ActivityNavigator.finishActivitiesExceptPreload()
                            ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                        }
                    }, {
                        launchOnMain {
                            binding?.progress?.hide()
                            showError(this@MergeProgressActivity)
                        }
                    }, {
                        launchOnMain {
                            binding?.progress?.hide()
                            showError(this@MergeProgressActivity)
                        }
                    })
                }
            }
        } else {
            // Runs directly on the calling thread. With no userBean, nothing is reset and the
            // screen stays open.
            userBean?.let { user ->
                CourseDataCleaner.clear()
                LessonContentCache.clearAll()
                // Resets the default course structure first, then the current and kana courses.
                // Each of those two is skipped when its id is null.
                CourseManager.getCourseInfo().courseStructureRepository.reset()
                CourseManager.getCurrentCourseId()?.let { uid ->
                    CourseManager.getCourseInfo(uid).courseStructureRepository.reset()
                }
                CourseManager.getKanaCourseId()?.let { uid ->
                    CourseManager.getCourseInfo(uid).courseStructureRepository.reset()
                }
                // Local user data is wiped before the passed user is logged in and its courses
                // selected.
                UserDB.reset()
                AuthManager.loginUser(this, user)
                AuthManager.selectCurrentCourse(user.courses)
                // Here only the DisplayState reset goes through launchOnMain, unlike the network
                // branch, where every step does.
                launchOnMain {
                    DisplayState.resetWhenCourseChange()
                }
                ActivityNavigator.finishActivitiesExceptPreload()
                ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merge_progress)
        // The payload must be a UserLoginBean stored under "intent_payload" inside a bundle extra of
        // the same name. Otherwise no listeners are wired and the screen shows an error and
        // redirects.
        if (intent.getBundleExtra("intent_payload")?.getSerializable("intent_payload") is UserLoginBean) {
            // The payload is read a second time. The is-check above guarantees this cast succeeds.
            val user = intent.getBundleExtra("intent_payload")
                ?.getSerializable("intent_payload") as UserLoginBean
            binding?.header?.setOnBackClickListener {
                onBackClick(this, it)
            }
            // Stored before the button state is set and the listeners are attached, so
            // handleMergeChoice can reach the user.
            userBean = user
            updateConfirmButton()
            binding?.confirmButton?.setOnClickListener {
                onConfirmClick(this, it)
            }
            // currentProgress sets confirmed to true (the remote wipe path), and previousProgress
            // sets it to false (the local reset path).
            binding?.currentProgress?.setOnClickListener {
                onMergeSelected(this, it)
            }
            binding?.previousProgress?.setOnClickListener {
                onSkipSelected(this, it)
            }
        } else {
            showError(this)
            ActivityNavigator.finishActivities(MergeProgressActivity::class.java)
        }


    }




}
