/*
 * Walks home, the me tab, settings and the about page by taps, with each controller built over the
 * one before. It checks the about page's version and share text, then opens the terms card. It
 * follows that card to the web view screen and closes it from the header.
 */
package com.dorsara.cn.ui.settings

import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import android.webkit.WebView
import android.widget.TextView
import app.databinding.ActivityAboutBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.CommonWebviewBinding
import app.databinding.UserCenterBindingBase
import app.image2.LegalLinks
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.CommonWebViewActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings page's about row opens AboutActivity; its terms card shows the terms page under its title. */
@Config(qualifiers = "w360dp-h800dp")
class AboutTermsJobTest : JobTest() {
    @Test
    fun aboutOpensTermsPage() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        HomeTabs.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).aboutLayout)

        val aboutCtl = HomeTabs.over(settingsCtl, AboutActivity::class.java)
        val about = HomeSession.bindingOf<ActivityAboutBinding>(aboutCtl.get())
        val app = aboutCtl.get().getString(R.string.app_name)
        // Only the prefix is compared, so whatever version number follows the localized label does
        // not matter.
        assertTrue(about.appVersionView.text.toString().startsWith(aboutCtl.get().getString(R.string.version)))
        assertTrue(about.shareText.text.toString().contains(app))

        ScreenTouch.tap(about.termsCard)
        val termsCtl = HomeTabs.over(aboutCtl, CommonWebViewActivity::class.java)
        val terms = HomeSession.bindingOf<CommonWebviewBinding>(termsCtl.get())
        // The title is taken as the first child of the header's center container, so this depends
        // on that layout order.
        val title = terms.header.binding.centerContainer.getChildAt(0) as TextView
        assertEquals(termsCtl.get().getString(R.string.terms_service), title.text.toString())
        // The shadow web view records the last URL given to it to load, and that URL must be the
        // terms link from LegalLinks.
        assertEquals(LegalLinks.TERMS_URL, shadowOf(terms.webView as WebView).lastLoadedUrl)

        HomeTabs.tap(terms.header.backView!!)
        // This is checked right after the tap with no polling, so finishing on the back tap has to
        // happen synchronously.
        assertTrue(termsCtl.get().isFinishing)
    }
}
