package com.dorsara.cn.network

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.auth.AuthManager
import app.cache.LessonContentCache
import app.config.GlobalPrefs
import app.data.FullScopeOption
import app.download.TasksDownloadInfo
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.model6.ResourceFile
import app.util.StoragePaths
import com.dorsara.cn.JobTest
import com.dorsara.cn.SharedServer
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.download.CoreLessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.tasks.GetCourseStructTask
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.network.tasks.ProgressResetTask
import entity4.LessonProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The app's network jobs against the stand-in server: sign-in, course structure, lesson package,
 * media, learn-data sync and the error paths of an expired token and a missing file.
 */
class NetworkJobsTest : JobTest() {
    companion object {
        /**
         * Read from SharedServer on each use, so the missing-file test sees the reports it has
         * received so far.
         */
        private val server get() = SharedServer.server
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * With a SupervisorJob, one failing job does not cancel the scope for the jobs that follow.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val cid = "ja_en_main"
    private val lid = "ja_en_main_l1"

    /** Runs the main looper until the condition holds (the jobs hop between IO and Main). */
    private fun waitFor(condition: () -> Boolean) {
        // Gives every wait 10 s. Each pass idles the main looper so callbacks posted to Main can
        // run, then sleeps 10 ms to let IO threads make progress.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun signInAsGuest() {
        // As the app's start does; the folders of an earlier test's sandbox are gone.
        StoragePaths.createAppDirs()
        runBlocking {
            // The success callback hands the reply to AuthManager.loginUser, which fills
            // GlobalPrefs before any test body runs.
            GuestLoginTask().excute({ AuthManager.loginUser(app, it) })
        }
    }

    @Test
    fun guestLoginStoresTheSession() {
        val prefs = GlobalPrefs.getInstance()
        assertNotNull(prefs.sessionToken)
        assertNotNull(prefs.sessionUserId)
    }

    @Test
    fun courseConfigurationIsStoredInCourseDb() {
        var done = false
        // The structure task writes the course's lesson package rows. The download test reruns it
        // first, because the package row must exist before the package is fetched.
        GetCourseStructTask(scope, cid, 1, 1).start({ done = true })
        waitFor { done }
        assertNotNull(CourseDB.getInstance().courseInfoDao().getInfo(cid, "topicGroups"))
        assertEquals(1, CourseDB.getInstance().lessonPackageDao().getLessonPackage(cid, lid)!!.pv)
    }

    @Test
    fun lessonPackageIsDownloadedAndReadBack() {
        var done = false
        GetCourseStructTask(scope, cid, 1, 1).start({ done = true })
        waitFor { done }
        var state = 0
        // The downloader reports its states through the callback. The last one seen must be 5, and
        // then the core JSON at version 1 loads and the row's localv is 1.
        runBlocking { CoreLessonPackageDownloader(cid, lid, 1).startDownload { state = it } }
        assertEquals(5, state)
        assertNotNull(LessonContentCache.loadCore(cid, StoragePaths.getCoreJsonPath(cid, lid, 1)))
        assertEquals(1, CourseDB.getInstance().lessonPackageDao().getLessonPackage(cid, lid)!!.localv)
    }

    @Test
    fun mediaFileIsDownloadedAndAMissingOneIsReported() {
        // ResourceDownloader.start takes a LifecycleOwner, so a bare registry is moved to RESUMED
        // before starting.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val host = RetrofitFactory.downloadBaseUrl
        val icon = ResourceFile.SimpleResource("topic_start.png", host, StoragePaths.MEDIA_DIR, "image/icon/", "image/icon/")
        val missing = ResourceFile.SimpleResource("none.png", host, StoragePaths.MEDIA_DIR, "image/icon/", "image/icon/")
        var info: TasksDownloadInfo? = null
        ResourceDownloader(listOf(icon, missing)).start(owner) { info = it }
        // Waits until the downloader reports state 2, then expects one success, the missing file's
        // URL in the not-found set, and a missing_rs report to reach the server keyed by folder
        // plus name.
        waitFor { info?.state == 2 }
        assertTrue(File(icon.path).isFile)
        assertEquals(1, info!!.sucessCount.get())
        assertEquals(setOf(missing.url), info!!.notFountFileSet.toSet())
        waitFor { server.reports["missing_rs"]?.any { it["keys"] == "image/icon/none.png" } == true }
    }

    @Test
    fun mediaFileWithoutContentLengthIsDownloaded() {
        val chunked = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A response length of 0 makes the JDK HttpServer send a chunked body, so the reply
        // carries no Content-Length.
        chunked.createContext("/") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write("chunked".toByteArray()) } }
        chunked.start()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val host = "http://127.0.0.1:${chunked.address.port}/"
        val file = ResourceFile.SimpleResource("chunked.png", host, StoragePaths.MEDIA_DIR, "image/icon/", "image/icon/")
        var info: TasksDownloadInfo? = null
        ResourceDownloader(listOf(file)).start(owner) { info = it }
        waitFor { info?.state == 2 }
        chunked.stop(0)
        assertEquals(1, info!!.sucessCount.get())
        assertEquals("chunked", File(file.path).readText())
    }

    @Test
    fun learnDataComesBackAfterTheDeviceForgetsIt() {
        val repo = UserDataRepository()
        repo.lessonProgressDao.replaceAll(listOf(LessonProgress(cid, lid, 3)))
        fun sync(): Int {
            var code = 0
            // The success block stores the code and the failure block stores it negated, so any
            // non-zero value ends the wait and a failure shows as negative.
            ApiRequest(scope, app, cid, FullScopeOption(), listOf("progress"))
                .uploadInternal(TaskBlock({ c, _ -> code = c }, { c, _ -> code = -c }))
            waitFor { code != 0 }
            return code
        }
        assertEquals(102, sync())
        // The device loses its progress and what it knew of the server's.
        repo.lessonProgressDao.delete(LessonProgress(cid, lid, 3))
        // Zeroing the stored progress timestamp makes the next sync treat the device as knowing
        // nothing of the server's progress, so lesson progress 3 comes back.
        UserLearnSync().updateUserLearnDataTimestamp(cid, "progress", 0)
        assertEquals(102, sync())
        assertEquals(3, repo.lessonProgressDao.getAllProgressInCourse(cid).single { it.lessonId == lid }.progress)
    }

    @Test
    fun expiredTokenTakesTheTokenErrorPath() {
        // Any token the server does not accept should route ProgressResetTask to onTokenErro
        // instead of its success callback.
        GlobalPrefs.getInstance().sessionToken = "expired"
        var tokenError = false
        var success = false
        runBlocking { ProgressResetTask(cid).excute({ success = true }, onTokenErro = { tokenError = true }) }
        assertTrue(tokenError)
        assertTrue(!success)
    }
}
