/*
 * Runs the settings screen: it wires each row of the layout to navigation, keeps the sound and
 * dark-mode switches in sync with SettingsStore, and runs three network actions (sync user data,
 * reset course progress, delete account). Each network action first checks connectivity and shows
 * a toast if offline, otherwise shows binding.progress, which its result callbacks hide on the
 * main thread. The reset and delete actions go through non-cancelable confirmation dialogs held in
 * fields so onDestroy can dismiss them. onResume re-reads the guest flag and refreshes the
 * display-language label, audio speed text and widget row each time the screen returns.
 */
package com.dorsara.cn.ui.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.config.SettingsStore
import app.config.SyncConfigs
import app.databinding.ActivitySettingsBinding
import app.download2.BatchTaskRunner
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.LocaleHelper
import app.util.NetworkChecker
import app.util.PlaybackHelper
import app.util.StreakWidgetHelper
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.util2.tintSwitchColors
import app.util2.showToastRes as toast
import com.dorsara.cn.Login.SignUpActivity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.PassportCloseTask
import com.dorsara.cn.network.tasks.ProgressResetTask
import com.dorsara.cn.ui.home.HomeActivity
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SettingsActivity handles user preferences and account related actions.
 */
class SettingsActivity : MainActivity() {

    /**
     * Assigned in onCreate; every handler and onResume reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Read once at construction and re-read in onResume, so returning from sign-up changes where
     * the profile row leads.
     */
    private var isGuest = GlobalPrefs.getInstance().sessionIsGuest
    /**
     * These three dialogs are kept so their button handlers can dismiss them by reference and
     * onDestroy can close any still open.
     */
    private var resetDialog: AlertDialog? = null
    private var resultDialog: AlertDialog? = null
    private var deleteAccountDialog: AlertDialog? = null

    /**
     * The first lambda handles a finished sync and the second a failed one; both ignore their
     * arguments and post to the UI thread, so progress and toasts run on the main thread whatever
     * thread the runner calls back on.
     */
    private val taskBlock: TaskBlock = TaskBlock({ _, _ -> runOnUiThread { onSyncDoneUi() } }, { _, _ -> runOnUiThread { onSyncFailedUi() } })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)

        binding.header.setTitle(getString(R.string.settings))
        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header.setButtons(this::onBack)
        binding.personInfoLayout.setOnClickListener(this::openProfileOrSignUp)
        binding.syncLayout.setOnClickListener(this::onSyncClicked)
        binding.resetLayout.setOnClickListener(this::onResetClicked)
        // The delete-account row starts hidden; its click listener is still attached, so the flow
        // works only once the row is made visible.
        binding.closePassportLayout.setVisibleOrGone(false)
        binding.closePassportLayout.setOnClickListener(this::onDeleteAccountClicked)
        binding.displayLayout.setOnClickListener(this::openDisplaySettings)
        binding.clientServersLayout.setOnClickListener(this::openClientServers)
        binding.audioSpeedLayout.setOnClickListener(this::openAudioSpeed)
        binding.feedbackLayout.setOnClickListener(this::openFeedback)

        // The checked state is set before the listener is attached, so restoring the stored value
        // does not call setSoundEnabled.
        binding.switchBtn.isChecked = SettingsStore.getInstance().soundSetting
        binding.switchBtn.setOnCheckedChangeListener(this::setSoundEnabled)
        binding.switchBtn.tintSwitchColors()

        // Checked only for MODE_NIGHT_YES, so any other stored mode shows as off; setting it
        // before the listener avoids triggering the theme restart in onThemeChanged.
        binding.darkModeBtn.isChecked = SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES
        binding.darkModeBtn.setOnCheckedChangeListener(this::onThemeChanged)
        binding.darkModeBtn.tintSwitchColors()

        if (PlaybackHelper.isAtLeastMarshmallow()) {
            binding.audioSpeedLayout.show()
        } else {
            binding.audioSpeedLayout.hide()
        }

        // The aboutapp string is a format pattern whose single argument is the app name.
        binding.aboutText.text = String.format(getString(R.string.aboutapp), getString(R.string.app_name))
        binding.aboutLayout.setOnClickListener(this::openAbout)

        binding.setWidgetLayout.setOnClickListener(this::addWidget)
        binding.clientServersLayout.hide()
    }

    private fun onBack(view: View) { ActivityNavigator.finishActivities(this.javaClass) }

    private fun onDeleteAccountClicked(view: View) {
        // toast returns Unit, so this returns early without showing the dialog when offline.
        if (!NetworkChecker.isNetworkAvailable(this)) return toast(R.string.error_network)
        showDeleteAccountDialog()
    }

    private fun openDisplaySettings(view: View) { ActivityNavigator.startActivityWithParams(DisplaySettingActivity::class.java) }
    private fun openClientServers(view: View) { ActivityNavigator.startActivityWithParams(ClientServersActivity::class.java) }
    private fun openAudioSpeed(view: View) { ActivityNavigator.startActivityWithParams(AudioSpeedActivity::class.java) }
    private fun openFeedback(view: View) { ActivityNavigator.startActivityWithParams(FeedBackActivity::class.java) }

    private fun onResetClicked(view: View) {
        if (!NetworkChecker.isNetworkAvailable(this)) { toast(R.string.error_network); return }
        showResetDialog()
    }

    /**
     * The dialog is non-cancelable, so only its buttons close it; the positive button dismisses it
     * and then starts the reset.
     */
    private fun showResetDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom)).apply {
            setTitle(R.string.title_warning)
            setCancelable(false)
            setMessage(R.string.reset_warning)
            setPositiveButton(R.string.btn_reset) { _, _ -> resetDialog?.dismiss(); resetCourseProgress() }
            setNegativeButton(R.string.btn_cancel) { _, _ -> resetDialog?.dismiss() }
        }
        resetDialog = builder.create()
        resetDialog?.also {
            // Skips showing a window for an activity that is already finishing.
            if (isFinishing) return
            it.show()
            
            // Buttons exist only after show(), so the colors are applied afterwards; the safe call
            // covers a missing button.
            it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))

            it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_white))
            

        }
    }

    /**
     * Same pattern as showResetDialog, with the button actions routed to onDeleteAccountConfirmed
     * and onDeleteAccountCancelled.
     */
    private fun showDeleteAccountDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom)).apply {
            setTitle(R.string.title_warning)
            setCancelable(false)
            setMessage(R.string.warning_delaccount)
            setPositiveButton(R.string.btn_delete, this@SettingsActivity::onDeleteAccountConfirmed)
            setNegativeButton(R.string.btn_cancel, this@SettingsActivity::onDeleteAccountCancelled)
        }
        deleteAccountDialog = builder.create()
        deleteAccountDialog?.also {
            if (isFinishing) return
            it.show()

            it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))

            it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_white))

        }
    }

    private fun onSyncClicked(view: View) {
        syncUserData()
    }

    private fun syncUserData() {
        if (!NetworkChecker.isNetworkAvailable(this)) { toast(R.string.error_network); return }
        binding.progress.show()
        // A new BatchTaskRunner is built on each call with the batch user-data sync config;
        // taskBlock hides the progress when it reports back.
        BatchTaskRunner(coroutineScope, this, SyncConfigs.getBatchUserDataSyncConfig()).runBatch(taskBlock)
    }

    private fun onSyncDoneUi() {
        binding.progress.hide()
        showToastRes(R.string.sync_done, true)
    }

    private fun onSyncFailedUi() {
        binding.progress.hide()
        toast(R.string.err_and_try)
    }

    /**
     * Uses isGuest as last refreshed in onResume: guests go to sign-up, signed-in users to their
     * profile.
     */
    private fun openProfileOrSignUp(view: View) {
        if (isGuest) ActivityNavigator.startActivityWithParams(SignUpActivity::class.java)
        else ActivityNavigator.startActivityWithParams(ProfileActivity::class.java)
    }

    private fun setSoundEnabled(button: CompoundButton, isEnabled: Boolean) { SettingsStore.getInstance().soundSetting = isEnabled }

    /**
     * Stores the new mode, applies it through the inherited applyThemeFromSettings, then finishes
     * activities except the preload one and opens HomeActivity.
     */
    private fun onThemeChanged(button: CompoundButton, isChecked: Boolean) {
        SettingsStore.getInstance().themeMode = if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        applyThemeFromSettings()
        ActivityNavigator.finishActivitiesExceptPreload()
        ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
    }

    private fun openAbout(view: View) { ActivityNavigator.startActivityWithParams(AboutActivity::class.java) }
    private fun addWidget(view: View) { StreakWidgetHelper.requestPinWidget(this) }

    override fun onResume() {
        super.onResume()
        isGuest = GlobalPrefs.getInstance().sessionIsGuest
        // The saved display setting is looked up per course language and matched against the
        // option pairs (string resource, value); if nothing matches the label keeps its old text,
        // and if several match the last one wins.
        val savedDisplayLocale = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
        val displayOptions = LocaleHelper.getOptionPairs(CourseManager.courseLanguage)
        for (item in displayOptions) {
            if (item.second == savedDisplayLocale) binding.displayType.text = getString(item.first)
        }

        // Shows the stored speed with an x suffix, e.g. 1.25 becomes "1.25x".
        binding.audioSpeedText.text = "${SettingsStore.getInstance().audioSpeed}x"
        // The widget row appears only on API 26 or later when no widget instance exists, so it
        // disappears once a widget is pinned and the screen resumes.
        if (StreakWidgetHelper.isApi26OrAbove() && !StreakWidgetHelper.hasWidgetInstances(this)) {
            binding.setWidgetLayout.visibility = View.VISIBLE
        } else binding.setWidgetLayout.visibility = View.GONE
    }

    /**
     * Dismisses any dialog still shown so its window is not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetDialog?.dismiss()
        resultDialog?.dismiss()
        deleteAccountDialog?.dismiss()
    }

    /**
     * Reads the refresh token off the main thread; a null token goes straight to the error toast.
     * PassportCloseTask takes three callbacks: the first, on success, calls reloginAndRestart on
     * Main without hiding the progress, and the other two both hide the progress and show the
     * retry toast.
     */
    private fun performAccountDeletion() {
        if (!NetworkChecker.isNetworkAvailable(this)) { toast(R.string.error_network); return }
        binding.progress.show()
        coroutineScope.launch(Dispatchers.IO) {
            val token = GlobalPrefs.getInstance().refreshSessionToken
            if (token != null) {
                val closeTask = PassportCloseTask(token)
                closeTask.getCode({
                    coroutineScope.launch(Dispatchers.Main) { AuthManager.reloginAndRestart(this@SettingsActivity, false) }
                }, { _ -> coroutineScope.launch(Dispatchers.Main) { binding.progress.hide(); toast(R.string.err_and_try) } },
                { _ -> coroutineScope.launch(Dispatchers.Main) { binding.progress.hide(); toast(R.string.err_and_try) } })
            } else launch(Dispatchers.Main) { binding.progress.hide(); toast(R.string.err_and_try) }
        }
    }

    /**
     * Closes the confirmation first so it is not left showing over the progress indicator.
     */
    private fun onDeleteAccountConfirmed(dialog: DialogInterface, which: Int) {
        deleteAccountDialog?.dismiss()
        performAccountDeletion()
    }

    private fun onDeleteAccountCancelled(dialog: DialogInterface, which: Int) { deleteAccountDialog?.dismiss() }

    /**
     * Resets on the server first and clears local state only if that succeeds. The ids sent are
     * the current course id followed by its topic course ids, comma-separated: current 10 with
     * topics [11, 12] gives "10,11,12", and with no topics just "10".
     */
    private fun resetCourseProgress() {
        if (!NetworkChecker.isNetworkAvailable(this)) { toast(R.string.error_network); return }
        binding.progress.show()
        coroutineScope.launch {
            val listeningCompositeCourseId = CourseManager.getCurrentCourseId()
            val courseConfig = CourseManager.getCourseInfo(listeningCompositeCourseId)
            val courseIds = courseConfig.topicCourseIds
            val finalCourseId = if (courseIds.isNotEmpty()) {
                listeningCompositeCourseId + "," + courseIds.joinToString(",")
            } else listeningCompositeCourseId.toString()

            ProgressResetTask(finalCourseId).getCode({
                coroutineScope.launch(Dispatchers.Main) {
                    // Sets the course-prefixed review_tab_showed flag to "false" for the current
                    // course.
                    UserDataRepository().setStuff(UserStuff(UserStuff.getCourseIdPrefixedCategory(listeningCompositeCourseId, "review_tab_showed"), "false"))
                    UserDataRepository().resetProgress(listeningCompositeCourseId)
                    // Each course's structure repository is reset and then re-initialised with its
                    // own id, first the current course and then every topic course.
                    CourseManager.getCourseInfo(listeningCompositeCourseId).courseStructureRepository.reset()
                    CourseManager.getCourseInfo(listeningCompositeCourseId).courseStructureRepository.init(listeningCompositeCourseId)
                    for (cid in courseIds) {
                        UserDataRepository().resetProgress(cid)
                        CourseManager.getCourseInfo(cid).courseStructureRepository.reset()
                        CourseManager.getCourseInfo(cid).courseStructureRepository.init(cid)
                    }
                    binding.progress.hide()
                    val builder = AlertDialog.Builder(ContextThemeWrapper(this@SettingsActivity, R.style.AlertDialogCustom))
                    builder.setCancelable(false)
                    builder.setMessage(R.string.reset_done)
                    builder.setPositiveButton(R.string.btn_ok, this@SettingsActivity::dismissResultDialog)
                    resultDialog = builder.create()
                    // Shows the completion dialog only if the activity is not finishing, coloring
                    // its OK button after show() when the button exists.
                    resultDialog?.also { if (!isFinishing) { it.show(); it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this@SettingsActivity, R.color.colorPrimary_white)) } }
                }
            },
            { _ -> coroutineScope.launch(Dispatchers.Main) { binding.progress.hide(); toast(R.string.err_and_try) } },
            { _ -> coroutineScope.launch(Dispatchers.Main) { binding.progress.hide(); toast(R.string.err_and_try) } })
        }
    }

    /**
     * Handler for the completion dialog's OK button; it dismisses through the stored field rather
     * than the passed dialog.
     */
    private fun dismissResultDialog(dialog: DialogInterface, which: Int) { resultDialog?.dismiss() }
}
