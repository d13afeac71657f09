/*
 * Holds the download state for one lesson screen and drives two download paths: a
 * LessonDownloadController passed in by the caller, and a LessonDownloader built from the lesson's
 * subs. Each controller call (start, update check, attach) stores that controller in `downloader`,
 * so cancelDownload reaches the one most recently used. The LessonDownloader path needs
 * initBuncatchDownloader first; until then, check and configure do nothing. Work runs on
 * viewModelScope with Dispatchers.IO, so it is cancelled when the ViewModel is cleared.
 */
package app.download.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.course2.ArticleItem
import app.course2.Lesson
import app.download.lesson.LessonDownloadController
import app.download.lesson.LessonDownloader
import app.util.CourseManager
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadViewModel(val info: Lesson) : ViewModel() {
    /**
     * Read once at construction, so updateLessonPackage compares against the course current at
     * that moment.
     */
    val cid = CourseManager.getCurrentCourseId()
    var downloader: LessonDownloadController? = null
    var buncatchDownloader: LessonDownloader? = null
    val showDownloadButton = MutableLiveData<Boolean>()
    fun cancelDownload() {
        downloader?.cancel()
    }

    fun attachDownloader(downloader: LessonDownloadController) {
        this.downloader = downloader
        // The controller is stored for cancelDownload and cancelled at once; it is not started
        // here.
        downloader.cancel()
    }

    fun checkBuncatchDownloader() {
        viewModelScope.launch(Dispatchers.IO) {
            buncatchDownloader?.let {
                // postValue is used because this runs on an IO thread, where LiveData's setValue
                // would throw.
                showDownloadButton.postValue( it.isAllIdle(AuthManager.isAlwaysEnabled()))
            }
        }
    }
    fun initBuncatchDownloader(lifecycleOwner: LifecycleOwner){
        // With null subs, buncatchDownloader keeps its previous value, null on a first call, so
        // check and configure later skip silently.
        info.subs?.let { subs ->
            val subsInfo = subs.map { it.castIntoReadingBaseInfoEntity() }
            buncatchDownloader = LessonDownloader(lifecycleOwner,viewModelScope,subsInfo)
        }
    }

    fun startDownload(
        downloader: LessonDownloadController,
        resumeDownload: Boolean,
        futureListener: (Int) -> Unit,
    ) {
        this.downloader = downloader

        viewModelScope.launch(Dispatchers.IO) {
            downloader.startDownload(true, resumeDownload,futureListener)
        }

    }

    fun configureBuncatchDownloader(progress:(current:Int,total:Int)->Unit,futureListener:(Int)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            // Callbacks are set before startDownload so progress reported from the first moment
            // reaches them.
            buncatchDownloader?.progressCB=progress
            buncatchDownloader?.downloadListener=futureListener
            buncatchDownloader?.startDownload()
        }
    }

    fun updateLessonPackage(
        downloader: LessonDownloadController,
        info: ArticleItem,
    ) {
        this.downloader = downloader

        val pv = info.pv
        val lessonLastUpdateTime = HskReadingRepository().getLessonLastUpdateTime(cid, info.lid)
        // A stored time of 100 with pv 120 gives true; a missing stored time counts as 0, so any
        // positive pv also gives true.
        downloader.updateLessonPackageWhenExist = (lessonLastUpdateTime ?: 0) < pv
    }

    /**
     * Needed because the ViewModel takes the lesson as a constructor argument; the unchecked cast
     * holds only when modelClass is DownloadViewModel or a supertype.
     */
    class DownloadViewModelFactory(private val info: Lesson) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DownloadViewModel(info) as T
        }
    }

}
