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
            runServices()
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

    /** Closes every activity launched here and every service running, so that none outlives its test. */
    fun closeAll() {
        launched.asReversed().forEach { runCatching { it.close() } }
        launched.clear()
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var startId = 0

    /** The running instance of the app's service [cls], or null. */
    fun <S : android.app.Service> service(cls: Class<S>): S? = services[cls.name]?.get()?.let(cls::cast)

    /**
     * Hands each command that the app sent to one of its services to that service, in order, as the system would: the
     * service is created at its first command and destroyed when the app stops it.
     */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val command = app.nextStartedService ?: break
            val name = command.component?.className ?: continue
            val controller = services.getOrPut(name) {
                val cls = Class.forName(name, false, AppRun::class.java.classLoader).asSubclass(android.app.Service::class.java)
                Robolectric.buildService(cls, command).create()
            }
            controller.withIntent(command).startCommand(0, ++startId)
        }
        while (true) services.remove((app.nextStoppedService ?: break).component?.className)?.destroy()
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

/**
 * Test-side shadow (registered in robolectric.properties): the host's media player (Robolectric's ShadowMediaPlayer)
 * refuses a data source that it has no media info for. This hands it each file's own length, read from the file as a
 * device's player reads it: a WAV's data size over its byte rate, an MP3's size over its first frame's bit rate, an
 * MP4's movie header. Another source stays unknown, and the host refuses it as before. It also keeps the playback
 * params (the speed) that the app sets, which the host's player has none of.
 */
@Implements(android.media.MediaPlayer::class)
class MediaLengthShadow : org.robolectric.shadows.ShadowMediaPlayer() {
    private var params = android.media.PlaybackParams()

    @Implementation
    fun getPlaybackParams(): android.media.PlaybackParams = params

    @Implementation
    fun setPlaybackParams(params: android.media.PlaybackParams) {
        this.params = params
    }

    @Implementation
    override fun setDataSource(path: String) {
        know(org.robolectric.shadows.util.DataSource.toDataSource(path)) { java.io.File(path).takeIf { it.isFile }?.readBytes() }
        super.setDataSource(path)
    }

    @Implementation
    override fun setDataSource(context: android.content.Context, uri: android.net.Uri, headers: Map<String, String>?, cookies: List<java.net.HttpCookie>?) {
        know(org.robolectric.shadows.util.DataSource.toDataSource(context, uri)) { uri.path?.takeIf { uri.scheme == "file" }?.let { java.io.File(it) }?.takeIf { it.isFile }?.readBytes() }
        super.setDataSource(context, uri, headers, cookies)
    }

    @Implementation
    override fun setDataSource(fd: java.io.FileDescriptor, offset: Long, length: Long) {
        know(org.robolectric.shadows.util.DataSource.toDataSource(fd, offset, length)) {
            // A positional read: the descriptor stays open and its position stays where it was.
            val channel = java.io.FileInputStream(fd).channel
            val size = if (length > 0) minOf(length, channel.size() - offset) else channel.size() - offset
            java.nio.ByteBuffer.allocate(size.toInt()).also { while (it.hasRemaining() && channel.read(it, offset + it.position()) > 0) Unit }.array()
        }
        super.setDataSource(fd, offset, length)
    }

    private fun know(source: org.robolectric.shadows.util.DataSource, bytes: () -> ByteArray?) {
        val ms = runCatching { bytes()?.let(::lengthMs) }.getOrNull() ?: return
        addMediaInfo(source, org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(ms, 0))
    }

    companion object {
        private val MP3_KBPS = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)

        /** The length in milliseconds of the WAV, MP3 (MPEG-1 layer III) or MP4 in [b], or null for another format. */
        fun lengthMs(b: ByteArray): Int? {
            val text = String(b, Charsets.ISO_8859_1)
            val le = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            val be = java.nio.ByteBuffer.wrap(b)
            if (text.startsWith("RIFF") && text.startsWith("WAVE", 8)) {
                var at = 12
                var byteRate = 0
                while (at + 8 <= b.size) {
                    val size = le.getInt(at + 4)
                    when (text.substring(at, at + 4)) {
                        "fmt " -> byteRate = le.getInt(at + 16)
                        "data" -> return if (byteRate > 0) (size.toLong() * 1000 / byteRate).toInt() else null
                    }
                    at += 8 + size + (size and 1)
                }
                return null
            }
            val movie = text.indexOf("mvhd")
            if (movie >= 4) {
                return if (b[movie + 4].toInt() == 1) (be.getLong(movie + 28) * 1000 / be.getInt(movie + 24)).toInt()
                else (be.getInt(movie + 20).toLong() * 1000 / be.getInt(movie + 16)).toInt()
            }
            // An ID3v2 tag (its size in 7-bit bytes) may come before the first frame.
            val start = if (text.startsWith("ID3")) 10 + (0..3).fold(0) { n, i -> n shl 7 or (b[6 + i].toInt() and 0x7f) } else 0
            if (start + 3 < b.size && b[start].toInt() and 0xff == 0xff && b[start + 1].toInt() and 0xfe == 0xfa) {
                val kbps = MP3_KBPS.getOrNull(b[start + 2].toInt() shr 4 and 0xf) ?: 0
                return if (kbps > 0) (b.size - start) * 8 / kbps else null
            }
            return null
        }
    }
}

/**
 * The device's services that Robolectric's host leaves unanswered, set up before each test's application starts (a
 * Robolectric plugin, named in META-INF/services), so that the program's start and every test get them: the device's
 * credential service is the stand-in StandInCredentialService (stubs/).
 */
class DeviceServices : org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = org.robolectric.shadows.ShadowServiceManager.addBinderService(
        "credential", android.credentials.ICredentialManager::class.java, standin.StandInCredentialService())
}

/**
 * Test-side shadow (registered in robolectric.properties): on a device, the renderer makes an attached TextureView's
 * SurfaceTexture when it draws the view's first frame, and the view hands it to its listener (onSurfaceTextureAvailable).
 * The host's renderer makes none (and under native graphics draws no frame), so a video on a TextureView never opened.
 * This makes the surface once the view is attached, after the layout pass that its first frame follows; the view
 * releases it as before when it leaves the window. No frames are drawn on it.
 */
@Implements(android.view.TextureView::class)
class TextureSurfaceShadow : org.robolectric.shadows.ShadowTextureView() {
    @org.robolectric.util.reflector.ForType(android.view.TextureView::class)
    interface TextureViewReflector {
        @org.robolectric.util.reflector.Direct
        fun onAttachedToWindow()
    }

    @Implementation
    protected fun onAttachedToWindow() {
        val view = realView as android.view.TextureView
        org.robolectric.util.reflector.Reflector.reflector(TextureViewReflector::class.java, view).onAttachedToWindow()
        view.post {
            if (view.isAttachedToWindow && view.surfaceTexture == null) {
                val surface = android.graphics.SurfaceTexture(false)
                org.robolectric.util.ReflectionHelpers.setField(view, "mSurface", surface)
                view.surfaceTextureListener?.onSurfaceTextureAvailable(surface, view.width, view.height)
            }
        }
    }
}
