/*
 * On creation it stores itself as the shared instance, starts tracking live activities, sets
 * tightMode from the screen height, preloads fonts and initialises widget pinning. The companion
 * object holds app-wide state: the instance and context accessors, a coroutine scope, and the
 * neverIntoHomePage and tightMode flags. Reading context or instance before onCreate assigns
 * instance throws, because instance is lateinit.
 */
package com.dorsara.cn.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import app.streak.WidgetPinHelper
import app.util.ActivityNavigator
import app.util.FontManager
import app.util2.ViewUtils
import bin.ghost.gho
import com.dorsara.cn.util.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import lifecycle.ActivityLifecycleDispatcher

class MainApp : Application(), Configuration.Provider {
    companion object {
        lateinit var instance: MainApp
        val context: Context get() = instance
        /**
         * SupervisorJob keeps one failed child from cancelling the others, and with no dispatcher
         * given, launches run on Dispatchers.Default.
         */
        val appScope = CoroutineScope(SupervisorJob())
        var neverIntoHomePage = true

        var tightMode = true

        // The Java-style forms other callers write; the JVM names keep them apart from the property
        // accessors.
        @JvmName("appContext") fun getContext(): Context = instance
        fun isTightMode() = tightMode
        fun isBeta1() = false
        @JvmName("updateNeverIntoHomePage") fun setNeverIntoHomePage(value: Boolean) {
            neverIntoHomePage = value
        }

        /**
         * Runs when the MainApp class is initialised, so the native library is loaded before
         * onCreate or any companion member is used.
         */
        init {
            System.loadLibrary("yrf")
            gho.z(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must precede checkTightMode, which reads the companion context and so needs instance
        // set.
        instance = this
        registerActivityCallbacks()
        neverIntoHomePage = true
        checkTightMode()
        FontManager.preload()
        // True only on API 24 and 25.
        if (Build.VERSION.SDK_INT > 23 && Build.VERSION.SDK_INT < 26) {
            WebView(this).destroy()
        }
        WidgetPinHelper.init()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()

    fun createBillingLifecycle(skuIds: List<String>) = BillingClientLifecycle.getOrCreate(this, skuIds)
    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(onCreatedCallback =
        { activity, _ ->
            ActivityNavigator.instance.activities.add(activity)
        }, onDestroyedCallback = {
            ActivityNavigator.instance.activities.remove(it)
        }))
    }
    fun checkTightMode() {
        val h = ViewUtils.getScreenHeight(context, true)
        // For example, if 667 dp converts to 2001 px and the screen is 1920 px tall, tightMode
        // becomes true.
        tightMode = ViewUtils.dpToPx(667) > h
    }

}
