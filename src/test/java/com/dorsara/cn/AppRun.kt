package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app under Robolectric the way the system would: the main looper runs with its clock
 * moving (animations, delayed posts) while background work (IO, the stand-in server) gets real
 * time, and each activity the app starts is created and shown in turn.
 */
object AppRun {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    // A shown activity's window is visible on a device; Robolectric marks it so only under native
    // graphics, and views that wait for a visible window (the launcher's Lottie logo) never play.
    init { System.setProperty("robolectric.areWindowsMarkedVisible", "true") }

    /** Runs the main looper until [done] holds or [timeoutMs] of real time pass; returns [done]. */
    fun runUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            looper.idle()
            if (done()) return true
            if (System.nanoTime() > end) return false
            looper.idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** The intent of the next activity the app starts within [timeoutMs], or null. */
    fun awaitStartedActivity(timeoutMs: Long = 15_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        runUntil(timeoutMs) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The activity class that [intent] names, or that the manifest resolves it to. */
    fun activityClass(intent: Intent): Class<out Activity>? {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: return null
        return try {
            Class.forName(name, false, AppRun::class.java.classLoader).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** Creates, starts, resumes and shows the activity of [intent]. */
    fun launch(intent: Intent): ActivityController<out Activity> {
        val cls = activityClass(intent) ?: error("no activity for $intent")
        val controller = Robolectric.buildActivity(cls, intent)
        launched += controller
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** Hands over from [from] to the activity of [intent]: [from] pauses, the new one shows, [from] stops. */
    fun follow(from: ActivityController<out Activity>, intent: Intent): ActivityController<out Activity> {
        from.pause()
        val next = launch(intent)
        if (from.get().isFinishing) from.close() else from.stop()
        return next
    }

    /** Closes every activity launched here, so that none outlives its test. */
    fun closeAll() {
        launched.asReversed().forEach { runCatching { it.close() } }
        launched.clear()
    }
}

/**
 * One stand-in server for the whole test run: the app keeps the download client it first builds (RetrofitFactory's
 * lazy `download`), so every test class must point the app at the same address.
 */
object SharedServer {
    val server: standin.StandInServer by lazy {
        standin.StandInServer(java.io.File(System.getProperty("user.dir"))).start(0)
            .also { System.setProperty("dorsara.server", it.url()) }
    }
}
