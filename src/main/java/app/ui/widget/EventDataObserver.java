/*
 * Holds no state; each TasksDownloadInfo update goes straight to DownloadHelper.onTasksUpdated.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.download.TasksDownloadInfo;

public final class EventDataObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        DownloadHelper.onTasksUpdated((TasksDownloadInfo) value);
    }
}
