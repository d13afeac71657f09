package app.lesson4

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download2.CourseDownloader
import app.model2.Topic
import app.util.CourseManager
import app.util.StreakGuardManager

class DownloadViewModel : ViewModel() {
    var downloading = false
    var courseId = CourseManager.getCurrentCourseId()
    private var task: CourseDownloader? = null

    fun startDownload(
        lifecycleOwner: LifecycleOwner,
        topics: List<Topic>,
        cb: (Int) -> Unit
    ) {

        val downloader = CourseDownloader(lifecycleOwner, viewModelScope, courseId, topics)
        // Reaching any of these states clears both fields before the caller's callback runs.
        downloader.stateCb = { err ->
            // states 4, 5 and 6 end the running task
            if (err == 4 || err == 5 || err == 6) {
                downloading = false
                task = null
            }
            cb.invoke(err)
        }
        // The task is stored and flagged before start, so a terminal state reported during start
        // clears the fields instead of being overwritten.
        task = downloader
        downloading = true
        downloader.start()
    }

    /**
     * The task reference stays set here. Only the callback's states 4, 5 or 6 drop it.
     */
    fun stopDownload() {
        downloading = false
        task?.cancel()
    }

    fun openTopic(idx: Int) {
        val extra = Bundle()
        extra.putInt("key_topic_flat_index", idx)
        extra.putInt("intent_next_activity_code", 4)
        StreakGuardManager.openNextActivity(false, extra)
    }
}
