/*
 * Downloads a kanji lesson package from the CDN, saves it as JSON and reports integer states to an
 * optional callback. startDownload skips the work if the versioned file is already on disk or
 * there is no connection. Otherwise it fetches the package by language, lesson id and pv, writes
 * the file, clears the other files there and records pv in the repository. The volatile cancel
 * flag can be set from another thread and turns the final report into 6.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.FileUtils
import app.util.JsonUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.api.dataConvert
import java.io.File
import java.util.concurrent.CancellationException

class KanjiPackageDownloader(
    // 教程id
    private val courseId: String,
    // 语言
    private val lang: String,
    // 课程id
    private val lessonId: String,
    // 课程所属的item的类型
    private val lessonType: Int,
    // 课程包版本号
    val pv: Int
) {
    // 取消下载
    @Volatile
    var cancel = false

    @Synchronized
    fun cancel() {
        cancel = true
    }

    /**
     * Called after a finished write or a failure, so a cancel that arrived while saving still
     * reports 6 instead of the real state.
     */
    private fun callbackCancelOrResult(stateCb: ((Int) -> Unit)?, state: Int) {
        if (cancel) {
            // 用户取消下载
            stateCb?.invoke(6)
        } else {
            stateCb?.invoke(state)
        }
    }

    fun getUseableLocalPath(): String {
        // {类型目录}{lessonId}/{pv}.json
        val dirPathStr = "${StoragePaths.getTypeDir(courseId, lessonType)}${lessonId}/"
        val dirPath = File(dirPathStr)
        if (!dirPath.exists() || !dirPath.isDirectory) {
            dirPath.mkdirs()
        }
        return "${dirPathStr}${pv}.json"
    }

    // 开始下载课程包
    suspend fun startDownload(stateCb: ((Int) -> Unit)?) {
        val localPath = getUseableLocalPath()
        // An existing file for this pv counts as done and reports 5, the same code as a fresh
        // save.
        if (FileUtils.exists2(localPath)) {
            stateCb?.invoke(5)
            return
        }
        if (!NetworkChecker.isConnected(MainApp.getContext())) {
            stateCb?.invoke(7)
            return
        }
        stateCb?.invoke(2)

        // 使用协程来执行下载任务并处理取消的情况
        try {
            val result = RetrofitFactory.cdnApi.downloadKanjiLesson(
                lang,
                lessonId,
                pv,
            )
            result.dataConvert({ json ->
                // 取消下载
                if (cancel) {
                    stateCb?.invoke(6)
                    return@dataConvert
                }
                // 保存文件到本地对应路径
                val success = FileUtils.writeText(JsonUtils.toJsonString(json), localPath, true)
                if (success) {
                    // 删除旧版本数据
                    FileUtils.deleteOtherFiles(localPath, listOf(localPath))
                    // 更新课程的版本信息
                    updateInfoAfterFileSaved()
                    callbackCancelOrResult(stateCb, 5)
                } else {
                    // 下载的数据写入本地失败，移除掉本地文件
                    FileUtils.deleteFile(localPath)
                    callbackCancelOrResult(stateCb, 4)
                }
            }, { e ->
                callbackCancelOrResult(stateCb, 4)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // Coroutine cancellation thrown by the request ends up here and is reported as 6
            // rather than propagated.
            if (e is CancellationException) {
                stateCb?.invoke(6)
            } else {
                stateCb?.invoke(4)
            }
        }
    }

    fun updateInfoAfterFileSaved() {
        CourseManager.getCourseInfo(courseId).lessonPackageRepository
            .updateLessonPackageLocalVersion(courseId, lessonId, pv)
    }
}
