/*
 * Runs the second step of a password reset. It shows which address the code went to, takes the
 * code and a new password entered twice, and submits them. onCreate reads the payload and the
 * set-password flag from the intent and wires the listeners. It then either starts the resend
 * countdown right away or sends a code first. sendCode and resetPassword run their network tasks
 * on the IO dispatcher, and each of their callbacks (success, failure with a status code, error)
 * returns to the main thread through launchOnMain to hide the progress bar and show a toast. The
 * countdown timer is held in a field so that onDestroy can cancel it.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.config.GlobalPrefs
import app.databinding.ForgotPwd2Binding
import app.image2.PunctuationHelper
import app.model.ExerciseStep
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.NetworkChecker
import app.util.SoftKeyboardWatcher
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.showToastRes as showSuccessToast
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.ResetPasswordTask
import com.dorsara.cn.network.tasks.SendForgotPasswordCodeTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPassword2Activity : MainActivity() {
    private lateinit var binding : ForgotPwd2Binding
    /**
     * Address the code is sent to; sendCode checks it as an email. onCreate closes the screen when
     * it is missing, so the later methods treat it as set.
     */
    private var payload : String? = null
    private var fromSetPwd : Boolean = false
    /**
     * Replaced by each startCountdown call. Only the latest instance is cancelled in onDestroy.
     */
    private var timer : CountDownTimer? = null
    private var busy : Boolean? = null

    private fun onBackClick(view : View ) {
        ActivityNavigator.finishActivities(this::class.java)
    }

    private fun onResendClick(view : View) {
        sendCode()
    }

    private fun onConfirmClick(view : View) {
        resetPassword()
    }

    /**
     * Clears field focus, then checks the passwords locally before any request. Order: validity of
     * the first password, then a match with the second, then network.
     */
    private fun resetPassword() {
        val code = binding.code.getInputText()
        val pwd1 = binding.newPwd1.getInputText()
        val pwd2 = binding.newPwd2.getInputText()
        binding.code.clearInputFocus()
        binding.newPwd1.clearInputFocus()
        binding.newPwd2.clearInputFocus()

        // Only the first entry is checked for validity; the second only has to equal it.
        if (ViewUtils.isValidPassword(pwd1) == false) {
            showToastRes(this, R.string.pwd_short)
            return
        }
        if (pwd1 != pwd2) {
            showToastRes(this, R.string.pwd_mismatch)
            return
        }

        // With no connection the method stops here, so no progress bar or request is started.
        if (checkNetworkConnected() == false) return

        coroutineScope.launch (Dispatchers.Main) {
            showProgress(true)
            launch(Dispatchers.IO){
                // getCode takes three callbacks in order: success, failure with a status string,
                // and an argument-less error.
                ResetPasswordTask(payload ?: "", pwd1, code)
                    .getCode({ statusCode ->
                        launchOnMain {
                            // The new password is stored as the session password before the
                            // screens close.
                            GlobalPrefs.getInstance().sessionPwd = pwd1
                            showProgress(false)
                            if (AccessibilityHelper.isAccessibilityEnabled()) SoftKeyboardWatcher.hideKeyboardFor(binding.newPwd2)
                            showSuccessToast(this@ForgotPassword2Activity, R.string.pwd_setdone, true)
                            // Closes whichever earlier screen led here, then this one. Which
                            // screen that is depends on the flag read in onCreate.
                            if (fromSetPwd) ActivityNavigator.finishActivities(ChangePasswordActivity::class.java)
                            else ActivityNavigator.finishActivities(ForgotPasswordActivity::class.java)
                            ActivityNavigator.finishActivities(this@ForgotPassword2Activity::class.java)
                        }
                    },
                        { statusCode ->
                            launchOnMain {
                                showProgress(false)
                                if (AccessibilityHelper.isAccessibilityEnabled()) SoftKeyboardWatcher.hideKeyboardFor(
                                    binding.newPwd2
                                )
                                // The status maps to a message: "101" shows the unknown-email
                                // message, "102" the wrong-code message, and anything else a
                                // generic retry message.
                                if (statusCode == "101") {
                                    showToastRes(
                                        this@ForgotPassword2Activity,
                                        R.string.email_notexist
                                    )
                                } else if (statusCode == "102") {
                                    showToastRes(
                                        this@ForgotPassword2Activity,
                                        R.string.wrong_code,
                                    )
                                } else {
                                    showToastRes(
                                        this@ForgotPassword2Activity,
                                        R.string.err_and_try,
                                    )
                                }
                            }
                        }, {
                            // Error path with no status; only the generic retry message is shown.
                            launchOnMain {
                                showProgress(false)
                                if (AccessibilityHelper.isAccessibilityEnabled()) SoftKeyboardWatcher.hideKeyboardFor(
                                    binding.newPwd2
                                )
                                showToastRes(this@ForgotPassword2Activity, R.string.err_and_try)
                            }
                        })
            }

        }
    }

    private fun showProgress(visibility : Boolean) {
        setVisibleOrGone(binding.progressBar, visibility)
    }

    /**
     * Only checks that all three fields are non-empty; content is checked on confirm. For example,
     * code "1234", first password "abc" and an empty second field leave the button disabled.
     */
    private fun updateButtonState() {
        val code = binding.code.getInputText()
        val pwd1 = binding.newPwd1.getInputText()
        val pwd2 = binding.newPwd2.getInputText()
        if (code.length > 0 && pwd1.length > 0 && pwd2.length > 0) binding.setButtonState(ExerciseStep(
            ExerciseStep.STATE_ENABLE, textResId = R.string.btn_ok))
        else binding.setButtonState(ExerciseStep(
            ExerciseStep.STATE_DISABLE, textResId = R.string.btn_ok))
    }

    private fun sendCode() {
        // The non-null assertion relies on onCreate returning early when the extra is missing,
        // before any call here.
        val p = payload!!
        if (TextUtils.isEmpty(p)) return
        if (ViewUtils.isValidEmail(p) == false) {
            showToastRes(this, R.string.email_invalid)
            return
        }
        if (NetworkChecker.isConnected(this) == false) {
            showToastRes(this, R.string.error_network)
            return
        }
        // Progress is shown before the launch, and every callback below hides it again.
        showProgress(true)
        coroutineScope.launch(Dispatchers.IO){
            SendForgotPasswordCodeTask(p)
                .getCode({ statusCode ->
                    launchOnMain {
                        showProgress(false)
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button clickable.
                        startCountdown()
                        showSuccessToast(this@ForgotPassword2Activity, R.string.email_sent, true)
                    }
                }, { statusCode ->
                    launchOnMain {
                        showProgress(false)
                        if (AccessibilityHelper.isAccessibilityEnabled()) SoftKeyboardWatcher.hideKeyboardFor(binding.code)
                        if (statusCode == "101") {
                            showToastRes(this@ForgotPassword2Activity, R.string.email_notexist)
                        }
                        else showToastRes(this@ForgotPassword2Activity, R.string.err_and_try)
                    }
                }, {
                    launchOnMain {
                        showProgress(false)
                        if (AccessibilityHelper.isAccessibilityEnabled()) SoftKeyboardWatcher.hideKeyboardFor(binding.code)
                        showToastRes(this@ForgotPassword2Activity)
                    }
                })
        }
    }

    private fun startCountdown() {
        // The button stays disabled and uses the muted style until onFinish restores the red
        // style.
        binding.sendCodeBtn.isEnabled = false
        binding.sendCodeBtn.setTextColor(resolveColorAttr(this, R.attr.colorThemeText))
        binding.sendCodeBtn.setBackgroundResource(R.drawable.bg_main_holo_14dp)

        val countdownMillis = 60000L // 倒计时时间，60秒
        // Runs for 61 s with 1 s ticks. The label uses integer division, so a first tick at about
        // 60,998 ms shows 60 rather than 59.
        timer = object : CountDownTimer(countdownMillis + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var str = getString(R.string.resend_code)
                // Puts the remaining seconds between the two localized parenthesis marks after the
                // resend text.
                str += "${PunctuationHelper.getParenthesis()}${millisUntilFinished / 1000}${PunctuationHelper.getParenthesis(false)}"
                binding.sendCodeBtn.text = str
            }

            override fun onFinish() {
                // Also hides the progress bar in case it was still showing when the countdown
                // ends.
                showProgress(false)
                binding.sendCodeBtn.text = getText(R.string.resend_code)
                binding.sendCodeBtn.setTextColor(getColorCompat(this@ForgotPassword2Activity, R.color.colorWhite))
                binding.sendCodeBtn.setBackgroundResource(R.drawable.bg_red_color_14dp)
                binding.sendCodeBtn.isEnabled = true
            }
        }.start()
    }

    /**
     * Moves the layout transition to its end state or back to its start state.
     */
    private fun setStepProgress(toEnd : Boolean) {
        if (toEnd) binding.mainContainer.transitionToEnd()
        else binding.mainContainer.transitionToStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pwd2)
        setStatusBarHeight(binding.step)
        // A positive keyboard height change moves the layout to its end state; any other value
        // moves it back to the start.
        SoftKeyboardWatcher(this) { changedPx ->
            setStepProgress(changedPx > 0)
        }
        binding.header.setOnBackClickListener { onBackClick(it) }
        payload = intent.getStringExtra("intent_payload")
        fromSetPwd = intent.getBooleanExtra("intent_from_setpwd", false)
        // With no payload the screen closes with a generic error. The return skips all listener
        // setup below.
        if (payload == null) {
            ActivityNavigator.finishActivities(ForgotPassword2Activity::class.java)
            showToastRes(this, R.string.err_and_try)
            return
        }
        val tip = binding.describe
        val tipFormat = getString(R.string.tip_receive_code)
        // The payload is put into the localized hint that tells the user where the code was sent.
        val tipText = String.format(tipFormat, payload)
        tip.text = (tipText)
        binding.sendCodeBtn.setOnClickListener { onResendClick(it) }
        binding.nextBtn.setOnClickListener { onConfirmClick(it) }
        // The button starts disabled; the text watcher enables it once all fields have input.
        binding.setButtonState(ExerciseStep(
            ExerciseStep.STATE_DISABLE, textResId = R.string.btn_ok))
        // One watcher is shared by all three fields, and only afterTextChanged acts, re-running
        // the enable check.
        val textwatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        }
        binding.code.addTextWatcher(textwatcher)
        binding.newPwd1.addTextWatcher(textwatcher)
        binding.newPwd2.addTextWatcher(textwatcher)
        // Without the set-password flag, only the countdown starts and no code is requested here.
        // With the flag, a code is requested and the countdown starts only on success.
        if (fromSetPwd == false) startCountdown()
        else sendCode()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating the binding after the activity is
        // destroyed.
        timer?.cancel()
    }
}
