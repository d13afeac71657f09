/*
 * Shows a splash screen with a Lottie logo over a cropped background image, runs startup data
 * checks, and then opens the next screen based on the saved session. When the logo animation ends,
 * startPreloadTasks records the app version and creates the app directories. It then runs
 * resetCourseIfNeed, checkAssetVersion and migrateLessonData in that order, stopping at the first
 * failure with a toast and finishing all activities. After a minimum 500 ms wait it calls
 * routeByLoginState, which picks home, course select, account select or welcome. Each queue method
 * navigates at once while the activity is resumed; otherwise it sets a pending flag that onResume
 * replays.
 */
package com.dorsara.cn.ui.common

import android.animation.Animator
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.auth.AuthManager
import com.airbnb.lottie.LottieComposition
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dorsara.cn.Login.AccountSelectActivity
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.global.CourseVersionEntry
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.tasks.AutoLoginTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import app.config.GlobalPrefs
import app.course.CourseConfig
import app.databinding.PreloadBinding
import app.dialog.PrivacyDialog
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.logError
import app.util2.showToastRes
import graphic.GraphicDbConfig
import app.graphic.db.GraphicDbHelper
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.DiscountManager
import app.util.FileUtils
import app.util.StoragePaths
import app.util.UserAccountManager

class PreloadActivity : MainActivity() {

    private lateinit var binding: PreloadBinding
    /**
     * Set only by the queue methods while the activity is not resumed. onResume replays the first
     * one set, in the order home, welcome, course select, account select, and every navigation
     * clears all four.
     */
    private var pendingWelcome = false
    private var pendingHome = false
    private var pendingCourseSelect = false
    private var pendingAccountSelect = false
    /**
     * Written by onPause and onResume and read inside synchronized(this) by the queue methods, to
     * choose between navigating now and deferring.
     */
    private var isResumed = false
    private var loadingDialog: PrivacyDialog? = null
    /**
     * Makes startPreloadTasks run once. Only resetNavigationFlags clears it, so a failed startup
     * check leaves it true and the checks do not rerun in this instance.
     */
    private var isPreloading: Boolean = false

    private val appPreferences = GlobalPrefs.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate but before setContentView, so the layout is inflated with
        // AppTheme.
        setTheme(R.style.AppTheme)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preload)

        /**
         * load the cropped background once the image view is laid out
         */
        binding.bgImage.addOnGlobalLayoutOnce {
            // loadBackgroundRegion sizes its crop from bgImage.measuredWidth, which is zero until
            // this layout pass has run.
            loadBackgroundRegion(R.drawable.bg_preload)
        }

        /**
         * 动画播放完毕后预加载
         */
        binding.logo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Preloading is started only from here, so the splash screen stays up for at least
                // one full play of the logo.
                startPreloadTasks()
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {
            }
        })

        // Playback waits for the composition to load, and the end callback above depends on that
        // playback.
        binding.logo.addLottieOnCompositionLoadedListener { onCompositionLoaded(it) }
    }

    /**
     * Decodes only part of the drawable. A first pass reads the image size, a rectangle is derived
     * from the view size and the screen height, and just that region is decoded and shown through
     * Glide.
     */
    private fun loadBackgroundRegion(@DrawableRes res: Int) {
        var inputStream: InputStream? = null
        var decoder: BitmapRegionDecoder? = null
        try {
            inputStream = resources.openRawResource(res)
            val options = BitmapFactory.Options()
            // In this pass decodeStream fills outWidth and outHeight without allocating pixels,
            // and those are the only results used.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)

            options.inJustDecodeBounds = false


            val width = binding.bgImage.measuredWidth
            val height =
                (ViewUtils.getScreenHeight(binding.bgImage.context, true) * (0.8f * 0.42f) * 2)

            // Example: view width 1080 and image 2000x3000 give scaleX ≈ 0.771, left 700 and
            // middleX 1000. With a screen height of 2000, height is 1344, smallHeight 871 and
            // middleY 1500, so the rect is (300, 629, 1700, 3000).
            val scaleX = 1.428f * width.toFloat() / options.outWidth.toFloat()
            val left = (width.toFloat() / scaleX * 0.5f).toInt()
            val middleX = (options.outWidth.toFloat() * 0.5f).toInt()
            val smallHeight = (height.toFloat() / scaleX * 0.5f).toInt()
            val middleY = (options.outHeight.toFloat() * 0.5f).toInt()

            // The region is centred horizontally and runs from above the vertical centre down to
            // the image's bottom edge.
            val rect = Rect(middleX - left, middleY - smallHeight, middleX + left, options.outHeight)
            decoder = BitmapRegionDecoder.newInstance(inputStream, false)
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(this)
                .load(decoder!!.decodeRegion(rect, BitmapFactory.Options()))
            requestBuilder.into(binding.bgImage)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        } finally {
            // The finally block runs on both success and failure. recycle frees the decoder
            // itself, not the region bitmap already passed to Glide.
            decoder?.recycle()
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onCompositionLoaded(composition: LottieComposition) {
        binding.logo.playAnimation()
    }

    private fun startPreloadTasks() {
        if (isPreloading) {
            return
        }
        // A back-press launch skips all preloading: it finishes every activity and kills the app's
        // processes.
        if (intent.getBooleanExtra("key_is_from_back_press", false)) {
            ActivityNavigator.finishAllActivities()
            try {
                killAppProcesses()
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
            return
        }
        // minimum wait before leaving the preload screen
        val readFileThread = Thread {
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Set before any work, so a second animation end returns at the guard above.
        isPreloading = true
        readFileThread.start()

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // Only a higher installed versionCode triggers the voice database update flag. An
            // equal or lower one leaves all three preferences unchanged.
            if (appPreferences.appVersion < pInfo.versionCode) {
                appPreferences.shouldUpdateVoiceDb = true
                appPreferences.appVersion = pInfo.versionCode
                appPreferences.appVersionName = pInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        StoragePaths.createAppDirs()

        // Order matters: the course reset, the asset version check and the lesson migration each
        // run only if the previous one succeeded.
        val resetResult = resetCourseIfNeed()

        if (!resetResult) {
            showToastRes(
                this@PreloadActivity,
                R.string.err_and_try,
            )
            ActivityNavigator.finishAllActivities()
            return
        }

        if (!checkAssetVersion()) {
            showToastRes(this@PreloadActivity, R.string.err_and_try)
            ActivityNavigator.finishAllActivities()
            return
        }

        if (!migrateLessonData()) {
            showToastRes(this@PreloadActivity, R.string.err_and_try)
            ActivityNavigator.finishAllActivities()
            return
        }
        try {
            readFileThread.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // jump entry page
        coroutineScope.launch(Dispatchers.Main) {
            routeByLoginState()
        }
    }

    private fun routeByLoginState() {

        // logged-in user id, null when not logged in
        val lastAccountId = appPreferences.sessionUserId
        // currently selected course
        val currentCourseId = appPreferences.userCurrentCourseId
        // whether select current course
        if (lastAccountId != null) {

            // True only when the user's course list is non-null and non-empty.
            val hasSelectCourse = !UserDataRepository().userInfo.formatUserSpecficInfo?.courses.isNullOrEmpty()

            // Home needs all three conditions: a saved course id, that id being in
            // supportCourseId, and at least one course. A logged-in user missing any of them goes
            // to course selection.
            if (currentCourseId != null && CourseManager.supportCourseId.contains(currentCourseId) && hasSelectCourse) {
                loginAndEnterHome()
            } else {
                queueCourseSelect()
            }
        } else {
            // With no session, saved accounts lead to account selection and an empty account list
            // leads to welcome.
            val hasAccount = UserAccountManager.hasAccounts()
            if (hasAccount) {
                // should show account selection here
                queueAccountSelect()
            } else {
                queueWelcome()
            }
        }
    }

    // refresh the session in the background, then enter home
    private fun loginAndEnterHome() {
        // Guest sessions skip both the login-time update and the automatic login.
        if (!appPreferences.sessionIsGuest) {
            appPreferences.setUserLoginTime(TimeProvider.getCurrentTimeMillis())
            val refreshSessionToken = appPreferences.refreshSessionToken
            if (refreshSessionToken != null) {
                // Started only when a refresh token exists. Navigation does not wait for it.
                AutoLoginTask(
                    refreshSessionToken,
                    appPreferences.sessionPwd,
                    appPreferences.sessionUserId,
                    appPreferences.sessionUserAccount
                ).start()
            }
        }
        try {
            // A failure here is logged and does not stop navigation to home.
            DiscountManager.syncGlobalDiscount(GlobalScope)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        queueHomeNavigation()
    }

    // if a lesson type's target data version changed, delete its local data and store the new version
    private fun migrateLessonData(): Boolean {
        try {
            CourseManager.supportCourseId.forEach { courseId ->
                val typeRange = CourseManager.courseSupportLessonType[courseId] ?: return@forEach
                typeRange.forEach {
                    val realType = it.toInt()
                    val lessonDataTargetVersion = CourseManager.getLessonVersion(courseId, realType)
                    val lessonVersion =
                        appPreferences.getLessonFirstView(courseId, realType)
                    if (lessonDataTargetVersion != lessonVersion) {
                        val typeDir = StoragePaths.getTypeDir(courseId, realType)
                        // An empty path skips deletion, but the new version is still stored.
                        if (typeDir.isNotEmpty()) {
                            val dirFile = File(typeDir)
                            if (dirFile.exists()) {
                                try {
                                    FileUtils.deleteRecursively(dirFile)
                                } catch (e: Exception) {
                                    logError("runInTryCatch  " + e.message)
                                    e.printStackTrace()
                                }
                            }
                        }
                        appPreferences.setLessonFirstView(
                            courseId,
                            realType,
                            lessonDataTargetVersion
                        )
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // whether migrate asset data, if is new version, reset asset data to default
    private fun checkAssetVersion(): Boolean {
        try {
            // A stored value other than 6 drops the graphic database, and getInstance then creates
            // the helper again.
            if (appPreferences.assetDataVersion != 6) {
                deleteDatabase(GraphicDbConfig.DB_NAME)
                GraphicDbHelper.getInstance(this)
            }
            // Called on every successful check, whether or not the database was dropped.
            appPreferences.updateAssetDataVersion()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * The welcome route: hands off to AuthManager.goToPreLogin, then clears the navigation flags.
     */
    fun clearCacheAndContinue() {
        AuthManager.goToPreLogin()
        resetNavigationFlags()
    }

    private fun resetNavigationFlags() {
        // Clearing this lets startPreloadTasks run again if the logo animation ends again in this
        // instance.
        isPreloading = false
        pendingWelcome = false
        pendingHome = false
        pendingCourseSelect = false
        pendingAccountSelect = false
    }

    // go to home page
    private fun queueHomeNavigation() {
        // The resumed check and the flag write happen under the activity's monitor. runOnUiThread
        // runs the navigation immediately on the main thread and posts it from any other thread.
        synchronized(this) {
            if (isResumed) {
                runOnUiThread(Runnable { this@PreloadActivity.openHome() })
            } else {
                pendingHome = true
            }
        }
    }

    // go to preLogin page
    private fun queueWelcome() {
        synchronized(this) {
            if (isResumed) {
                runOnUiThread(Runnable { this@PreloadActivity.clearCacheAndContinue() })
            } else {
                pendingWelcome = true
            }
        }
    }

    // go to course selection page
    private fun queueCourseSelect() {
        synchronized(this) {
            if (isResumed) {
                runOnUiThread(Runnable { this@PreloadActivity.goToCourseSelect() })
            } else {
                pendingCourseSelect = true
            }
        }
    }

    // go to account selection page
    private fun queueAccountSelect() {
        synchronized(this) {
            if (isResumed) {
                runOnUiThread(Runnable { this@PreloadActivity.goToAccountSelect() })
            } else {
                pendingAccountSelect = true
            }
        }
    }

    fun openHome() {
        ActivityNavigator.startActivityWithParams(HomeActivity::class.java)
        // Clearing the flags keeps a later onResume from replaying this navigation.
        this.resetNavigationFlags()
    }

    fun goToCourseSelect() {
        ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java)
        this.resetNavigationFlags()
    }

    fun goToAccountSelect() {
        ActivityNavigator.startActivityWithParams(AccountSelectActivity::class.java)
        this.resetNavigationFlags()
    }

    /**
     * For each course in the target map, a missing version entry is just recorded. A mismatch
     * clears the course directory and resets the course data, and the new version is stored only
     * if that reset succeeds.
     */
    private fun resetCourseIfNeed(): Boolean {
        val courseVersionDao = GlobalDB.getInstance().courseVersionDao()

        var success = true

        // The loop keeps going after a failure, so every course is processed before false is
        // returned.
        CourseConfig.getSCourseIDToTargetCourseVersionMap().forEach { kv ->
            val targetCourseId = kv.key
            val targetVersion = kv.value
            val courseVersionEntry = courseVersionDao.getCourseVersion(targetCourseId)
            if (courseVersionEntry == null) {
                courseVersionDao.updateVersion(CourseVersionEntry(targetCourseId, targetVersion))
            } else if (targetVersion != courseVersionEntry.version) {
                // 删除整个目录，除了version目录以外
                val courseDir = File(StoragePaths.getCourseDir(targetCourseId))
                if (courseDir.exists() && courseDir.isDirectory) {
                    try {
                        val files = courseDir.listFiles()

                        files?.forEach {
                            if (it.name != targetVersion.toString()) {
                                FileUtils.deleteRecursively(it)
                            }
                        }
                    } catch (e: Exception) {
                        logError("runInTryCatch  " + e.message)
                        e.printStackTrace()
                    }
                }
                try {
                    val result =
                        CourseManager.getCourseInfo(targetCourseId).courseDataRepository.resetCourseData(
                            targetCourseId
                        )
                    if (result) {
                        courseVersionDao.updateVersion(
                            CourseVersionEntry(
                                targetCourseId,
                                targetVersion
                            )
                        )
                    } else {
                        // The old version stays stored, so the same reset is attempted again on
                        // the next launch.
                        success = false
                    }
                } catch (e: Exception) {
                    success = false
                    e.printStackTrace()
                }
            }
        }
        return success
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        // Set before the replay below, so a replayed queue method navigates immediately instead of
        // setting its flag again.
        isResumed = true
        super.onResume()

        // Pending navigations come first. Without any, a relogin launch routes again on each
        // resume, and a back-press launch closes the app.
        if (pendingHome) {
            queueHomeNavigation()
        } else if (pendingWelcome) {
            queueWelcome()
        } else if (pendingCourseSelect) {
            queueCourseSelect()
        } else if (pendingAccountSelect) {
            queueAccountSelect()
        } else if (intent.getBooleanExtra("key_is_from_relogin", false)) {

            routeByLoginState()
        } else if (intent.getBooleanExtra("key_is_from_back_press", false)) {
            ActivityNavigator.finishAllActivities()
            try {
                killAppProcesses()
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

    private fun killAppProcesses() {
        val manager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList: List<ActivityManager.RunningAppProcessInfo> =
            manager.runningAppProcesses
        // Kills every listed process except this one, then this process, then calls System.exit.
        for (processInfo in runningAppProcessInfoList) {
            if (processInfo.pid != Process.myPid()) {
                Process.killProcess(processInfo.pid)
            }
        }
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog only if one is held.
        loadingDialog?.dismiss()
    }
}
