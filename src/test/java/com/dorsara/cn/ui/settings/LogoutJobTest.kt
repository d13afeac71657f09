/*
 * Drives a signed-up user from the home screen's me tab through settings and the profile to the
 * logout button, confirms the dialog, then checks the restart. Each screen's controller is taken
 * from the one beneath it, so all three are still held for the final check that they are
 * finishing. After the confirmation, the next started activity is awaited and launched, and the
 * activity it starts is awaited in turn, so the test checks both the preload screen and the
 * account choice.
 */
package com.dorsara.cn.ui.settings

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.GlobalPrefs
import app.databinding.ActivityProfileBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.Login.AccountSelectActivity
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A signed-up user logs out from the profile opened on the settings page and lands on the account choice. */
@Config(qualifiers = "w360dp-h800dp")
class LogoutJobTest : JobTest() {
    @Test
    fun logoutFromSettingsEndsSession() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        // The sign-up turns the guest into a signed-up user, the case this test covers; the me
        // tab's binding is looked up again afterwards rather than kept.
        HomeTabs.signUp(homeCtl, HomeTabs.fieldOf<UserCenterBindingBase>(me))

        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        ScreenTouch.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).personInfoLayout)
        val profileCtl = HomeTabs.over(settingsCtl, ProfileActivity::class.java)
        HomeTabs.tap(HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get()).logout)
        // The latest dialog shown is taken as the logout confirmation; the cast fails the test if
        // it is not an AppCompat AlertDialog.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Its title, shared with the quit dialogs, asks nothing about a lesson.
        assertFalse(ask.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.contains("lesson", true))
        // Tapping the positive button confirms the logout.
        HomeTabs.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE))

        // Progress is uploaded first; then every screen closes and the app starts over.
        val restart = AppRun.awaitStartedActivity(20_000)
        // Up to 20 seconds are allowed for the upload and restart; a null intent fails this
        // class-name check instead of throwing.
        assertEquals(PreloadActivity::class.java.name, restart?.component?.className)
        // Every screen in the stack must be finishing, not only the top one.
        assertTrue(profileCtl.get().isFinishing && settingsCtl.get().isFinishing && homeCtl.get().isFinishing)
        // The logout must have cleared the stored session user id.
        assertNull(GlobalPrefs.getInstance().sessionUserId)
        // Under Robolectric a started activity is only recorded, so the restart intent is launched
        // here; the screen it opens must then start the account choice within the same 20-second
        // limit.
        AppRun.launch(restart!!)
        assertEquals(AccountSelectActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
    }
}
