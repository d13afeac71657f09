/*
 * Works out which of the given sentence ids need knowledge-point data and downloads them, then
 * reports a state code through stateCb. An id is needed when the KP store lacks it, or when its
 * sentence timestamp is newer than its KP timestamp. start launches downloadMissing on the IO
 * dispatcher, which records 5, 4 or 7 in resultState. start then turns that value into the
 * callback; cancel cancels the launched job.
 */
package app.download2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.data.MediaPathConfig
import app.util.CourseManager
import app.util.NetworkChecker
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.repository.MappingRepository
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 状态码：2 开始下载，4 失败，5 完成，7 无网络
 */
class KpDownloadTask(
    val lifecycleOwner: LifecycleOwner,
    val scope: CoroutineScope,
    val cid: String = CourseManager.getCurrentCourseId(),
    val sentenceIds: List<String>,
    val repo: MediaPathConfig = CourseManager.getCourseInfo(cid).repo
) : DownloadController {

    /**
     * 句子库仓库
     */
    private val sentenceRepository: MappingRepository = CourseManager.getCourseInfo().sentenceRepository

    /**
     * KP数据库仓库
     */
    private val kpRepository = KpRepository()


    /**
     * Stays 0 until downloadMissing sets 5 (done or nothing to fetch), 4 (download failed) or 7
     * (no network).
     */
    private var resultState = 0
    private var doneState = 0
    override var stateCb: ((Int) -> Unit)? = null

    private var downloadJob: Job? = null
    private var downloader : ResourceDownloader? = null
    private suspend fun downloadMissing(){
        val sentenceTimeStampMap = sentenceRepository.getKpIdTimeStampMap(cid)
        val kpTimeStampMap = kpRepository.getSentenceKpTimestampMap(cid)
        val missingIds = kpRepository.getMissingSentenceIds(cid, sentenceIds)
        // A missing KP timestamp counts as 0, so a sentence stamped 1000 with no KP entry is
        // included; ids with no sentence timestamp are never included here.
        val updataIds = sentenceIds.filter {
            val startTime = sentenceTimeStampMap[it]
            val endTime = kpTimeStampMap[it] ?: 0L
            if(startTime != null && startTime > endTime){
                true
            }else{
                false
            }
        }
        // distinct drops ids that are both missing from the KP store and outdated, so each is
        // downloaded once.
        val totalIds = (missingIds + updataIds).distinct()
        // With nothing to fetch the result is success without checking the network or sending
        // state 2.
        if (totalIds.isEmpty()) {
            resultState = 5
        } else {
            val hasNetwork = NetworkChecker.isNetworkAvailable(MainApp.context)
            if (hasNetwork) {
                stateCb?.invoke(2)
                // resultState is set only inside this completion callback, from its success flag.
                KpDownloader(cid, null, null, null, totalIds).startDownload { success ->
                    if (success) {
                        Log.d("download", "kp下载完毕")
                        resultState = 5
                    } else {
                        Log.d("download", "kp下载失败")
                        resultState = 4
                    }
                }
            } else {
                resultState = 7
            }
        }

    }

    /**
     * 记录完成状态后执行回调
     */
    suspend fun finishWith(function: () -> Unit) {
        // doneState is set to 5 before the callback runs, so in start the check on it reports 5.
        doneState = 5
        function()
    }


    override fun start() {
        downloadJob = scope.launch(Dispatchers.IO) {
            downloadMissing()
            if (resultState == 5) {
                finishWith {
                    if (doneState == 5) {
                        stateCb?.invoke(5)
                    } else if (doneState != 6 && resultState != 6) {
                        if (doneState != 7 && resultState != 7)
                            stateCb?.invoke(4)
                        else
                            stateCb?.invoke(7)
                    } else {
                        stateCb?.invoke(6)
                    }
                }
            } else {
                // Any result other than 5 reports 7 when there is no network, and 4 otherwise.
                if (resultState == 7)
                    stateCb?.invoke(7)
                else
                    stateCb?.invoke(4)
            }
        }
    }

    override fun cancel() {
        downloader?.cancel()
        downloadJob?.cancel(CancellationException("cancel all"))
    }

}
