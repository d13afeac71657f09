/*
 * Runs a sign-in screen with two paths: email and password, or a Google account. onCreate binds
 * the layout, enables the login button through text watchers, and reads the "intent_payload" extra
 * into hasIntentPayload. attemptLogin and loginWithGoogle each show a progress bar and run their
 * network task on Dispatchers.IO, then hide the bar again on the main thread in every callback. On
 * success, hasIntentPayload decides whether local course, cache and user data are kept or wiped
 * before AuthManager stores the new account. After that the back stack is cleared and Home opens,
 * or course selection opens for a Google account with no courses.
 */
package com.dorsara.cn.Login

import account.GoogleAccount
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.databinding.LoginGlobalBinding
import app.image2.LegalLinks
import app.model.ExerciseStep
import app.model2.DisplayState
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.DiscountManager
import app.util.JsonUtils
import app.util.NetworkChecker
import app.util.SoftKeyboardWatcher
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.tasks.GoogleLoginTask
import com.dorsara.cn.network.tasks.LoginTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginActivity : MainActivity() {
    private lateinit var binding: LoginGlobalBinding
    /**
     * Defaults to false when the extra is absent. When true, login keeps local course data and
     * also syncs the global discount; when false, every cache and repository reset runs first.
     */
    private var hasIntentPayload = false


    /**
     * Both raw, untrimmed fields must be non-empty for the enabled state. So a password of only
     * spaces enables the button, even though attemptLogin trims it to empty before sending.
     */
    private fun updateButtonState() {
        val emailIsNotNull = binding.emailInput.getInputText().isNotEmpty()
        val passwordIsNotNull = binding.passwordInput.getInputText().isNotEmpty()
        if (emailIsNotNull && passwordIsNotNull) {
            binding.buttonState = ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = AppResources.string.login)
        } else {
            binding.buttonState = ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = AppResources.string.login)
        }
    }

    /**
     * Wired to the header's back action, it asks ActivityNavigator to finish activities of
     * LoginActivity's class.
     */
    private fun onRegisterClick(it: View) {
        ActivityNavigator.finishActivities(this@LoginActivity::class.java)
    }

    /**
     * The credential request runs in coroutineScope. A result goes to loginWithGoogle with the id
     * and account, and any error only shows the retry toast on the main thread.
     */
    private fun onGoogleSignInClick(view: View) {
        AuthManager.instance.requestGoogleCredential(
            activity = this,
            scope = coroutineScope,
            handler = { id, googleAccount ->
                loginWithGoogle(id, googleAccount)
            },
            errorHandler = {
                launchOnMain {
                    showToastRes(this@LoginActivity, AppResources.string.err_and_try)
                }
            }
        )
    }

    private fun attemptLogin() {
        // Focus is cleared on both inputs before their text is read and validated.
        binding.emailInput.clearInputFocus()
        binding.passwordInput.clearInputFocus()
        // Both values are trimmed, so surrounding spaces are dropped from the password sent to
        // LoginTask and from the one later passed to loginUser.
        val email = binding.emailInput.getInputText().trim()
        val password = binding.passwordInput.getInputText().trim()
        // The keyboard is hidden here only when accessibility is enabled.
        if (AccessibilityHelper.isAccessibilityEnabled()) {
            SoftKeyboardWatcher.hideKeyboardFor(binding.passwordInput)
        }
        // The email format check runs before the network check, and both return before the spinner
        // is shown, so no progress bar is left visible on early exits.
        if (!ViewUtils.isValidEmail(email)) {
            showToastRes(this, AppResources.string.email_invalid)
            return
        }
        if (!NetworkChecker.isNetworkAvailable(this)) {
            showToastRes(this, AppResources.string.error_network)
            return
        }
        // Shown on the main thread before the IO launch; the success, fail and exception callbacks
        // each hide it again inside launchOnMain.
        show(binding.progressBar)
        coroutineScope.launch(Dispatchers.IO) {
            LoginTask(email, password).excute(
                onSuccessBlock = {
                    launchOnMain {
                        hide(binding.progressBar)
                        if (hasIntentPayload) {
                            AuthManager.instance.loginUser(this@LoginActivity, it, pwd = password)
                            AuthManager.instance.selectCurrentCourse(it.courses)
                            DiscountManager.syncGlobalDiscount(GlobalScope)
                        } else {
                            // Every cache and repository reset happens before loginUser and
                            // selectCurrentCourse store the new account. Because of that,
                            // getCurrentCourseId below still returns the course selected before
                            // this login.
                            LessonContentCache.clearAll()
                            CourseDataCleaner.instance.clearCourseData()
                            CourseManager.getCourseInfo().courseStructureRepository.reset()
                            CourseManager.getCurrentCourseId()?.let {
                                CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                            }
                            CourseManager.getKanaCourseId()?.let {
                                CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                            }
                            UserDB.reset()
                            AuthManager.instance.loginUser(this@LoginActivity, it, pwd = password)
                            AuthManager.instance.selectCurrentCourse(it.courses)
                            DisplayState.resetWhenCourseChange()
                        }
                        // Password login always clears the stack except preload and opens Home,
                        // whatever the course list holds.
                        ActivityNavigator.finishActivitiesExceptPreload()
                        ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                    }
                },
                onFailBlock = {
                    launchOnMain {
                        hide(binding.progressBar)
                        // The failure code is compared as a string: "102" shows the wrong email or
                        // password toast, "101" shows the email-not-found toast, and any other
                        // code shows the default toast.
                        when (it) {
                            "102" ->
                                showToastRes(this@LoginActivity, AppResources.string.wrong_emailorpwd)
                            "101" ->
                                showToastRes(this@LoginActivity, AppResources.string.email_notexist)
                            else ->
                                showToastRes(this@LoginActivity)
                        }
                    }
                },
                onExceptionBlock = {
                    launchOnMain {
                        hide(binding.progressBar)
                        showToastRes(this@LoginActivity)
                    }
                }
            )
        }
    }

    /**
     * May be called from the credential callback, so the progress bar is shown inside
     * launchOnMain. The account is serialized to a JSON string for GoogleLoginTask.
     */
    private fun loginWithGoogle(id: String, it: GoogleAccount) {
        launchOnMain {
            show(binding.progressBar)
            coroutineScope.launch(Dispatchers.IO) {
                GoogleLoginTask(id, JsonUtils.toJsonString(it)).excute(
                    onSuccessBlock = {
                        launchOnMain {
                            hide(binding.progressBar)
                            if (hasIntentPayload) {
                                // Unlike the password path, no pwd argument is passed to
                                // loginUser.
                                AuthManager.instance.loginUser(this@LoginActivity, it)
                                AuthManager.instance.selectCurrentCourse(it.courses)
                                DiscountManager.syncGlobalDiscount(GlobalScope)
                            } else {
                                LessonContentCache.clearAll()
                                CourseDataCleaner.instance.clearCourseData()
                                CourseManager.getCourseInfo().courseStructureRepository.reset()
                                CourseManager.getCurrentCourseId()?.let {
                                    CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                                }
                                CourseManager.getKanaCourseId()?.let {
                                    CourseManager.getCourseInfo(it).courseStructureRepository.reset()
                                }
                                UserDB.reset()
                                AuthManager.instance.loginUser(this@LoginActivity, it)
                                AuthManager.instance.selectCurrentCourse(it.courses)
                                DisplayState.resetWhenCourseChange()
                            }
                            // An account with no courses goes to CourseSelectActivity without
                            // finishing other activities. Otherwise the stack is cleared except
                            // preload and Home opens.
                            if (it.courses.isEmpty()) {
                                ActivityNavigator.startActivityWithParams(
                                    CourseSelectActivity::class.java
                                )
                            } else {
                                ActivityNavigator.finishActivitiesExceptPreload()
                                ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                            }

                        }
                    },
                    onFailBlock = {
                        coroutineScope.launch(Dispatchers.Main) {
                            showToastRes(this@LoginActivity, AppResources.string.err_and_try)
                            hide(binding.progressBar)
                        }

                    },
                    onExceptionBlock = {
                        coroutineScope.launch(Dispatchers.Main) {
                            showToastRes(this@LoginActivity, AppResources.string.err_and_try)
                            hide(binding.progressBar)
                        }
                    }
                )
            }
        }
    }


    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_login_global)
        setStatusBarHeight(binding.stepView)
        // A keyboard height above 0 means the keyboard is open and moves mainContainer to its end
        // state; 0 moves it back to the start.
        SoftKeyboardWatcher(this) { height -> setStepTransition(height > 0) }
        hasIntentPayload = intent.getBooleanExtra("intent_payload", false)
        binding.forgotPwdText.setOnClickAction {
            ActivityNavigator.startActivityWithParams(ForgotPasswordActivity::class.java)
        }

        binding.headerBar.setOnBackClickListener {
            onRegisterClick(it)
        }
        // Starts disabled because both fields begin empty; after that, updateButtonState sets the
        // state.
        binding.buttonState =
            ExerciseStep(ExerciseStep.STATE_DISABLE, textResId = AppResources.string.login)

        // Both watchers recheck the pair after every edit, so clearing either field disables the
        // button again.
        binding.emailInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        binding.passwordInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        binding.loginButton.setOnClickAction { attemptLogin() }
        binding.googleLoginButton.setOnClickListener { onGoogleSignInClick(it) }
        setupAgreementText()
    }

    /**
     * A link span whose callback runs on click. It draws in the theme text color resolved from
     * context, and with no underline.
     */
    class ClickSpan(context: Context, cb: () -> Unit) : ClickableSpan() {
        private var context: Context? = context
        private var callback: (() -> Unit)? = cb

        override fun onClick(widget: View) {
            callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            context?.let { ds.color = it.resolveColorAttr(AppResources.attr.colorThemeText) }
            ds.isUnderlineText = false
        }
    }

    /**
     * Pads both link names with a space on each side, formats them into login_u_agree with terms
     * first and privacy second, then finds each padded name with indexOf to place a span over it.
     * For example, if the terms string were Terms, termsService is " Terms " (7 chars), and if it
     * were found at index 10, its span covers 10 to 17. The template must contain both names,
     * since indexOf returns -1 for a missing one and setSpan rejects a negative start.
     */
    fun setupAgreementText() {
        val builder = SpannableStringBuilder()
        val privacyPolicy = " " + getString(AppResources.string.privacy_policy) + " "
        val termsService = " " + getString(AppResources.string.terms_service) + " "
        val agreementPrivacy = String.format(getString(AppResources.string.login_u_agree), termsService, privacyPolicy)
        val termsServiceIndex = agreementPrivacy.indexOf(termsService)
        val privacyPolicyIndex = agreementPrivacy.indexOf(privacyPolicy)
        // The extra trailing space lies outside both spans.
        builder.append("$agreementPrivacy ")
        builder.setSpan(
            ClickSpan(this) {
                LegalLinks.openTerms()
            },
            termsServiceIndex,
            termsServiceIndex + termsService.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            ClickSpan(this) {
                LegalLinks.openPrivacyPolicy()

            },
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicy.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.loginInfoText.text = builder
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickSpan onClick
        // callbacks.
        binding.loginInfoText.movementMethod = LinkMovementMethod.getInstance()
        binding.loginInfoText.setHintTextColor(Color.TRANSPARENT)
    }


    /**
     * Driven by the SoftKeyboardWatcher set up in onCreate: true moves mainContainer to its end
     * state, false back to its start.
     */
    fun setStepTransition(setEnd: Boolean) {
        if (setEnd) {
            binding.mainContainer.transitionToEnd()
        } else {
            binding.mainContainer.transitionToStart()
        }
    }

}
