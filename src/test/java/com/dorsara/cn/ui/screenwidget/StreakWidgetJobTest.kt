package com.dorsara.cn.ui.screenwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings row pins the streak widget to a launcher that supports pinning; the pin schedules
 * the periodic refresh, and when its delay comes due RefreshWorker draws the widget with the streak card,
 * which opens the app when tapped.
 */
@Config(qualifiers = "w360dp-h800dp")
class StreakWidgetJobTest : JobTest() {
    /** WorkManager's test instance (the library's documented way): the test decides when delays are met. */
    @Before
    fun testWorkManager() {
        val config = androidx.work.Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), config)
    }

    @Test
    fun pinnedWidgetScheduledAndDrawn() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)

        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        val me = HomeTabs.openMeTab(homeCtl)
        HomeTabs.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsPage = HomeSession.next(homeCtl, SettingsActivity::class.java).get()
        HomeTabs.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsPage).setWidgetLayout)
        val provider = ComponentName(app, StreakWidget::class.java)
        val id = AppWidgetManager.getInstance(settingsPage).getAppWidgetIds(provider).single()
        // Robolectric keeps a widget table per context; on a device all share the system's one.
        shadowOf(widgets).bindAppWidgetId(id, provider)

        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(RefreshWorker.WORK_NAME).get() }
        assertTrue("refresh never scheduled", AppRun.runUntil(10_000) { work().singleOrNull()?.state == WorkInfo.State.ENQUEUED })
        assertNull(shadowOf(widgets).getViewFor(id))

        // The first delay comes due on a device that is not low on battery or storage.
        val workId = work().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.run {
            setAllConstraintsMet(workId)
            setInitialDelayMet(workId)
        }
        assertTrue("widget never drawn", AppRun.runUntil(20_000) { shadowOf(widgets).getViewFor(id) != null })
        val widget = shadowOf(widgets).getViewFor(id)
        assertTrue(widget.findViewById<ImageView>(R.id.widget_img).drawable is BitmapDrawable)
        // The launcher shows the widget in its own window, where the user taps it; the tap opens the app.
        val launcher = AppRun.launch(Intent(app, Activity::class.java)).get()
        (widget.parent as? ViewGroup)?.removeView(widget)
        launcher.setContentView(widget)
        ScreenTouch.tap(widget.findViewById(R.id.widget_img))
        assertEquals(PreloadActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
    }

    /** The day turning (the system's date-change broadcast) redraws a placed widget with the day's streak card. */
    @Test
    fun dateChangeRedrawsPlacedWidget() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(app)
        HomeSession.fromLauncher("ja_en_main")
        // A launcher has placed the widget under an id it chose.
        val id = 7
        shadowOf(widgets).bindAppWidgetId(id, ComponentName(app, StreakWidget::class.java))
        assertNull(shadowOf(widgets).getViewFor(id))

        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        assertTrue("widget never drawn", AppRun.runUntil(20_000) { shadowOf(widgets).getViewFor(id) != null })
        assertTrue(shadowOf(widgets).getViewFor(id).findViewById<ImageView>(R.id.widget_img).drawable is BitmapDrawable)
    }
}
