/*
 * Lets the user edit their nickname and save it to the server. onCreate inflates the layout, wires
 * the header back action and a text watcher, and fills the field from the nickname cached in
 * UserDataRepository, also keeping it in the nickname field. The watcher drives
 * updateSubmitButton, so the OK button is enabled only for non-blank input, and pressing it runs
 * submitNickname. That method skips the request for a null or unchanged name and checks
 * connectivity. It then runs SetProfileTask in coroutineScope and, only on success, writes the new
 * name into the cached profile before closing the screen.
 */
package com.dorsara.cn.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import app.databinding.ChangeProfileBinding
import app.model2.UserProfile
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.NetworkChecker
import app.util.TextPatterns
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.tasks.SetProfileTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeProfileActivity : MainActivity() {
    private val userStore = UserDataRepository()
    /**
     * Nickname as loaded at creation; submitNickname compares the cleaned input against it so an
     * unchanged name is never sent.
     */
    private var nickname: String? = null
    private lateinit var binding: ChangeProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_change_profile)
        binding.header.setTitle(getString(AppResources.string.profile_name_set))
        binding.header.setBackImageResId(AppResources.drawable.ic_arrow_in_item_left)
        // The header button closes this screen through ActivityNavigator by activity class.
        binding.header.setButtons {
            ActivityNavigator.instance.finishActivities(this@ChangeProfileActivity::class.java)
        }
        binding.editView.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
        binding.editView.requestFocus()
        binding.okButton.setOnClickListener {
            submitNickname()
        }

        nickname = userStore.userInfo.nickName
        binding.editView.setWords(nickname.orEmpty())
    }

    private fun submitNickname() {
        // A null result from removeWhitespace, like an unchanged name, closes the screen without
        // any request.
        val name = TextPatterns.removeWhitespace(binding.editView.getInputText())
        if (name == null) {
            ActivityNavigator.instance.finishActivities(ChangeProfileActivity::class.java)
            return
        }
        if (name == nickname) {
            ActivityNavigator.instance.finishActivities(ChangeProfileActivity::class.java)
            return
        }
        // When offline, a network error toast is shown and the user stays on the screen with the
        // progress bar untouched.
        if (!NetworkChecker.isNetworkAvailable(this@ChangeProfileActivity)) {
            showToastRes(this, AppResources.string.error_network)
            return
        }
        binding.progressBar.show()
        // Each SetProfileTask callback switches to Dispatchers.Main before touching views or the
        // cached profile.
        coroutineScope.launch {
            SetProfileTask(UserProfile(nickname = name)).getCode({
                coroutineScope.launch(Dispatchers.Main) {
                    // The cached profile changes only after the success callback, and is then
                    // persisted with updateUserInfo.
                    userStore.userInfo.apply {
                        this.nickName = name
                        userStore.updateUserInfo(this)
                    }
                    binding.progressBar.hide()
                    ActivityNavigator.instance.finishActivities(ChangeProfileActivity::class.java)
                }
            }, { _ ->
                coroutineScope.launch(Dispatchers.Main) {
                    // Both failure callbacks hide the spinner and show a retry toast, leaving the
                    // typed name in place for another attempt.
                    binding.progressBar.hide()
                    showToastRes(this@ChangeProfileActivity, AppResources.string.err_and_try)
                }
            }, {
                coroutineScope.launch(Dispatchers.Main) {
                    binding.progressBar.hide()
                    showToastRes(this@ChangeProfileActivity, AppResources.string.err_and_try)
                }
            })
        }
    }

    private fun updateSubmitButton() {
        val string = binding.editView.getInputText()
        // Whitespace-only text counts as empty, so "  " disables the button; elevation drops to 0
        // when disabled and returns to 2dp when enabled.
        if (TextUtils.isEmpty(string.trim())) {
            binding.okButton.apply {
                setBackgroundResource(AppResources.drawable.bg_main_btn_disable)
                setTextColor(context.resolveColorAttr(AppResources.attr.colorTextForth))
                elevation = 0f
                isClickable = false
                isEnabled = false
            }
        } else {
            binding.okButton.apply {
                setBackgroundResource(AppResources.drawable.bg_main_btn)
                setTextColor(context.getColorCompat(AppResources.color.colorWhite))
                elevation = ViewUtils.dpToPx(2).toFloat()
                isClickable = true
                isEnabled = true
            }
        }
    }


}
