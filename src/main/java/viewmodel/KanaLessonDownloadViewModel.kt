package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download2.LessonResourceDownloader
import app.util.CourseManager

/**
 * Downloads the special kana lesson DownloadableTalraRiaSpecialPronLessonActivity opens (its
 * package and resources, in the language's kana course). States: 2 downloading, 5 ready,
 * 4 failed, 6 cancelled or download error, 7 no network.
 */
class KanaLessonDownloadViewModel : ViewModel() {
    private var downloading = false
    private var downloader: LessonResourceDownloader? = null

    fun isDownloading(): Boolean = downloading

    fun cancel() {
        downloading = false
        downloader?.cancel()
    }

    fun download(owner: LifecycleOwner, lessonId: String, cb: (Int) -> Unit) {
        val kanaCourseId = CourseManager.getLanguagePairId() + "_kana"
        val lessonDownloader = LessonResourceDownloader(owner, viewModelScope, kanaCourseId, lessonId)
        downloader = lessonDownloader
        downloading = true
        lessonDownloader.stateCb = { state: Int ->
            if (state != 2) {
                downloading = false
            }
            cb(state)
        }
        lessonDownloader.start()
    }
}
