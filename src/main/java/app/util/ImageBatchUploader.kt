/*
 * Uploads a batch of images chosen by content URI and reports once all of them have ended.
 * uploadImages resets the per-batch state, queues only URIs without a stored URL and checks the
 * network. It then decodes and compresses each image on the calling thread and launches one upload
 * per image in scope. Each outcome (decode failure, success, failure or exception) decrements
 * pendingCount, and the call that brings it to zero sends the status and successUrls to the
 * listener. uploadedUrls is not cleared by clearState, so URLs from earlier batches stay readable
 * through getUrlsFor.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.image2.BitmapUtils
import com.dorsara.cn.network.tasks.UploadImageTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** 批量图片上传封装：负责压缩、上传与成功 URL 聚合 */
class ImageBatchUploader(val scope: CoroutineScope) {
    companion object {
        const val STATUS_SUCCESS: Int = 0
        const val STATUS_IN_PROGRESS: Int = 1
        const val STATUS_PARTIAL_FAILURE: Int = 2
    }


    private val pendingCount = AtomicInteger(0)
    /**
     * An entry here makes later uploadImages calls skip that URI.
     */
    private val uploadedUrls = ConcurrentHashMap<Uri, String>()
    private val pendingUris = mutableListOf<Uri>()
    private var hasFailure: Boolean = false
    private var listener: UploadListener? = null

    fun setBatchUploadListener(li: UploadListener?) {
        this.listener = li
    }

    interface UploadListener {
        fun onStart()
        fun onPermissionDenied()
        fun onFinished(status: Int, urls: List<String>)
    }

    /**
     * Follows pendingUris order, not completion order, and leaves out URIs whose upload failed or
     * returned an empty URL.
     */
    val successUrls: List<String>
        get() = mutableListOf<String>().apply {
            pendingUris.forEach { uri ->
                uploadedUrls[uri]?.takeIf { it.isNotEmpty() }?.let { add(it) }
            }
        }

    private fun addPendingUris(list: List<Uri>) {
        if (list.isEmpty()) return
        list.forEach { uri ->
            if (!uploadedUrls.containsKey(uri)) {
                pendingUris.add(uri)
            }
        }
        // For example, three URIs with one already uploaded give two pending URIs and a count of
        // two.
        pendingCount.set(pendingUris.size)
    }

    fun getUrlsFor(uris: List<Uri>?): List<String> {
        if (uris.isNullOrEmpty()) return mutableListOf()
        val list = mutableListOf<String>()
        uris.forEach { uri ->
            uploadedUrls[uri]?.takeIf { it.isNotEmpty() }?.let { list.add(it) }
        }
        return list
    }

    fun clearState() {
        pendingUris.clear()
        pendingCount.set(0)
        hasFailure = false
    }

    private fun notifyIfAllDone() {
        // Only the decrement that reaches zero reports, so each queued URI has to call this
        // exactly once.
        val remain = pendingCount.decrementAndGet()
        if (remain == 0) {
            listener?.let {
                if (hasFailure) {
                    it.onFinished(STATUS_PARTIAL_FAILURE, successUrls)
                } else {
                    it.onFinished(STATUS_SUCCESS, successUrls)
                }
            }
        }
    }

    fun uploadImages(context: Context, data: List<Uri>) {
        clearState()
        addPendingUris(data)
        if (pendingUris.isEmpty()) {
            // Reached when data is empty or every URI already has a URL; those URLs are not passed
            // here and are read with getUrlsFor.
            listener?.onFinished(STATUS_SUCCESS, emptyList())
            return
        }
        listener?.onStart()

        val hasNetwork = NetworkChecker.isNetworkAvailable(context)
        if (!hasNetwork) {
            // Returns with pendingCount still set, so the batch resumes only through a new
            // uploadImages call.
            listener?.onPermissionDenied()
            return
        }

        pendingUris.forEach { uri ->
            var bitmap: Bitmap? = null
            try {
                // Only FileNotFoundException is caught here; a null decode result falls through to
                // the failure branch below.
                bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                bitmap = BitmapUtils.compressBitmap(bitmap)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (bitmap == null) {
                hasFailure = true
                // 解码失败也计入已完成，否则计数永远到不了 0
                notifyIfAllDone()
                return@forEach
            }
            val absolutePath = BitmapUtils.saveToTempFile(bitmap)
            scope.launch {
                val file = File(absolutePath)
                val tempImg = UploadImageTask.makePart(absolutePath)
                val sign = UploadImageTask.makeSign(file.length())
                val task = UploadImageTask("feedback", sign, absolutePath, tempImg)
                // Each callback records its result or failure, counts down, then deletes the temp
                // file from saveToTempFile.
                task.excute(
                    onSuccessBlock = { imgUrl ->
                        uploadedUrls[uri] = imgUrl
                        notifyIfAllDone()
                        FileUtils.deleteFile(absolutePath)
                    },
                    onFailBlock = {
                        hasFailure = true
                        notifyIfAllDone()
                        FileUtils.deleteFile(absolutePath)
                    },
                    onExceptionBlock = {
                        hasFailure = true
                        notifyIfAllDone()
                        FileUtils.deleteFile(absolutePath)
                    },
                )
            }
        }
    }
}
