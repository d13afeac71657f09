/*
 * LiveData observer that routes every TasksDownloadInfo update to the static
 * DownloadViewModel.handleDownloadInfo, together with the view model and the two callbacks fixed
 * at construction: one two-argument callback for results and one single-argument callback for
 * errors.
 */
package download;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.download.TasksDownloadInfo;

public final class ObserverDispatcher implements Observer<TasksDownloadInfo> {
    public final DownloadViewModel helper;
    public final Function2 onResult;
    public final Function1 onError;
    public ObserverDispatcher(DownloadViewModel helper, Function2 onResult, Function1 onError) {
        this.helper = helper;
        this.onResult = onResult;
        this.onError = onError;
    }
    @Override public void onChanged(TasksDownloadInfo o) { DownloadViewModel.handleDownloadInfo(this.helper, this.onResult, this.onError, o); }
}
