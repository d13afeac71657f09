package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.download2.LessonResourceDownloader
import app.intent.IntentExtras
import app.model6.ResourceFile
import app.util.ActivityNavigator
import com.dorsara.cn.ui.topic.FiftyToneFlashCardActivity

/**
 * Gets a kana (or Korean letter) self-exam ready: downloads what its cards need and opens them.
 * Download states as in the lesson downloaders: 2 downloading, 5 ready, 4 failed, 6 cancelled or
 * download error, 7 no network.
 */
class FiftyToneFlashCardViewModel(val courseId: String) : ViewModel() {

    class FiftyToneFlashCardFactory(private val courseId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FiftyToneFlashCardViewModel(courseId) as T
        }
    }

    private var downloading = false
    private var downloader: LessonResourceDownloader? = null

    fun isDownloading(): Boolean = downloading

    fun cancelDownload() {
        downloading = false
        downloader?.cancel()
    }

    /**
     * With onlyRes only res is fetched; otherwise the special kana lesson lessonId comes first,
     * then its resources together with res.
     */
    fun download(owner: LifecycleOwner, lessonId: String, res: List<ResourceFile>, onlyRes: Boolean, cb: (Int) -> Unit) {
        val lessonDownloader = LessonResourceDownloader(owner, viewModelScope, courseId, lessonId, res, onlyRes)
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

    /**
     * Opens the cards of kana, shown as text (isCharacter) or played as sound. The lesson, when
     * one was needed, is already on disk with its resources.
     */
    fun startFlashCardActivity(lessonId: String, kana: List<String>, isCharacter: Boolean, isHiragana: Boolean) {
        ActivityNavigator.startActivityWithParams(
            FiftyToneFlashCardActivity::class.java,
            mapOf(
                IntentExtras.KEY_FIFTY_TONE to kana.joinToString(","),
                IntentExtras.KEY_FIFTY_TONE_MODE to isCharacter,
                IntentExtras.KEY_FIFTY_TONE_DISPLAY to isHiragana,
            )
        )
    }
}
