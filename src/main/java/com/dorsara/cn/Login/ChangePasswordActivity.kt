/*
 * Lets a signed-in user change their password. The three input fields share one TextWatcher that
 * calls refreshButtonState, which enables the OK button only when no field is empty. Pressing OK
 * runs submitNewPassword: it checks the new password locally, sends the old and new passwords
 * through ChangePasswordTask on the IO dispatcher, and switches back to the main thread for every
 * outcome. onCreate must run first, because it sets binding and payload and closes the screen when
 * no payload extra arrived.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.config.GlobalPrefs
import app.databinding.ActivityChangePwdBinding
import app.model.ExerciseStep
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.SoftKeyboardWatcher
import app.util2.hide
import app.util2.isValidPassword
import app.util2.show
import app.util2.showToastRes as showActivityToastRes
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R.layout
import com.dorsara.cn.R.string
import com.dorsara.cn.network.tasks.ChangePasswordTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordActivity : MainActivity() {
    /**
     * Null until onCreate sets the content view; every method that reads it returns early while it
     * is still null.
     */
    private var binding: ActivityChangePwdBinding? = null

    /**
     * String extra that is passed on to the forgot-password screen; onCreate closes this screen
     * when the extra is missing.
     */
    private var payload : String? = null

    fun onBackClicked(view: View) {
        ActivityNavigator.instance.finishActivities(this.javaClass)
    }

    fun onSubmitClicked(view: View) {
        submitNewPassword()
    }

    fun onForgotClicked(view: View) {
        // The non-null assertion relies on onCreate returning before it attaches this listener
        // whenever payload was null.
        ActivityNavigator.instance.startActivityWithParams(
            ForgotPassword2Activity::class.java,
            mapOf("intent_payload" to payload!!, "intent_from_setpwd" to true))
    }

    fun submitNewPassword() {
        val binding = this.binding?: return
        val oldpwd = binding.oldPwd.getInputText()
        val newpwd1 = binding.newPwd1.getInputText()
        val newpwd2 = binding.newPwd2.getInputText()

        // 移去焦点
        binding.oldPwd.clearInputFocus()
        binding.newPwd1.clearInputFocus()
        binding.newPwd2.clearInputFocus()

        // 手动移出键盘
        if(AccessibilityHelper.instance.isEnabled())
            SoftKeyboardWatcher.hideKeyboardFor(binding.newPwd2)

        // 判断密码是否符合规则
        if (!newpwd1.isValidPassword()) {
            showToastRes(this, string.pwd_short, false)
            return
        }

        // 判断两次密码是否一致
        if (newpwd1 != newpwd2) {
            showToastRes(this, string.pwd_mismatch, false)
            return
        }

        // Returns before the progress indicator is shown, so a missing connection leaves the
        // screen unchanged.
        if(!checkNetworkConnected()) {
            return
        }

        coroutineScope.launch(Dispatchers.Main) {
            show(binding.progress)
            // The request runs on the IO dispatcher, and each callback below goes back through
            // launchOnMain before it touches views or shows toasts.
            launch(Dispatchers.IO) {
                val task = ChangePasswordTask(oldpwd, newpwd1)
                task.getCode(
                    onSuccessBlock = {
                        launchOnMain {

                            // 修改本地的密码
                            GlobalPrefs.getInstance().sessionPwd = newpwd1

                            // 提示用户成功
                            hide(binding.progress)
                            // 先收起键盘
                            if(AccessibilityHelper.instance.isEnabled())
                                SoftKeyboardWatcher.hideKeyboardFor(binding.newPwd2)
                            showActivityToastRes(this@ChangePasswordActivity, string.pwd_setdone, true)

                            // The screen closes only on success, after the stored session password
                            // has been replaced. On failure or exception it stays open with the
                            // fields unchanged, so the user can try again.
                            ActivityNavigator.instance.finishActivities(this@ChangePasswordActivity.javaClass)
                        }
                    },
                    onFailBlock = { err ->
                        launchOnMain {
                            hide(binding.progress)

                            // 先收起键盘
                            if(AccessibilityHelper.instance.isEnabled())
                                SoftKeyboardWatcher.hideKeyboardFor(binding.newPwd2)

                            // Code 101 shows the wrong-old-password message; any other code gets
                            // the generic retry message.
                            when (err) {
                                "101" -> {
                                    showToastRes(this@ChangePasswordActivity, string.wrong_oldpwd, false)
                                }

                                else -> {
                                    showToastRes(this@ChangePasswordActivity, string.err_and_try, false)
                                }
                            }

                        }
                    },
                    onExceptionBlock = { e ->
                        launchOnMain {
                            hide(binding.progress)

                            // 先收起键盘
                            if(AccessibilityHelper.instance.isEnabled())
                                SoftKeyboardWatcher.hideKeyboardFor(binding.newPwd2)
                            showToastRes(this@ChangePasswordActivity, string.err_and_try, false)
                        }
                    }
                )
            }
        }

    }

    fun refreshButtonState() {
        val binding = this.binding ?: return

        val oldpwd = binding.oldPwd.getInputText()
        val newpwd1 = binding.newPwd1.getInputText()
        val newpwd2 = binding.newPwd2.getInputText()

        // Only emptiness is checked here; the content rules run on submit. For example, a
        // one-character new password still enables the button.
        if(oldpwd.isNotEmpty() && newpwd1.isNotEmpty() && newpwd2.isNotEmpty()) {
            binding.setButtonState(ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = string.btn_ok))
        } else {
            binding.setButtonState(ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = string.btn_ok))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, layout.activity_change_pwd)

        this.payload = intent.getStringExtra("intent_payload")

        // With no payload the screen closes and shows the generic error before any listener is
        // attached, so none of the click handlers can run.
        if(payload == null) {
            ActivityNavigator.instance.finishActivities(ChangePasswordActivity::class.java)
            showToastRes(this, string.err_and_try, false)
            return
        }

        val binding = this.binding?: return


        // headers
        binding.header.apply {
            setTitle(getString(string.set_pwd))

            setButtons(View.OnClickListener { onBackClicked(it) })
        }

        binding.okBtn.setOnClickListener { onSubmitClicked(it) }

        binding.forgotPwd.setOnClickListener { onForgotClicked(it) }

        // Starts disabled; the shared TextWatcher checks the state again after each edit to any
        // field.
        binding.setButtonState(ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = string.btn_ok))

        val tw = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshButtonState()
            }
        }

        binding.oldPwd.addTextWatcher(tw)
        binding.newPwd1.addTextWatcher(tw)
        binding.newPwd2.addTextWatcher(tw)
    }

}
