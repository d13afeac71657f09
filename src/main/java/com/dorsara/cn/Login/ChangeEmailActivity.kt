/*
 * Lets a signed-in, non-guest user replace the account e-mail. onCreate binds the layout and
 * closes the screen if there is no stored account or the session is a guest. Otherwise it fills
 * the input with the stored address and adds a watcher that enables OK only while the input has
 * text. OK runs submitEmail, which checks the input locally and then sends SetProfileTask on the
 * IO dispatcher. Each of the task's three callbacks moves back to the main thread to hide the
 * spinner, and only the success callback stores the new address.
 */
package com.dorsara.cn.Login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import app.config.GlobalPrefs
import app.databinding.ChangeEmailBinding
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model2.UserProfile
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.SoftKeyboardWatcher
import app.util2.hide
import app.util2.isValidEmail
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.tasks.SetProfileTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeEmailActivity : MainActivity() {

    private var binding: ChangeEmailBinding? = null
    /**
     * Read once when the activity is built; an empty string stands for "no session account", which
     * onCreate treats as a reason to close.
     */
    private var currentEmail = GlobalPrefs.getInstance().sessionUserAccount ?: ""

    private fun submitEmail() {
        // Does nothing if called before onCreate has set the binding.
        val binding = binding ?: return
        val email = binding.emailInput.getInputText()
        binding.emailInput.clearInputFocus()
        SoftKeyboardWatcher.hideKeyboardFor(binding.emailInput)
        // Submitting the unchanged prefilled address just closes the screen and sends no request;
        // this check comes before the validity check.
        if (email == currentEmail) {
            ActivityNavigator.finishActivities(ChangeEmailActivity::class.java)
            return
        }
        if (!email.isValidEmail()) {
            showToastRes(R.string.email_invalid)
            return
        }
        // The network check runs only after both local checks pass, so an invalid address is
        // reported even when offline.
        if (!checkNetworkConnected()) {
            showToastRes(R.string.error_network)
            return
        }
        binding.progressBar.show()
        // The request runs on the IO dispatcher; each callback wraps its work in launchOnMain
        // because it touches views.
        coroutineScope.launch(Dispatchers.IO) {
            val task = SetProfileTask(UserProfile(email = email))
            task.getCode({
                launchOnMain {
                    // On success the new address is written to both the stored user info and the
                    // session account, so a later instance of this screen fills in the new
                    // address.
                    val userInfo = UserDataRepository().getUserInfo()

                    userInfo.email = email
                    GlobalPrefs.getInstance().sessionUserAccount = email
                    UserDataRepository().updateUserInfo(userInfo)
                    binding.progressBar.hide()
                    // The keyboard is hidden again here only when accessibility is enabled.
                    if (AccessibilityHelper.isEnabled()) {
                        SoftKeyboardWatcher.hideKeyboardFor(binding.emailInput)
                    }
                    ActivityNavigator.finishActivities(this@ChangeEmailActivity.javaClass)
                }
            }, { code ->
                launchOnMain {
                    binding.progressBar.hide()
                    if (AccessibilityHelper.isEnabled()) {
                        SoftKeyboardWatcher.hideKeyboardFor(binding.emailInput)
                    }
                    // Server codes for an invalid or an already registered e-mail
                    if (code == "101") {
                        this@ChangeEmailActivity.showToastRes(R.string.email_invalid)
                    } else if (code == "102") {
                        this@ChangeEmailActivity.showToastRes(R.string.email_registered)
                    } else {
                        this@ChangeEmailActivity.showToastRes(R.string.err_and_try)
                    }
                }
            }, {
                // The third callback receives no code and always shows the generic retry message.
                launchOnMain {
                    binding.progressBar.hide()
                    if (AccessibilityHelper.isEnabled()) {
                        SoftKeyboardWatcher.hideKeyboardFor(binding.emailInput)
                    }
                    this@ChangeEmailActivity.showToastRes(R.string.err_and_try)
                }
            })
        }
    }

    private fun updateSubmitState() {
        val binding = binding ?: return
        // Any non-empty text enables OK, whether or not it is a valid address; validity is checked
        // only in submitEmail.
        if (binding.emailInput.getInputText().isNotEmpty()) {
            binding.buttonState = ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.btn_ok)
        } else {
            binding.buttonState =
                ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = R.string.btn_ok)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_email)
        compressActivitySizeByKeyboard()
        // A guest session or a missing account ends the screen with an error before any views are
        // wired.
        if (currentEmail.isEmpty() || GlobalPrefs.getInstance().sessionIsGuest) {
            ActivityNavigator.finishActivities(ChangeEmailActivity::class.java)
            showToastRes(R.string.err_and_try)
            return
        }
        val binding = binding ?: return
        binding.header.setTitle(getString(R.string.change_email))
        binding.header.setButtons {
            ActivityNavigator.finishActivities(javaClass)
        }
        binding.okButton.setOnClickListener {
            submitEmail()
        }
        // OK starts disabled until the watcher sees text.
        binding.buttonState = ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = R.string.btn_ok)
        binding.emailInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        // The prefill happens after the watcher is added, so if setWords notifies text watchers,
        // the button state matches the prefilled address.
        binding.emailInput.setWords(currentEmail)
    }
}
