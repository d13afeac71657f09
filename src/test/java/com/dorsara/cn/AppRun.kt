package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import android.graphics.Interpolator
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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

    /**
     * Taps the view under [root] that shows the text [text], as a finger does: the nearest clickable
     * ancestor of the shown view takes the click. Returns false when no such view is shown.
     */
    fun tapText(root: View, text: String): Boolean {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is android.widget.TextView && v.text.toString().trim().equals(text, true)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(root)
        while (view != null && !view.isClickable) view = view.parent as? View
        return view?.performClick() ?: false
    }

    /**
     * Taps [view] as a user can: it must be shown with a size and show a word or an image
     * (a text with no words, or an empty container, can't be seen) once laid out; the main looper then runs the tap's work.
     */
    fun tapShown(view: View) {
        fun shows(v: View): Boolean = v.isShown && v.width > 0 && v.height > 0 && when (v) {
            is android.widget.CompoundButton -> true
            is android.widget.TextView -> v.text.isNotBlank()
            is android.widget.ImageView -> v.drawable != null || v.background != null
            is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it)) }
            else -> v.background != null
        }
        org.junit.Assert.assertTrue("a user can't see or tap $view", runUntil(5_000) { shows(view) })
        view.performClick()
        runUntil(200) { false }
    }

    /** Every view of class [cls] in the tree under [root], in drawing order. */
    fun <T : View> findAll(root: View, cls: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (cls.isInstance(v)) out += cls.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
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

/** The job tests' base: they run under Robolectric against the shared stand-in server, and each closes the screens it opened. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SharedServer.server
        }
    }

    @After
    fun closeScreens() = AppRun.closeAll()
}

/**
 * Test-side shadow (registered in robolectric.properties): android.graphics.Interpolator does its work in native code,
 * which Robolectric's legacy graphics leaves out, so timeToValues never reports FREEZE_END. A view's scroll bars fade
 * with it (View.onDrawScrollBars invalidates until then), and each such frame moves the test clock on: the main looper
 * never went idle once a scroll bar had woken. This runs the key frames in Java, linearly.
 */
@Implements(Interpolator::class)
class KeyFrameInterpolatorShadow {
    private val frames = sortedMapOf<Int, Pair<Int, FloatArray>>()

    @Implementation
    fun reset(valueCount: Int, frameCount: Int) = frames.clear()

    @Implementation
    fun setKeyFrame(index: Int, msec: Int, values: FloatArray, tension: FloatArray?) {
        frames[index] = msec to values.copyOf()
    }

    @Implementation
    fun timeToValues(msec: Int, values: FloatArray?): Interpolator.Result {
        val keys = frames.values.sortedBy { it.first }
        if (keys.isEmpty()) return Interpolator.Result.NORMAL
        val at = keys.indexOfLast { it.first <= msec }
        val (result, from, to, t) = when {
            at < 0 -> Quad(Interpolator.Result.FREEZE_START, keys.first(), keys.first(), 0f)
            at == keys.size - 1 -> Quad(Interpolator.Result.FREEZE_END, keys.last(), keys.last(), 0f)
            else -> Quad(Interpolator.Result.NORMAL, keys[at], keys[at + 1],
                (msec - keys[at].first).toFloat() / (keys[at + 1].first - keys[at].first))
        }
        values?.indices?.forEach { i ->
            if (i < from.second.size) values[i] = from.second[i] + (to.second[i] - from.second[i]) * t
        }
        return result
    }

    private data class Quad(val r: Interpolator.Result, val a: Pair<Int, FloatArray>, val b: Pair<Int, FloatArray>, val t: Float)
}
