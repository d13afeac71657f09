/*
 * Offers a guest login from the account path screen and sends the user on to course selection. A
 * tap on the panel's guest login first checks the network, then shows progress and runs
 * GuestLoginTask on the IO dispatcher with three callbacks: one success path and two failure
 * paths. Each callback hops back to the main thread and hides the progress. On success the
 * returned uid, token and createdAt are saved as an UnCompleteAccount in GlobalPrefs, then the
 * guest session is resumed and CourseSelectActivity is started, in that order.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.LoginPanelBinding
import app.util.ActivityNavigator
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountPathSelectActivity : MainActivity() {

    lateinit var binding: LoginPanelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_path_select)
        val activity = this

        binding.navBar.setOnBackClickListener {
            onBackClick(activity, it)
        }
        binding.loginPanel.guestLoginCallbck = {
            if (checkNetworkConnected()) {
                binding.progress.show()
                // The task is started from the coroutine scope this activity supplies, so the work
                // runs off the main thread.
                getScope(activity).launch(Dispatchers.IO) {
                    val task = GuestLoginTask()
                    task.excute({
                        // The callbacks come from a coroutine on the IO dispatcher, so every view
                        // change goes through launchOnMain.
                        activity.launchOnMain {
                            binding.progress.hide()
                            val sv = GlobalPrefs.getInstance()
                            // The account is written before resumeGuestSession and before
                            // navigation, so both run after the prefs hold the new uid and token.
                            sv.setUnCompleteAccount(
                                UnCompleteAccount(
                                    it.uid,
                                    it.token,
                                    it.createdAt,
                                )
                            )
                            AuthManager.instance.resumeGuestSession()
                            ActivityNavigator.instance.startActivityWithParams(CourseSelectActivity::class.java)
                        }
                    }, {
                        // Both failure callbacks do the same thing: hide the progress and show
                        // showToastRes with its default arguments.
                        activity.launchOnMain {
                            binding.progress.hide()
                            activity.showToastRes()
                        }
                    }, {
                        activity.launchOnMain {
                            binding.progress.hide()
                            activity.showToastRes()
                        }
                    })
                }
            } else {
                // With no network, no task is started and the progress view is never shown.
                activity.showToastRes(R.string.error_network)
            }
        }
    }

    private companion object {
        fun getScope(activity: AccountPathSelectActivity) = activity.getCoroutineScope()
        fun onBackClick(activity: AccountPathSelectActivity, view: View) {
            // The back button passes this activity's class to ActivityNavigator.finishActivities.
            ActivityNavigator.instance.finishActivities(activity::class.java)
        }
    }
}
