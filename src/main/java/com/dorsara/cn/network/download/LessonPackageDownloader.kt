/*
 * Downloads one lesson package from the CDN API, writes it to a local path and reports integer
 * states through an optional callback. Subclasses supply the path, ids, versions and a hook run
 * after a successful save. startDownload is the entry point, and cancel() may be called from
 * another thread to set a shared volatile flag that startDownload checks before and after writing.
 */
package com.dorsara.cn.network.download

import app.course.CourseConfig
import app.util.FileUtils
import app.util.NetworkChecker
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.api.dataConvert
import java.util.concurrent.CancellationException

abstract class LessonPackageDownloader {
    abstract fun updateInfoAfterFileSaved()

    abstract val useableLocalPath: String
    abstract val courseId: String
    abstract val lessonId: String
    abstract val packageVersion: Int
    abstract val formatVersion: Int

    /**
     * Once set, nothing here clears it, so this instance keeps reporting 6 on every path that
     * checks the flag.
     */
    @Volatile
    var cancel = false

    @Synchronized
    fun cancel() {
        cancel = true
    }

    /**
     * Re-checks the flag, so a cancel that arrives during the request or the write turns result
     * into 6.
     */
    private fun callbackCancelOrResult(downloader: LessonPackageDownloader, stateCb: ((Int) -> Unit)?,result: Int) {
        if (downloader.cancel) {
            stateCb?.invoke(6)
        } else {
            stateCb?.invoke(result)
        }
    }

    /**
     * 下载课程包。
     */
    suspend fun startDownload(stateCb: ((Int) -> Unit)?) {
        // Read once because a subclass getter may do work on each access; an existing file reports
        // 5 before the network is even checked.
        val localPath = useableLocalPath
        if (FileUtils.exists2(localPath)) {
            stateCb?.invoke(5)
            return
        }
        if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            stateCb?.invoke(7)
            return
        }
        stateCb?.invoke(2)

        try {
            val result = RetrofitFactory.cdnApi.downloadPackage(
                courseId,
                CourseConfig.getTargetCourseVersion(courseId),
                lessonId,
                packageVersion,
                formatVersion
            )
            result.dataConvert({
               if (cancel) {
                   stateCb?.invoke(6)
               } else {
                   if (FileUtils.writeText(it.toString(), localPath, true)) {
                       FileUtils.deleteOtherFiles(localPath, listOf(localPath))
                       updateInfoAfterFileSaved()
                       callbackCancelOrResult(this, stateCb,5)
                   } else {
                       FileUtils.deleteFile(localPath)
                       callbackCancelOrResult(this,stateCb,4)
                   }
               }
            }, {
                callbackCancelOrResult(this, stateCb, 4)
            })

        } catch (e: Exception) {
            e.printStackTrace()
            // On the JVM the coroutine cancellation exception is this same type, so cancelling the
            // calling job also reports 6.
            if (e is CancellationException) {
                stateCb?.invoke(6)
            } else {
                stateCb?.invoke(4)
            }
        }

    }
}
