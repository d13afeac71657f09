/*
 * Lets the user sign back in with one of the stored accounts, delete accounts, or go on to add a
 * new one. onCreate fills AccountAdapter from UserAccountManager and routes its click callback to
 * one of two paths. One is a delete confirmation. The other runs an AutoLoginTask on the IO
 * dispatcher, whose success callback clears cached course data on the main thread, logs the user
 * in and navigates on. editMode is the shared state: the add-account limit, the header cancel
 * button and funcBtn set or toggle it, then push it to the adapter and to refreshHeaderState. The
 * last dialog shown is kept in mAlertDialog so onDestroy can dismiss it.
 */
package com.dorsara.cn.Login

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import account.UserAccount
import app.adapter.AccountAdapter
import app.auth.AuthManager
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.databinding.ActivityAccountSelectBinding
import app.model.ExerciseStep
import app.model2.DisplayState
import app.config.PrefKeys.pickByTheme
import app.ui.decoration.AudioDialogViewContract
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.DiscountManager
import app.util.JsonUtils
import app.util.UserAccountManager
import app.util2.dpToPx as dp
import app.util2.hide
import app.util2.show
import app.util2.showToastRes as showToast
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.tasks.AutoLoginTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.common.PreloadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountSelectActivity : MainActivity() {
    /**
     * The content view is set the first time binding is read, which is in onCreate right after
     * super.onCreate.
     */
    private val binding: ActivityAccountSelectBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_account_select)
    }
    /**
     * True while accounts are being managed; the adapter gets the same value through setEditing,
     * and refreshHeaderState reads it to choose the layout.
     */
    var editMode: Boolean = false

    /**
     * Only the most recently shown dialog is held; each new showAlert or showDeleteConfirm
     * replaces the reference.
     */
    var mAlertDialog: Dialog? = null

    private val accountAdapter = AccountAdapter()

    /**
     * Builds a non-cancelable dialog with one OK button, and action runs before the dialog is
     * dismissed. isFinishing is checked both before and inside runOnUiThread, because the activity
     * can begin finishing before the posted block runs.
     */
    fun showAlert(@StringRes strInt: Int, action: (() -> Unit)? = null) {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            // Hides the login spinner so it is not left spinning behind the dialog.
            binding.progress.visibility = View.GONE
            val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
            builder.setTitle("")
            builder.setCancelable(false)
            builder.setMessage(strInt)
            builder.setPositiveButton(R.string.btn_ok) { dialogInterface, i ->
                action?.invoke()
                mAlertDialog?.dismiss()
            }
            val dialog = builder.create()
            if (!isFinishing) {
                dialog.show()
                // The dialog's buttons only exist once it is shown, hence the null-safe recolor
                // after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorPrimary_white
                    )
                )
                mAlertDialog = dialog
            }
        }
    }

    /**
     * Same pattern as showAlert with an added cancel button; removecb runs only from the delete
     * button, while cancel only dismisses.
     */
    fun showDeleteConfirm(removecb: () -> Unit) {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            binding.progress.visibility = View.GONE
            val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
            builder.setTitle("")
            builder.setCancelable(false)
            builder.setMessage(R.string.delete_warning)
            builder.setPositiveButton(R.string.btn_delete) { dialogInterface, i ->
                removecb.invoke()
                mAlertDialog?.dismiss()
            }
            builder.setNegativeButton(R.string.btn_cancel) { dialogInterface, i ->
                mAlertDialog?.dismiss()
            }
            val dialog = builder.create()
            if (!isFinishing) {
                dialog.show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_white))
                mAlertDialog = dialog
            }
        }
    }

    /**
     * The two branches mirror each other: normal mode shows the add button and cover and hides
     * headerBar, and edit mode does the reverse. funcBtn's label switches between manage_account
     * and edit_done, so the same button enters and leaves edit mode.
     */
    fun refreshHeaderState() {
        if (!editMode) {
            binding.headerBar.hide()
            binding.addAccountBtn.show()
            binding.coverImg.show()
            binding.title.setText(R.string.sign_back)
            binding.subTitle.setText(R.string.sign_back_info)
            binding.funcBtn.applyState(
                ExerciseStep(ExerciseStep.STATE_WHITE, textResId = R.string.manage_account)
            )
        } else {
            binding.headerBar.show()
            binding.addAccountBtn.hide()
            binding.coverImg.hide()
            binding.title.setText(R.string.manage_account)
            binding.subTitle.setText(R.string.manage_account_info)
            binding.funcBtn.applyState(
                ExerciseStep(ExerciseStep.STATE_WHITE, textResId = R.string.edit_done)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item decoration built with 15dp and 1dp sizes and a color that pickByTheme chooses from
        // a light and a dark gray.
        binding.recyclerView.addItemDecoration(
            AudioDialogViewContract(
                15.dp(), 1.dp(), pickByTheme(
                    Color.parseColor("#f0f0f0"),
                    Color.parseColor("#333333")
                )
            )
        )

        binding.addAccountBtn.elevation = 4.dp().toFloat()
        binding.funcBtn.elevation = 4.dp().toFloat()
        binding.addAccountBtn.setOnClickListener {
            onAddAccountClick(it)
        }
        // The header bar's button leaves edit mode without toggling.
        binding.headerBar.setButtons(View.OnClickListener {
            onCancelEditClick(it)
        })
        // Each stored account keeps its profile as JSON in userInfo. It is parsed into UserAccount
        // for the list.
        val allAccounts = UserAccountManager.getAllUserAccount().map {
            JsonUtils.fromJson(it.userInfo, UserAccount::class.java)
        }
        accountAdapter.setAccounts(allAccounts)
        // del selects the path: true asks to delete the account, false logs in with its stored
        // tokens.
        accountAdapter.onAccountClick = { del, account ->
            if (del) {
                showDeleteConfirm {
                    // The list is rebuilt from storage after the delete. When no account remains,
                    // every activity except the preload one is finished and PreloadActivity starts
                    // with key_is_from_relogin set.
                    UserAccountManager.deleteAccount(account.uid)
                    if (UserAccountManager.hasAccounts()) {
                        accountAdapter.setAccounts(
                            UserAccountManager.getAllUserAccount().map {
                                JsonUtils.fromJson(it.userInfo, UserAccount::class.java)
                            }
                        )
                    } else {
                        ActivityNavigator.finishActivitiesExceptPreload()
                        ActivityNavigator.startActivityWithParams(
                            PreloadActivity::class.java,
                            mapOf("key_is_from_relogin" to true)
                        )
                    }
                }
            } else {
                // Stays visible until one of the four login callbacks hides it.
                binding.progress.show()
                // The task runs on the IO dispatcher. Each callback launches back onto Main
                // because it touches views and starts activities.
                coroutineScope.launch(Dispatchers.IO) {
                    AutoLoginTask(
                        account.refreshToken, account.pwd, account.uid, account.email
                    ).excute({
                        coroutineScope.launch(Dispatchers.Main) {

                            // 登录前清理缓存
                            LessonContentCache.clearAll()
                            CourseDataCleaner.clear()

                            // Course structure is reset for the current course and, when their ids
                            // exist, for the kana and kanji courses, along with UserDB, all before
                            // loginUser stores the new account.
                            CourseManager.getCourseInfo().courseStructureRepository.reset()
                            CourseManager.getKanaCourseId()?.let {
                                CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                            }
                            CourseManager.getKanjiCourseIdIfAvailable()?.let {
                                CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                            }
                            UserDB.reset()
                            AuthManager.loginUser(
                                this@AccountSelectActivity,
                                it,
                                pwd = account.pwd
                            )

                            // The current course is chosen from the courses returned by this
                            // login.
                            AuthManager.selectCurrentCourse(it.courses)
                            // Launched on GlobalScope, so the discount sync is not cancelled with
                            // this activity's scope.
                            DiscountManager.syncGlobalDiscount(GlobalScope)

                            // 切换账户时重置显示状态
                            DisplayState.resetWhenCourseChange()

                            binding.progress.hide()

                            // 没有课程时进入课程选择
                            if (it.courses.isEmpty()) {
                                // With no courses, CourseSelectActivity opens on top and this
                                // screen stays on the back stack. Otherwise every activity except
                                // the preload one is finished before HomeActivity starts.
                                ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java)
                            } else {
                                ActivityNavigator.finishActivitiesExceptPreload()
                                ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                            }
                        }

                    }, {
                        // The three failure callbacks are identical.
                        coroutineScope.launch(Dispatchers.Main) {
                            showToast(
                                this@AccountSelectActivity, R.string.common_login_error
                            )
                            binding.progress.hide()
                        }
                    }, {
                        coroutineScope.launch(Dispatchers.Main) {
                            showToast(
                                this@AccountSelectActivity, R.string.common_login_error
                            )
                            binding.progress.hide()
                        }
                    }, {
                        coroutineScope.launch(Dispatchers.Main) {
                            showToast(
                                this@AccountSelectActivity, R.string.common_login_error
                            )
                            binding.progress.hide()
                        }
                    })
                }
            }
        }
        // The adapter is attached only after its data and click callback are set.
        binding.recyclerView.adapter  = accountAdapter
        refreshHeaderState()


        binding.funcBtn.setOnClickListener { onFuncClick(it) }
        binding.addAccountBtn.applyState(
            ExerciseStep(ExerciseStep.STATE_WHITE, textResId = R.string.add_account)
        )
    }

    /**
     * Dismissing the held dialog avoids a leaked window if it is still showing at destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAlertDialog?.dismiss()
    }

    private fun onAddAccountClick(view: View) {
        // With five or more stored accounts, adding is refused. The alert's OK action switches on
        // edit mode so the user can delete one first.
        if (UserAccountManager.getAllUserAccount().size >= 5) {
            showAlert(R.string.account_full_warning) {
                editMode = true
                accountAdapter.setEditing(editMode)
                refreshHeaderState()
            }
        } else {
            // Below the limit, AuthManager handles the add-account path.
            AuthManager.goToAccountPathSelect()
        }
    }

    /**
     * Always forces normal mode, and it updates the adapter before the header.
     */
    private fun onCancelEditClick(view: View) {
        editMode = false
        accountAdapter.setEditing(editMode)
        refreshHeaderState()
    }

    /**
     * Toggles between modes: from normal, one tap enters edit mode and the next returns to normal.
     */
    private fun onFuncClick(view: View) {
        editMode = !editMode
        accountAdapter.setEditing(editMode)
        refreshHeaderState()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the back key as handled, so super never sees it; all other keys
            // fall through to default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
