/*
 * Reports progress through stateCb as bare codes rather than by throwing: offline gives 7 and
 * nothing else; otherwise 2 comes first, then one of 5, 4 or 6. The fetched package is written as
 * text to the typed JSON path for this course and lesson.
 */
package com.dorsara.cn.network.download

import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.api.dataConvert
import java.util.concurrent.CancellationException

/**
 * Downloads one reading story package and saves its text where LessonDownloadController reads it.
 * States as for the lesson packages: 2 running, 4 failed, 5 done, 6 cancelled, 7 no network.
 */
class StoryPackageDownloader(
    private val courseId: String,
    private val lessonId: String,
    private val free: Int,
    private val pv: Int
) {
    suspend fun startDownload(stateCb: ((Int) -> Unit)?) {
        // Checked before 2 is sent, so an offline caller never sees the running state.
        if (!NetworkChecker.isConnected(MainApp.context)) {
            stateCb?.invoke(7)
            return
        }
        stateCb?.invoke(2)
        try {
            val localPath = StoragePaths.getTypedJsonPath(courseId, lessonId, 4, 1)
            RetrofitFactory.cdnApi.downloadStoryPackage(courseId, free, lessonId, pv).dataConvert({
                if (FileUtils.writeText(it.toString(), localPath, true)) {
                    stateCb?.invoke(5)
                } else {
                    // A failed write deletes the file, so no partial package is left at the path
                    // the reader uses.
                    FileUtils.deleteFile(localPath)
                    stateCb?.invoke(4)
                }
            }, {
                stateCb?.invoke(4)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // A cancelled coroutine arrives here as CancellationException and is reported as 6;
            // any other exception is reported as 4.
            stateCb?.invoke(if (e is CancellationException) 6 else 4)
        }
    }
}
