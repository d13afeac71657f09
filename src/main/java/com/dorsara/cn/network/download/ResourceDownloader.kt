/*
 * Runs a batch of resource downloads through DorsaRaDownloader and publishes their combined
 * progress as one TasksDownloadInfo in LiveData. start attaches the observer, creates one request
 * per resource, hooks a status observer to each and only then starts them. Each terminal status
 * goes to updateValue, which bumps a count on the main thread and has changeTaskState set state 2
 * once every resource is accounted for, or 1 otherwise. keyMap records per url whether it has been
 * counted yet.
 */
package com.dorsara.cn.network.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import app.util2.logTag
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResourceDownloader(var resources: List<ResourceFile>) {
    val totalSize = resources.size
    private val resourcedownloadInfo = MutableLiveData<TasksDownloadInfo>()

    init {
        // postValue hands the value over on the main thread later, so the coroutines below return
        // early if they run before this first value arrives.
        resourcedownloadInfo.postValue(TasksDownloadInfo(total = AtomicInteger(totalSize)))
    }


    /**
     * The lock covers only the launch; the counting itself runs in coroutines on the main thread,
     * one at a time. Example: with total 3, two successes and one failure give 2 + 1 == 3, so the
     * state becomes 2.
     */
    @Synchronized
    private fun updateValue(success: Boolean, notFoundUrl: String? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            val info = resourcedownloadInfo.value?:return@launch
            if (success) {
                info.sucessCount.incrementAndGet()
            } else {
                info.failedCount.incrementAndGet()
                notFoundUrl?.let {
                    info.notFountFileSet.add(it)
                }
            }
            if (info.failedCount.get() + info.sucessCount.get() == info.total.get()) {
                changeTaskState(2)
            } else {
                changeTaskState(1)
            }
        }

    }

    private fun changeTaskState(int:Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val info = resourcedownloadInfo.value?:return@launch
            info.state = int
            resourcedownloadInfo.postValue(info)
        }
    }

    /**
     * Clears requests through removeAll and marks state 3; the counts are left as they are.
     */
    fun cancel() {
        DorsaRaDownloader.removeAll()
        changeTaskState(3)
    }

    var keyMap = ConcurrentHashMap<String,Boolean>()
    fun start(owner: LifecycleOwner, observe: Observer<TasksDownloadInfo>) {
        resourcedownloadInfo.observe(owner, observe)
        // An empty list gets 2 at once, because no status will ever arrive to finish it.
        changeTaskState(if (totalSize == 0) 2 else 1)
        val queue = resources.map {
            val scope = DorsaRaDownloader.request(it.url, it.path)
            keyMap[it.url] = false
            // A null request counts as one failure with no not-found url.
            if (scope == null) {
                if (keyMap[it.url] == false) {
                    keyMap[it.url] = true
                    updateValue(false)
                }
            } else {
                scope.observer(owner) {
                    when(it.status) {
                        5 -> {
                            if (keyMap[it.url] == false) {
                                keyMap[it.url] = true
                                updateValue(true)
                            }
                        }
                        4 -> {
                            if (keyMap[it.url] == false) {
                                keyMap[it.url] = true
                                logTag("下载失败  ${scope.url}", "lesson_download")
                                if (it.isNotFoundError) {
                                    updateValue(false, it.url)

                                } else {
                                    updateValue(false, null)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            scope
        }

        queue.forEach {
            it?.start()
        }

    }

}
