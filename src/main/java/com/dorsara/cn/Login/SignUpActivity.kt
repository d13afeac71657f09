/*
 * Runs the sign-up screen, where users register with email, password and an optional nickname, or
 * sign in through Google. onCreate binds the layout, enables the register button only while email
 * and password are non-empty, builds a clickable terms and privacy sentence, and ties keyboard
 * visibility to a start or end transition of the main container. Email registration checks input
 * and network on the main thread, runs RegisterTask on Dispatchers.IO, then returns to the main
 * thread to log in or show a toast. Google sign-in gets a token through AuthManager, runs
 * GoogleLoginTask, resets course caches and the user database, then picks the next screen by
 * whether the account has courses.
 */
package com.dorsara.cn.Login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import account.GoogleAccount
import app.auth.AuthManager
import app.cache.CourseDataCleaner
import app.cache.LessonContentCache
import app.databinding.SignUpBinding2
import app.image2.LegalLinks
import app.model.ExerciseStep
import app.model2.DisplayState
import app.util.AccessibilityHelper
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.JsonUtils
import app.util.NetworkChecker
import app.util.SoftKeyboardWatcher
import app.util2.hide
import app.util2.isValidEmail
import app.util2.isValidPassword
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.Login.LoginActivity.ClickSpan
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.tasks.GoogleLoginTask
import com.dorsara.cn.network.tasks.RegisterTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpActivity : MainActivity() {
    /**
     * Assigned first thing in onCreate; every handler below reads it, so none may run before
     * setContentView has returned.
     */
    lateinit var binding: SignUpBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        setStatusBarHeight(binding.step)
        // The watcher reports an int; any value above 0 counts as keyboard shown and moves the
        // container to its end state, while 0 moves it back to the start.
        SoftKeyboardWatcher(this) { isKeyboardActive -> transitionStep(isKeyboardActive > 0) }


        binding.header.setOnBackClickListener {
            onCloseClick(it)
        }

        // Starts disabled because both fields are empty on creation; this matches the disabled
        // branch of updateButtonState.
        binding.setButtonState(ExerciseStep(state = ExerciseStep.STATE_DISABLE, textResId = R.string.register))

        val listener = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

        }
        // One watcher instance is shared by email and password, so an edit to either re-evaluates
        // both; the nickname field is not watched and never affects the button.
        binding.email.addTextWatcher(listener)
        binding.password.addTextWatcher(listener)


        setupAgreementText()

        binding.loginBtn.setOnClickListener{
            onSignUpClick(it)
        }

        binding.googleLogin.setOnClickListener{
            onGoogleClick(it)
        }


    }

    /**
     * Only checks for non-empty text, so "a" and "b" already enable the button; format and length
     * are checked later in submitRegistration.
     */
    private fun updateButtonState() {
        val hasEmail = binding.email.getInputText().isNotEmpty()
        val hasPassword = binding.password.getInputText().isNotEmpty()
        if (hasPassword && hasEmail) {
            binding.setButtonState(ExerciseStep(state = ExerciseStep.STATE_ENABLE, textResId = R.string.register))
        } else {
            binding.setButtonState(ExerciseStep(state = ExerciseStep.STATE_DISABLE, textResId = R.string.register))
        }
    }

    private fun startGoogleLogin(idToken: String, googleProfile: GoogleAccount) {
        // The progress indicator is shown on the main thread first, and the network task then runs
        // in a separate IO coroutine.
        launchOnMain {
            binding.progress.show()
            coroutineScope.launch(Dispatchers.IO) {
                val googleLoginTask = GoogleLoginTask(idToken, JsonUtils.toJsonString(googleProfile))
                googleLoginTask.excute({ userLoginBean ->
                    launchOnMain {
                        binding.progress.hide()
                        // Lesson content, course data, the course structure repositories and
                        // UserDB are all reset before loginUser and selectCurrentCourse run for
                        // the new account.
                        LessonContentCache.clearAll()
                        CourseDataCleaner.clean()
                        // 清理所有缓存的课程结构仓库（包括主课程和副课程）
                        // 清理主课程结构仓库
                        val primaryConfig = CourseManager.getCourseInfo()
                        primaryConfig.courseStructureRepository.reset()
                        // 清理副课程结构仓库（如果存在）
                        CourseManager.getKanaCourseId()?.let { secondaryId ->
                            val secondaryConfig = CourseManager.getCourseInfo(secondaryId)
                            secondaryConfig.courseStructureRepository.reset()
                        }
                        CourseManager.getKanjiCourseIdIfAvailable()?.let { additionalId ->
                            val additionalConfig = CourseManager.getCourseInfo(additionalId)
                            additionalConfig.courseStructureRepository.reset()
                        }
                        UserDB.reset()
                        AuthManager.loginUser(this@SignUpActivity, userLoginBean)
                        AuthManager.selectCurrentCourse(userLoginBean.courses)
                        DisplayState.resetWhenCourseChange()
                        // With no courses the course selection screen opens and the other
                        // activities stay; with courses, every activity except the preload one is
                        // finished before the home screen opens.
                        if (userLoginBean.courses.isEmpty()) {
                            // 新用户，跳转到课程选择页面
                            ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java)
                        } else {
                            // 已有课程的用户，跳转到主页
                            ActivityNavigator.finishActivitiesExceptPreload()
                            ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
                        }
                    }

                }, {
                    // Both failure callbacks only hide the progress indicator and show no message,
                    // unlike the email registration path.
                    coroutineScope.launch(Dispatchers.Main) {
                        binding.progress.hide()
                    }
                }, {
                    coroutineScope.launch(Dispatchers.Main) {
                        binding.progress.hide()
                    }
                })
            }
        }

    }

    private fun setupAgreementText() {
        // 创建SpannableStringBuilder
        val builder = SpannableStringBuilder()

        // 准备需要高亮的文本
        val policyText = " " + getString(R.string.privacy_policy) + " "
        // The surrounding spaces are part of each string, so they fall inside the clickable span
        // as well.
        val termsText = " " +getString(R.string.terms_service) + " "
        // 创建完整的协议文本
        val fullText = String.format(getString(R.string.login_u_agree), termsText, policyText)

        // 找到需要设置点击的文本位置
        val policyStart = fullText.indexOf(termsText)
        // indexOf returns the first match, so both padded strings must appear in the formatted
        // text; the variable named policyStart actually holds the position of the terms text, and
        // termsStart that of the policy text.
        val termsStart = fullText.indexOf(policyText)

        // 先添加不带点击事件的文本
        builder.append("$fullText ")

        // 设置"Terms of service"的点击事件
        builder.setSpan(
            ClickSpan(this) {
                // This span covers the terms text, from policyStart for termsText.length
                // characters, so a tap there opens the terms page.
                LegalLinks.openTerms()
            },
            policyStart,
            policyStart + termsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置"Privacy policy"的点击事件
        builder.setSpan(
            ClickSpan(this) {
                // This span covers the privacy policy text located by termsStart.
                LegalLinks.openPrivacyPolicy()
            },
            termsStart,
            termsStart + policyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本到TextView
        binding.loginInfo.text = builder

        // 启用可点击效果
        binding.loginInfo.movementMethod = LinkMovementMethod.getInstance()

        // 提示文字颜色设为透明
        binding.loginInfo.setHintTextColor(0)
    }



    private fun onCloseClick(view: View) {
        // Closes every open instance of this activity class through the navigator instead of
        // calling finish directly.
        ActivityNavigator.finishActivities(this@SignUpActivity::class.java)
    }

    private fun onSignUpClick(view: View) {
        submitRegistration()
    }

    private fun onGoogleClick(view: View) {
        // The success callback passes the token and profile on to startGoogleLogin; the error
        // callback switches to the main thread before showing its toast.
        AuthManager.requestGoogleCredential(this, coroutineScope, { idToken, googleProfile ->
            startGoogleLogin(idToken, googleProfile)
        }) {
            // 错误处理
            launchOnMain {
                this@SignUpActivity.showToastRes(R.string.err_and_try)
            }
        }
    }


    fun submitRegistration() {
        val email = binding.email.getInputText()
        val password = binding.password.getInputText()
        val username = binding.nickname.getInputText()
        // Focus is cleared on all three fields before validation, even when validation then fails.
        binding.email.clearInputFocus()
        binding.password.clearInputFocus()
        binding.nickname.clearInputFocus()
        // 辅助功能已开启，关键操作后隐藏键盘
        if (AccessibilityHelper.isAccessibilityEnabled()) {
            // The keyboard is hidden here only when accessibility is on; in other cases it is left
            // as it is.
            SoftKeyboardWatcher.SoftInputHelper.hideKeyboardFor(binding.email)
        }
        // Checks run in order: email format, then password, then network, and the first failure
        // shows its toast and returns before the progress indicator appears.
        if (!email.isValidEmail()) {
            this@SignUpActivity.showToastRes(R.string.email_invalid)
            return
        }
        if (!password.isValidPassword()) {
            this@SignUpActivity.showToastRes(R.string.pwd_short)
            return
        }

        if (!NetworkChecker.isNetworkAvailable(this)) {
            this@SignUpActivity.showToastRes(R.string.error_network)
            return
        }

        val progress = binding.progress
        progress.show()
        coroutineScope.launch(Dispatchers.IO) {
            // An empty nickname is sent as null instead of an empty string.
            val registerTask = RegisterTask(email, password, username.ifEmpty { null })
            registerTask.excute({ userLoginBean ->

                launchOnMain {
                    progress.hide()
                    // Unlike the Google path, the password is passed to loginUser, and no caches
                    // are reset here.
                    AuthManager.loginUser(
                        this@SignUpActivity, userLoginBean,
                        pwd = password
                    )
                    AuthManager.selectCurrentCourse(userLoginBean.courses)
                    // Success finishes both this activity and ForceSignUpActivity, with no
                    // explicit start of another screen.
                    ActivityNavigator.finishActivities(this@SignUpActivity::class.java)
                    ActivityNavigator.finishActivities(ForceSignUpActivity::class.java)

                }
            }, { code ->
                launchOnMain {
                    progress.hide()
                    // Error code "101" reuses the invalid-email message, "102" reports an email
                    // already registered, and any other code shows the default toast.
                    if (code == "101") {
                        this@SignUpActivity.showToastRes(R.string.email_invalid)
                    } else if (code == "102") {
                        this@SignUpActivity.showToastRes(R.string.email_registered)

                    } else {
                        // 其他错误码显示默认错误信息
                        this@SignUpActivity.showToastRes()
                    }
                }
            }, { _ ->
                launchOnMain {
                    // The third callback ignores its argument and always shows the default toast
                    // after hiding the progress indicator.
                    progress.hide()
                    this@SignUpActivity.showToastRes()
                }
            })
        }
    }


    fun transitionStep(toEnd: Boolean) {
        if (toEnd) {
            binding.mainContainer.transitionToEnd()
        } else {
            binding.mainContainer.transitionToStart()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
