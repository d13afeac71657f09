package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

/**
 * The program's start under Robolectric (not a test: surefire's default includes skip it, so it
 * runs only when named: `mvn -B test -Dtest=StartProgram`). It starts the stand-in server, then
 * the Application and the manifest's launcher activity from its MAIN/LAUNCHER intent, follows
 * each activity the app starts, taps the views named in `-Dtaps=a,b,...` (a view id name or a
 * shown text) once the app has settled, and writes where it got to (the activity, the texts on
 * screen, the latest toast) to target/start.txt and its screen to target/start.png.
 * Screens are drawn with native graphics, so this runs alone (its own Robolectric sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer(File(System.getProperty("user.dir"))).start(0)
            System.setProperty("dorsara.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val out = File(System.getProperty("out", "target")).absoluteFile
    private val report = StringBuilder()

    private fun say(line: String) {
        println(line)
        report.append(line).append('\n')
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        say("stand-in server: ${server.url()}")
        say("application: ${app.javaClass.name}")
        walk(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest names no launcher activity"))
    }

    /** Starts the activity of [launcher] and follows the app from there. */
    fun walk(launcher: Intent) {
        out.mkdirs()
        var current = try {
            AppRun.launch(launcher)
        } catch (e: Throwable) {
            failed("start: ${launcher.component?.className}", e)
            throw e
        }
        say("start: ${current.get().javaClass.name}")
        val taps = System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
        val settle = System.getProperty("settle", "8000").toLong()
        var steps = 0
        while (steps < 15) {
            val next = AppRun.awaitStartedActivity(settle)
            if (next == null) {
                val tap = taps.removeFirstOrNull() ?: break
                say("tap \"$tap\"" + if (tap(current.get(), tap)) "" else ": no such view shown")
                continue
            }
            steps++
            if (AppRun.activityClass(next) == null) {
                say("-> $next (not an activity of the app)")
                continue
            }
            try {
                current = AppRun.follow(current, next)
                say("-> ${current.get().javaClass.name}")
            } catch (e: Throwable) {
                failed("-> ${next.component?.className}", e)
                break
            }
        }
        show(current.get())
        File(out, "start.txt").writeText(report.toString())
    }

    private fun failed(what: String, e: Throwable) {
        say("$what: failed: $e")
        generateSequence(e.cause) { it.cause }.forEach { say("   caused by: $it") }
        File(out, "start.txt").writeText(report.toString())
    }

    /** Writes where the app got to: its activity, the texts shown, the latest toast, the screen. */
    private fun show(activity: Activity) {
        say("at: ${activity.javaClass.name}")
        say("texts: " + texts(activity.window.decorView).joinToString(" | "))
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.decorView?.let { say("dialog: " + texts(it).joinToString(" | ")) }
        ShadowToast.getTextOfLatestToast()?.let { say("toast: $it") }
        val decor = activity.window.decorView
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            decor.draw(canvas)
            dialog?.window?.decorView?.takeIf { it.width > 0 }?.let {
                canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
                it.draw(canvas)
            }
            val png = File(out, "start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("screenshot: $png (${decor.width}x${decor.height})")
        }
    }

    /** The texts of the shown text views under [root], in layout order. */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) found += v.text.toString().trim().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Touches the shown view with id name [target], else the text [target] where it shows. */
    private fun tap(activity: Activity, target: String): Boolean {
        val root = activity.window.decorView
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        val view: View? = if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown } else null
        return runCatching { if (view == null) ScreenTouch.tapText(root, target) else ScreenTouch.tap(view) }.isSuccess
    }
}
