/*
 * Runs one ResourcePreloader at a time and passes each state it reports to the caller's callback
 * on the main dispatcher, while keeping a downloading flag the screen can query or override. It
 * also builds a ReviewSession for the current course from the AI review kpids of kind 1 when
 * isword is true, or kind 2 otherwise.
 */
package app.review2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.ReviewSession
import app.model2.Word
import app.util.AiReviewManager
import app.util.CourseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preload.ResourcePreloader

class ProcessViewModel:ViewModel() {
    private var downloading = false
    private var processor:ResourcePreloader<out Word>? =null
    fun cancel(){
        downloading = false
        processor?.cancel()
    }
    fun <T:Word>startProcessing(processor: ResourcePreloader<T>,cb:(Int)->Unit){
        // The callback is installed before start() so that no early state report is lost; states 4
        // to 7 drop the stored reference, so a later cancel() only clears the flag.
        processor.stateCb = {
            // these states end the current processing
            if(it == 4 || it == 5 || it == 6 || it == 7){
                downloading = false
                this.processor = null
            }
            viewModelScope.launch(Dispatchers.Main) {
                cb(it)
            }
        }
        this.processor=processor
        downloading = true
        this.processor?.start()
    }
    fun buildInfo(isword:Boolean):ReviewSession{
        return ReviewSession(CourseManager.getCurrentCourseId(),AiReviewManager.getReviewKpids(CourseManager.getCurrentCourseId(),if (isword) 1 else 2),mutableSetOf())
    }

    fun isDownloading(): Boolean {
        return downloading
    }

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }
}
