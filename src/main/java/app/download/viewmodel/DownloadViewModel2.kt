/*
 * Wraps one article's lesson download controller so a screen can start, cancel and check a
 * download off the main thread. Downloads and checks launch in viewModelScope, so they stop when
 * the view model is cleared. The check's result reaches observers through showDownloadButton.
 * checkLessonUpdate sets the controller's updateLessonPackageWhenExist flag by comparing the
 * stored update time with the article's pv.
 */
package app.download.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.course2.ArticleItem
import app.download.lesson.LessonDownloadController
import app.util.CourseManager
import app.util2.logError
import com.dorsara.cn.data.database.reading.HskReadingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadViewModel2(val lifecycleOwner: LifecycleOwner,val info :ArticleItem) : ViewModel() {
    /**
     * Read once at construction, so a later course switch does not change it.
     */
    val cid = CourseManager.getCurrentCourseId()
    val downloader = LessonDownloadController(lifecycleOwner, viewModelScope, info)

    val showDownloadButton = MutableLiveData<Boolean>()

    fun cancelDownload() {
        downloader.cancel()
    }


    fun refreshDownloadButton() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val downloaded = downloader.isLessonDownloaded()
                // postValue is used because this runs on an IO thread.
                showDownloadButton.postValue(downloaded)
            } catch (e: Exception) {
                // Failures are only logged, and showDownloadButton keeps its previous value.
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

    fun startDownload(forceDownload: Boolean, showProgress: Boolean, futureListener: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            downloader.startDownload(forceDownload, showProgress, futureListener)
        }
    }

    fun checkLessonUpdate() {
        val pv = info.pv
        val localUpdateTime = HskReadingRepository().getLessonLastUpdateTime(cid, info.lid)
        // A missing local time counts as 0: local 5 with pv 7 gives true, and equal values give
        // false.
        downloader.updateLessonPackageWhenExist = (localUpdateTime ?: 0) < pv
    }


    class DownloadViewModelFactory(private val lifecycleOwner: LifecycleOwner,private val info :ArticleItem) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds DownloadViewModel2, so the cast is unchecked.
            return DownloadViewModel2(lifecycleOwner, info) as T
        }
    }
}
