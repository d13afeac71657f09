/*
 * Runs a single file download in a coroutine and publishes its progress through one shared
 * DownloadInfo held in LiveData. start, running on Main, seeds that info; if its status is 0, 3 or
 * 4, it sets status 1 and passes the scope to DorsaRaDownloader.launchScope. launch then runs
 * download on IO, which streams the body into a temp file, checks the length, renames the file to
 * the final path and sets status 5. On failure the temp file is deleted and status 4 is set. The
 * DownloadInfo object is changed in place from several threads.
 */
package com.dorsara.cn.network.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.download.DownloadInfo
import app.ui.widget.MissingResourceReporter
import app.util.TimeProvider
import app.util.FileUtils
import com.dorsara.cn.network.api.RetrofitFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadScope(var url: String, var path: String) : CoroutineScope {
    /**
     * The CoroutineScope factory adds a plain Job, so every coroutine launched here is its child.
     * Coroutines launched without a dispatcher run on Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(EmptyCoroutineContext)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    val downloadData = MutableLiveData<DownloadInfo>()
    /**
     * This is set to true only by remove, and isWaiting reports its negation.
     */
    var isOccupy = false

    private var downloadJob: Job? = null
    /**
     * The returned Job is also stored, so that remove can cancel this download later.
     */
    fun launch(): Job {
        return launch {
            try {
                download()
            } catch (e: Throwable) {
                try {
                    if (downloadData.value != null) {
                        FileUtils.deleteFile(downloadData.value!!.tempPath)
                    }
                    // A cancellation leaves the status untouched, because remove resets the info
                    // itself. A 404 or 403 response arrives here as FileNotFoundException, is
                    // reported as missing, and sets the not-found flag together with status 4.
                    if (e !is CancellationException) {
                        val notFoundError = e is FileNotFoundException
                        if (notFoundError) {
                            MissingResourceReporter.reportMissing(url)
                        }
                        change(4, notFoundError)
                    }
                } catch (e: Throwable) {
                    // Even when the error handling itself fails, the queue is still advanced
                    // before the error is rethrown.
                    DorsaRaDownloader.launchNext(url + path)
                    throw e
                }
            }
            // This is reached after a success, after a handled failure and after a cancellation,
            // so the next queued download is always triggered.
            DorsaRaDownloader.launchNext(url + path)
        }.also { downloadJob = it }
    }

    private fun cancel(cause: CancellationException) {
        downloadJob?.cancel(cause)
    }

    fun start() {
        launch(Dispatchers.Main) {
            downloadData.value = DownloadInfo(url, path)
            // The observer is declared lateinit so that the lambda can remove itself.
            lateinit var ref: Observer<DownloadInfo>
            ref = Observer {
                if (it != null) {
                    // The value was set just above, so observeForever delivers it at once. The
                    // observer therefore acts as a one-shot check of this info's status.
                    downloadData.removeObserver(ref)
                    // queue again from statuses 0, 3 and 4
                    when (it.status) {
                        0, 3, 4 -> {
                            change(1)
                            DorsaRaDownloader.launchScope(this@DownloadScope)

                        }
                    }
                }
            }
            downloadData.observeForever(ref)
        }


    }

    /**
     * Cancels the running job, resets and republishes the info, and then deletes the temp file off
     * the main thread.
     */
    fun remove(): Job = launch(Dispatchers.Main) {
        isOccupy = true
        cancel(CancellationException("remove"))
        downloadData.value?.let {
            it.reset()
            downloadData.value = it
            withContext(Dispatchers.IO) {
                val tempFile = File(it.tempPath)
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }

        }
    }

    fun downloadInfo() = downloadData.value

    val isWaiting: Boolean
        get() = !isOccupy

    fun isLoading(): Boolean {
        if (downloadData.value == null) return false
        // status 2 means downloading
        return downloadData.value!!.status == 2
    }


    /**
     * Changes the current DownloadInfo in place at once, so the download loop sees its own status
     * without waiting for Main, then posts the same object again on Main. Does nothing when there
     * is no info.
     */
    private fun change(status: Int, notFoundError: Boolean = false): Job {
        downloadData.value?.let {
            it.status = status
            it.isNotFoundError = notFoundError
        }
        return launch(Dispatchers.Main) {
            val downloadData = downloadData.value ?: return@launch
            this@DownloadScope.downloadData.postValue(downloadData)
        }
    }


    /**
     * The catch block in launch handles every exception thrown here.
     */
    private suspend fun download() = withContext(Dispatchers.IO) {
        // Status 2 must be set before the loop starts, because the loop stops as soon as the
        // status is anything other than 2.
        change(2)
        val downloadData = downloadData.value
        if (downloadData == null) {
            throw IOException("Download info is null")
        }
        if (FileUtils.exists2(downloadData.path)) {
            FileUtils.deleteFile(downloadData.path)
        }
        val response = RetrofitFactory.download.download(downloadData.url)
        // These codes become FileNotFoundException, which launch treats as a missing resource.
        if (response.code() in listOf(404, 403)) throw FileNotFoundException()
        val body = response.body() ?: throw IOException("ResponseBody is null")

        // A length kept from an earlier attempt is reused. A value of -1 means the length is
        // unknown.
        if (downloadData.contentLength < 0) {
            downloadData.contentLength = body.contentLength()
        }

        val tempFile = File(downloadData.tempPath)

        val parentFile = tempFile.parentFile

        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }


        // The error is rewrapped so that a temp file that cannot be opened is not reported as a
        // missing remote resource.
        val tempAccessFile = try {
            RandomAccessFile(tempFile, "rw")
        } catch (e: FileNotFoundException) {
            throw IOException(e)
        }

        // Writing and currentLength both restart at 0, so a retry rewrites the temp file from the
        // beginning.
        val startLength = 0L
        tempAccessFile.seek(startLength)


        downloadData.currentLength = startLength
        val inputStream = body.byteStream()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val bufferedInputStream = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
        try {
            // Progress is posted at most once every 300 ms. For example, with lastRefreshTime at
            // 1000, a chunk at 1250 posts nothing, while a chunk at 1301 posts and moves
            // lastRefreshTime to 1301.
            val lastRefreshDelayMillis = 300L
            while (true) {
                val len = bufferedInputStream.read(buffer, 0, buffer.size)
                if (len == -1) break
                // The loop stops early when the status leaves 2 or the coroutine is no longer
                // active. A cancelled coroutine then ends as a cancellation; otherwise the length
                // check below fails when the server gave a length.
                if (downloadData.status != 2) break
                if (!isActive) break
                tempAccessFile.write(buffer, 0, len)
                downloadData.currentLength += len
                val currentTime = TimeProvider.getCurrentTimeMillis()
                val lastRefreshTime = downloadData.lastRefreshTime
                if (currentTime - lastRefreshTime > lastRefreshDelayMillis) {
                    change(2)
                    downloadData.lastRefreshTime = currentTime
                }

            }
            // This throws CancellationException if the job was cancelled, so the rename is
            // skipped.
            ensureActive()
            // A known length must match exactly (a chunked or compressed response has none, -1).
            // The final path is written only by this rename.
            if (downloadData.contentLength >= 0 && downloadData.contentLength != downloadData.currentLength) {
                FileUtils.deleteFile(downloadData.tempPath)
                throw Exception("not the right filelength")
            } else {
                if (!FileUtils.renameFile(
                        downloadData.tempPath, downloadData.path
                    )
                ) {
                    throw Exception("${downloadData.tempPath}     ${downloadData.path} move File Failed")

                }
            }
            return@withContext change(5)

        } finally {
            // The streams and the file are closed whether the download succeeded, failed or was
            // cancelled.
            inputStream.close()
            tempAccessFile.close()
            bufferedInputStream.close()
        }
    }

    /**
     * The observer is bound to the owner's lifecycle, so it only receives updates while the owner
     * is active.
     */
    fun observer(lifecycleOwner: LifecycleOwner, observer: Observer<DownloadInfo>) {
        downloadData.observe(lifecycleOwner, observer)
    }

    /**
     * Removes every observer that was registered with this owner, not just one of them.
     */
    fun removeObserver(lifecycleOwner: LifecycleOwner) {
        downloadData.removeObservers(lifecycleOwner)
    }


}
