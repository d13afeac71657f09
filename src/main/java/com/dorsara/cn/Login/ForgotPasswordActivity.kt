/*
 * Screen that requests a password-reset code for an email address. Typing in the email field
 * enables or disables the Next button, and Next validates the input, checks the network, then
 * sends the request off the main thread. On success it opens ForgotPassword2Activity with the
 * email under "intent_payload"; on failure it shows a toast. Opening or closing the soft keyboard
 * plays the layout's motion transition forward or back.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ForgotPwdBinding
import app.model.ExerciseStep
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.NetworkChecker
import app.util.SoftKeyboardWatcher
import app.util2.hide
import app.util2.isValidEmail
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SendForgotPasswordCodeTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordActivity : MainActivity() {
    private lateinit var binding: ForgotPwdBinding
    /**
     * Set to the trimmed input on every submit, before validation, so it can hold an empty or
     * invalid value.
     */
    var email: String? = null

    private fun onBackClick(view: View) {
        ActivityNavigator.finishActivities(this::class.java)
    }

    private fun updateNextButton() {
        // Checks the untrimmed text, so input of only spaces enables the button, while submitEmail
        // then trims it to "" and returns without a message.
        if (binding.email.getInputText().isNotEmpty()) {
            binding.buttonState = ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.btn_next)
        } else {
            binding.buttonState = ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = R.string.btn_next)
        }
    }

    private fun submitEmail() {
        binding.email.clearInputFocus()
        val text = binding.email.getInputText().trim()
        this.email = text
        // Trimmed empty input stops here silently, with no toast.
        if (TextUtils.isEmpty(text)) return
        if (!text.isValidEmail()) {
            showToastRes(R.string.email_invalid)
            return
        }
        if (!NetworkChecker.isNetworkAvailable(this)) {
            showToastRes(R.string.error_network)
            return
        }
        email?.let { emailParam ->
            binding.progress.show()
            // The request runs on the IO dispatcher, and each callback switches back with launchOnMain
            // before touching views.
            getCoroutineScope().launch(Dispatchers.IO) {
                // The three callbacks cover success, a server error code and a thrown exception,
                // and each one hides the progress indicator first.
                SendForgotPasswordCodeTask(emailParam).getCode({ responseData ->
                    // Success: navigate to ForgotPassword2Activity with email in intent_payload
                    launchOnMain {
                        binding.progress.hide()
                        ActivityNavigator.startActivityWithParams(
                            ForgotPassword2Activity::class.java,
                            mapOf("intent_payload" to emailParam)
                        )
                    }
                }, { errCode ->
                    launchOnMain {
                        binding.progress.hide()
                        // The keyboard is hidden only when the accessibility check is on, so the
                        // toast is not covered for those users.
                        if (AccessibilityHelper.isEnabled()) {
                            SoftKeyboardWatcher.hideKeyboardFor(binding.email)
                        }
                        // Code "101": no account exists for this email
                        if (errCode == "101") {
                            showToastRes(R.string.email_notexist)
                        } else {
                            showToastRes(R.string.err_and_try)
                        }
                    }
                }, { exception ->
                    launchOnMain {
                        binding.progress.hide()
                        if (AccessibilityHelper.isEnabled()) {
                            SoftKeyboardWatcher.hideKeyboardFor(binding.email)
                        }
                        showToastRes()
                    }
                })
            }
        } ?: showToastRes(R.string.err_and_try)
    }

    private fun playStepTransition(toEnd: Boolean) {
        if (toEnd) {
            // End of the motion transition, used while the keyboard is open.
            binding.mainContainer.transitionToEnd()
        } else {
            binding.mainContainer.transitionToStart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pwd)
        setStatusBarHeight(binding.step)
        // Any value above zero counts as keyboard open and plays the transition to the end; zero
        // or below returns it to the start.
        SoftKeyboardWatcher(this) { isOpen -> playStepTransition(isOpen > 0) }

        binding.header.setOnBackClickListener(this::onBackClick)
        // The button starts disabled until the text watcher sees input.
        binding.buttonState = ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = R.string.btn_next)

        binding.email.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the button state follows the field's current contents.
                updateNextButton()
            }
        })

        // The tap handler for Next; all checks and the network request happen inside submitEmail.
        binding.nextBtn.setOnClickAction { submitEmail() }
    }
}
