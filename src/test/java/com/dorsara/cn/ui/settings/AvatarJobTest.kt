package com.dorsara.cn.ui.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import app.databinding.ActivityProfileBinding
import app.databinding.UserCenterBindingBase
import app.util.CryptoHelper
import app.util.StoragePaths
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * A signed-up user taps the avatar on the profile, picks a photo, crops it on the crop screen and saves it:
 * the cropped image goes up to the server, becomes the profile's avatar and is shown from there.
 */
@Config(qualifiers = "w360dp-h800dp")
class AvatarJobTest : JobTest() {
    @Test
    fun croppedPhotoBecomesAvatar() {
        val app = RuntimeEnvironment.getApplication()
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.fieldOf<UserCenterBindingBase>(HomeTabs.openMeTab(homeCtl))
        HomeTabs.signUp(homeCtl, me)
        ScreenTouch.tap(me.profileLayout)
        val profileCtl = HomeTabs.over(homeCtl, ProfileActivity::class.java)
        val profile = HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get())
        val placeholder = profile.avatarView.binding.avatarImg.drawable

        sharePathsWithStoragePaths(app)
        // The user has let the app read photos; the gallery hands back a small PNG.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        HomeTabs.tap(profile.avatar)
        val pick = AppRun.awaitStartedActivity()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(profileCtl.get()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The crop screen shows the photo with its square frame; done saves the crop where the profile reads it.
        val cropIntent = shadowOf(app).peekNextStartedActivity()
        val cropCtl = HomeTabs.over(profileCtl, CorpForAndroid15Acvitiy::class.java)
        assertTrue("crop frame never shown", AppRun.runUntil(10_000) { (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing == false })
        HomeTabs.tap(cropCtl.get().findViewById(com.soundcloud.android.crop.R.id.btn_done))
        assertTrue("crop never saved", AppRun.runUntil(10_000) { cropCtl.get().isFinishing })
        val cropped = File(StoragePaths.getTempIconFile())
        assertTrue(cropped.length() > 0)
        shadowOf(profileCtl.get()).receiveResult(cropIntent, shadowOf(cropCtl.get()).resultCode, shadowOf(cropCtl.get()).resultIntent)
        HomeTabs.back(cropCtl, profileCtl)

        // Uploaded, set on the profile, then fetched back from the server for the avatar view.
        assertTrue("avatar never set", AppRun.runUntil(20_000) { UserAccountManager.getAvatarUrl()?.startsWith(SharedServer.server.url()) == true })
        val shown = File(StoragePaths.AVATAR_DIR + CryptoHelper.md5Hex(UserAccountManager.getAvatarUrl()!!) + ".png")
        assertTrue("avatar never shown", AppRun.runUntil(20_000) { shown.isFile && profile.avatarView.binding.avatarImg.drawable !== placeholder })
        assertArrayEquals(cropped.readBytes(), shown.readBytes())
    }

    /**
     * StoragePaths keeps the files folder of the first test in the sandbox (an object outlives its test), while the file
     * provider is made for each test over that test's folder: it is given the folder StoragePaths holds, as on a device
     * where the two are one.
     */
    private fun sharePathsWithStoragePaths(app: Application) {
        val files = object : ContextWrapper(app) { override fun getFilesDir() = File(StoragePaths.ROOT_DIR) }
        val info = app.packageManager.resolveContentProvider("${app.packageName}.fileprovider", PackageManager.GET_META_DATA)!!
        ShadowContentResolver.registerProviderInternal(info.authority, FileProvider().apply { attachInfo(files, info) })
    }
}
