/*
 * Shows the signed-in user's profile and lets them edit it: it fills the labels from stored user
 * info, changes birth date and gender through slide-up picker panels, replaces the avatar by
 * picking, cropping and uploading an image, and logs out after a pending upload. refreshViews runs
 * on every onResume and records the original birth and gender, so both save paths can skip a
 * request when nothing changed. Each save checks the network, shows the progress bar and runs
 * SetProfileTask in coroutineScope; its first callback hands off to BirthSaveCoroutine or
 * SexSaveCoroutine on the UI thread. Logout always uploads first, and taskBlock routes the outcome
 * either to logout or to a dialog offering retry or forced logout. onActivityResult chains the
 * image pick into beginCrop and sends the crop result to handleCropResult.
 */
package com.dorsara.cn.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.auth.AuthManager
import app.databinding.ActivityProfileBinding
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.model2.UserProfile
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.FileUris
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.StoragePaths
import app.util.UserAccountManager
import app.util2.hide
import app.util2.logError
import app.util2.show
import app.util2.showToastRes
import app.util2.showToastText
import com.soundcloud.android.crop.Crop
import com.dorsara.cn.AppResources
import com.dorsara.cn.Login.ChangeEmailActivity
import com.dorsara.cn.Login.ChangePasswordActivity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.SetProfileTask
import com.dorsara.cn.network.tasks.UploadImageTask
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import settings.CropHooker

class ProfileActivity : MainActivity() {
    /**
     * Assigned in onCreate; any access before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileBinding

    private var initialAge = 5

    private var age = 5
    /**
     * Holds a picker value in 1..4, using the same numbering as the stored sex code that
     * refreshViews uses to index its label array.
     */
    internal var selectedGender = 1
    /**
     * Set from user info on each refresh; saveGender compares selectedGender against it to skip a
     * request that would change nothing.
     */
    private var originalGender = 0
    private var genderOptions: Array<String>? = null

    /**
     * A "yyyy-MM-dd" string from the date picker, seeded in onCreate with 2000-01-01 to match the
     * picker's initial date.
     */
    internal var selectedBirth: String? = null
    /**
     * Birth string from the last refresh, possibly null; saveBirthDate compares against it to skip
     * unchanged values.
     */
    private var originalBirth: String? = null

    /**
     * Kept in fields so button handlers and onDestroy can dismiss the exact dialog instance that
     * was shown.
     */
    private var logoutDialog: AlertDialog? = null
    private var logoutFailedDialog: AlertDialog? = null

    internal val userInfoHolder = UserDataRepository()

    /**
     * The upload started by uploadBeforeLogout reports through this block: the first lambda logs
     * out, the second shows the failure alert.
     */
    private val taskBlock = TaskBlock({ _, _ -> logout() }, { _, _ -> showLogoutFailedAlert() })


    /**
     * Re-reads user info and account data, then fills every label and row visibility, and moves
     * both pickers to the stored values.
     */
    internal fun refreshViews() {
        val userInfo = userInfoHolder.getUserInfo()
        val extra = userInfo.formatUserSpecficInfo
        val nickName = UserAccountManager.getUserName()
        val gender = userInfo.sex
        val birth = userInfo.birth
        val avatar = UserAccountManager.getAvatarUrl()

        // Index 0 is blank, so stored codes 1..4 index their labels directly and a code of 0 shows
        // an empty label; a code outside 0..4 would throw at genders[gender].
        val genders =
            arrayOf(
                "",
                getString(AppResources.string.profile_gender_male),
                getString(AppResources.string.profile_gender_female),
                getString(AppResources.string.other),
                getString(AppResources.string.profile_gender_secret)
            )
        age = userInfo.age
        originalGender = gender
        originalBirth = birth
        val profile = extra?.profile
        // The third-party row is shown only when the formatted profile carries a google entry.
        if (profile != null && profile.google != null) {
            binding.thirdParty.show()
        } else {
            binding.thirdParty.hide()
        }

        val userEmail = userInfo.email
        // Email and password rows appear only for accounts with an email, since changing the
        // password needs that address.
        if (userEmail != null) {
            binding.emailTxt.text = userEmail
            binding.email.show()
            binding.pwd.show()
        } else {
            binding.email.hide()
            binding.pwd.hide()
        }

        binding.nicknameTxt.text = nickName
        binding.birthTxt.text = birth ?: ""
        binding.genderTxt.text = genders[gender]

        binding.avatarView.setAvatarUrl(avatar ?: "")


        // Moves the date picker to the stored birth date; Calendar.MONTH is zero-based like
        // DatePicker, so a birth that parses to 14 July 1995 sets (1995, 6, 14). A null parse
        // result or a thrown exception leaves the picker unchanged.
        originalBirth?.let { birthText ->
            try {
                val calendar = Calendar.getInstance()
                val date = DateHelper.parseDate(birthText)
                date?.let {
                    calendar.time = it
                    binding.picker.updateDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        // Code 0 keeps the picker's current value, which is at least 1, so selectedGender is
        // always 1..4; with no stored gender, pressing OK sends that value even if the wheel was
        // never moved.
        if (gender > 0)
            binding.genderPicker.value = gender
        selectedGender = binding.genderPicker.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_profile)

        compressActivitySizeByKeyboard()

        // Each row tap first closes any open picker panel so only one panel is shown at a time.
        binding.avatar.setOnClickListener {
            hideAgeWidget()
            hideGenderWidget()
            requestStoragePermission()
        }
        binding.nickname.setOnClickListener {
            hideAgeWidget()
            hideGenderWidget()
            openEditProfile()
        }
        binding.pwdTxt.setOnClickListener { changePassword() }
        binding.pwd.setOnClickListener { changePassword() }
        binding.email.setOnClickListener {
            hideAgeWidget()
            hideGenderWidget()

            ActivityNavigator.startActivityWithParams(
                ChangeEmailActivity::class.java,
            )
        }
        binding.profileBirthday.setOnClickListener {
            hideGenderWidget()
            // beginDelayedTransition has to run before the visibility change so that the panel
            // slides in from the bottom instead of appearing at once.
            TransitionManager.beginDelayedTransition(
                binding.mainContainer,
                Slide(Gravity.BOTTOM)
            )
            binding.ageWidgetContainer.show()
        }
        binding.profileGender.setOnClickListener {
            hideAgeWidget()
            TransitionManager.beginDelayedTransition(
                binding.mainContainer,
                Slide(Gravity.BOTTOM)
            )
            binding.genderWidgetContainer.show()
        }
        binding.mainContainer.setOnClickListener {
            hideAgeWidget()
            hideGenderWidget()
        }
        binding.logout.setOnClickListener {
            showLogoutDialog()
        }
        binding.logout.text = getString(AppResources.string.log_out)



        val calendar = Calendar.getInstance()
        calendar.set(2000, Calendar.JANUARY, 1)
        val date = calendar.time
        val birth = DateHelper.formatDateWithPattern(date, "yyyy-MM-dd")
        selectedBirth = birth

        // monthOfYear is zero-based, and only the date part of cal is formatted; choosing (2001,
        // 2, 9) stores "2001-03-09".
        binding.picker.init(2000, 0, 1) { _, year, monthOfYear, dayOfMonth ->
            val cal = Calendar.getInstance()
            cal.set(year, monthOfYear, dayOfMonth)
            val selectedDate = cal.time
            selectedBirth = DateHelper.formatDateWithPattern(selectedDate, "yyyy-MM-dd")
        }
        // Capping at the current time keeps future birth dates out of the picker.
        binding.picker.maxDate = TimeProvider.getCurrentTimeMillis()
        binding.cancelBtn.setOnClickListener {
            hideAgeWidget()
        }
        binding.okBtn.setOnClickListener {
            saveBirthDate()
        }

        // With range 1..4 and four displayed labels, value n shows genders[n-1], which is the same
        // label refreshViews shows at index n of its blank-first array.
        binding.genderPicker.minValue = 1
        binding.genderPicker.maxValue = 4
        val genders = arrayOf(
            getString(AppResources.string.profile_gender_male),
            getString(AppResources.string.profile_gender_female),
            getString(AppResources.string.other),
            getString(AppResources.string.profile_gender_secret)
        )
        genderOptions = genders
        binding.genderPicker.displayedValues = genders
        binding.genderPicker.setOnValueChangedListener { _, _, newVal ->
            selectedGender = newVal
        }
        // No wrapping keeps the wheel from cycling from the last option back to the first;
        // blocking descendant focus stops the inner text field from taking focus and opening the
        // keyboard.
        binding.genderPicker.wrapSelectorWheel = false
        binding.genderPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.genderCancelBtn.setOnClickListener {
            hideGenderWidget()
        }
        binding.genderOkBtn.setOnClickListener {
            saveGender()
        }
        binding.header.setTitle(getString(AppResources.string.profile))
        binding.header.setBackImageResId(AppResources.drawable.ic_arrow_in_item_left)
        binding.header.setButtons(
            View.OnClickListener {
                ActivityNavigator.finishActivities(javaClass)
            }
        )


    }

    private fun requestStoragePermission() {
        // pickAvatarImage is reached only through the listener's onAction, after the storage
        // permission request is handled.
        requestPermissionsWithListener(
            object : PermissionHelper.OnActionListener {
                override fun onAction() {
                    pickAvatarImage()
                }
            },
            PermissionHelper.STORAGE_PERMISSIONS,
        )
    }

    private fun openEditProfile() {
        ActivityNavigator.startActivityWithParams(
            ChangeProfileActivity::class.java
        )
    }

    private fun changePassword() {
        // The email is passed to ChangePasswordActivity under the "intent_payload" key; without an
        // email only a toast is shown and the panels stay as they are.
        val email = userInfoHolder.getUserInfo()?.email
        if (email != null) {
            hideAgeWidget()
            hideGenderWidget()
            ActivityNavigator.startActivityWithParams(
                ChangePasswordActivity::class.java,
                mapOf("intent_payload" to email)
            )
        } else {
            showToastRes(AppResources.string.email_notexist)
        }
    }

    /**
     * Dismissing both dialogs here stops them from outliving the destroyed activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        logoutDialog?.dismiss()
        logoutFailedDialog?.dismiss()
    }


    internal fun hideGenderWidget() {
        TransitionManager.beginDelayedTransition(
            binding.mainContainer,
            Slide(Gravity.BOTTOM)
        )
        binding.genderWidgetContainer.hide()
    }

    internal fun hideAgeWidget() {
        TransitionManager.beginDelayedTransition(
            binding.mainContainer,
            Slide(Gravity.BOTTOM)
        )
        binding.ageWidgetContainer.hide()
    }


    /**
     * The checks run in this order: an offline device gets a toast and keeps the panel open, an
     * unchanged or null date just closes the panel, and only then is the request sent.
     */
    private fun saveBirthDate() {
        if (!checkNetworkAvailable()) {
            return
        }

        if (selectedBirth == null || selectedBirth == originalBirth) {
            hideAgeWidget()
            return
        }
        binding.progress.show()
        coroutineScope.launch {
            val user = UserProfile(birthday = selectedBirth)
            val task = SetProfileTask(user)
            task.getCode(
                {
                    // On success the birth is stored locally on the UI thread, the bar and widget
                    // are cleared and the view is reloaded so the label and originalBirth pick up
                    // the saved value.
                    runOnUiThread { BirthSaveCoroutine(this@ProfileActivity).run() }
                },
                {
                    // The second callback closes the panel and the third clears the progress bar
                    // shown before the launch.
                    hideAgeWidget()
                },
                {
                    binding.progress.hide()
                }
            )
        }
    }


    /**
     * Mirrors saveBirthDate for gender, with the same network check, unchanged-value skip and
     * callback roles, comparing the picker value against originalGender.
     */
    private fun saveGender() {
        if (!checkNetworkAvailable()) {
            return
        }
        if (selectedGender == originalGender) {
            hideGenderWidget()
            return
        }
        binding.progress.show()
        coroutineScope.launch {
            val user = UserProfile(gender = selectedGender)
            val task = SetProfileTask(user)
            task.getCode(
                {
                    runOnUiThread { SexSaveCoroutine(this@ProfileActivity).run() }
                },
                {
                    hideGenderWidget()
                },
                {
                    binding.progress.hide()
                }
            )
        }
    }

    /**
     * Shows the network error toast itself, so callers only need to return when this is false.
     */
    private fun checkNetworkAvailable(): Boolean {
        return if (!NetworkChecker.isNetworkAvailable(this)) {
            showToastRes(AppResources.string.error_network)
            false
        } else {
            true
        }
    }

    /**
     * Closes both panels, then asks for confirmation; the positive button starts the upload that
     * must finish before logout.
     */
    private fun showLogoutDialog() {
        hideGenderWidget()
        hideAgeWidget()
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, AppResources.style.AlertDialogCustom))
        builder.setTitle(AppResources.string.lesson_attention_title)
            .setMessage(AppResources.string.logout_hint)
        builder.setNegativeButton(
            AppResources.string.btn_cancel
        ) { _, _ ->
            logoutDialog?.dismiss()
        }
        builder.setPositiveButton(
            AppResources.string.log_out
        ) { _, _ ->
            logoutDialog?.dismiss()
            uploadBeforeLogout()
        }

        logoutDialog = builder.create()
        // Buttons are recolored after show() because AlertDialog creates them only then, and
        // getButton returns null before that. Skipping show() while finishing avoids attaching a
        // window to a closing activity.
        if (!isFinishing) {
            logoutDialog?.show()
            logoutDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, AppResources.color.colorPrimary_white))
            logoutDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, AppResources.color.colorPrimary_white))
        }
    }

    /**
     * It can be called from dialog button handlers and from the retry path, so the progress bar is
     * shown through runOnUiThread. The upload for the current course ends in taskBlock, which
     * either logs out or shows the failure alert.
     */
    private fun uploadBeforeLogout() {
        runOnUiThread {
            binding.progress.show()
        }
        ApiRequest(coroutineScope, this, CourseManager.getCurrentCourseId()).uploadInternal(taskBlock)
    }

    private fun logout() {
        // Restarts through the relogin flow first, then clears Google credentials inside
        // coroutineScope.
        val authmanager = AuthManager
        authmanager.reloginAndRestart(this)
        authmanager.clearGoogleCredentials(coroutineScope, this)
    }

    override fun onResume() {
        // Refreshing on every resume lets edits made in ChangeProfileActivity or
        // ChangeEmailActivity appear when the user returns here.
        super.onResume()
        refreshViews()
    }

    /**
     * The progress bar is hidden before asking. Log out forces logout without the upload, and
     * retry runs uploadBeforeLogout again, which may bring this alert back.
     */
    private fun showLogoutFailedAlert() {
        binding.progress.visibility = View.GONE
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, AppResources.style.AlertDialogCustom))
        builder.setMessage(AppResources.string.logout_failed)
            .setTitle(AppResources.string.title_warning)
        builder.setPositiveButton(
            AppResources.string.log_out
        ) { _, _ ->
            logoutFailedDialog?.dismiss()
            logout()
        }
        builder.setNegativeButton(
            AppResources.string.retry
        ) { _, _ ->
            logoutFailedDialog?.dismiss()
            uploadBeforeLogout()
        }
        logoutFailedDialog = builder.create()
        if (!isFinishing) {
            logoutFailedDialog?.show()
            logoutFailedDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, AppResources.color.colorPrimary_white))
            logoutFailedDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, AppResources.color.colorPrimary_white))
        }
    }


    private fun pickAvatarImage() {
        Crop.pickImage(this)
    }

    /**
     * On RESULT_OK the cropped image at the temp icon path is uploaded, with its byte length used
     * for the sign. A null part means no progress bar and no upload. A result code of 404 with
     * data shows Crop's error message, and other codes are ignored.
     */
    private fun handleCropResult(resultCode: Int, result: Intent?) {
        if (resultCode == RESULT_OK) {
            if (!checkNetworkConnected()) {
                return
            }
            val avatarpath = StoragePaths.getTempIconFile()
            val avatarFile = File(avatarpath)
            val fileSize = avatarFile.length()
            val part = UploadImageTask.makePart(avatarpath)
            val sign = UploadImageTask.makeSign(fileSize)
            if (part != null) binding.progress.show()
            coroutineScope.launch {
                if (part != null)
                    UploadAvatarCoroutine(sign, avatarpath, part, this@ProfileActivity).upload()
            }

            return
        }
        if (resultCode == 404 && result != null) {
            val error = Crop.getError(result)
            error.message?.let { msg ->
                this@ProfileActivity.showToastText(msg, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick result is used only when it is RESULT_OK, but any crop result code is passed on
        // so handleCropResult can report crop errors.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data?.data)
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, data)
        }
    }

    /**
     * The crop writes a square image to the temp icon path that handleCropResult later reads, and
     * the Crop intent passes through CropHooker before it is launched.
     */
    private fun beginCrop(source: Uri?) {
        if (source == null) return

        val path = StoragePaths.getTempIconFile()

        // Remove a stale temp icon, or create the temp folder if nothing is there yet
        val file = File(path)
        if (file.exists()) {
            file.delete()
        } else {
            StoragePaths.createDir(StoragePaths.MEDIA_TEMP_DIR, false)
        }
        val hookIntent = CropHooker.hookCropIntent(Crop.of(source, FileUris.toUri(File(path))).asSquare())
        startActivityForResult(hookIntent, Crop.REQUEST_CROP)
    }


}
