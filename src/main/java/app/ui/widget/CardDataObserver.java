/*
 * Forwards each TasksDownloadInfo update to DownloadHelper.onTasksChanged, along with the
 * callback, key, item list and lifecycle owner captured at construction; none of these fields is
 * reassigned afterwards.
 */
package app.ui.widget;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.belvolia.manager.ResultCallback;
import app.download.TasksDownloadInfo;

import java.util.List;

public final class CardDataObserver implements Observer {
    public final ResultCallback callback;
    public final String key;
    public final List items;
    public final LifecycleOwner lifecycleOwner;

    public CardDataObserver(ResultCallback callback, String key, List items, LifecycleOwner lifecycleOwner) {
        this.callback = callback;
        this.key = key;
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a TasksDownloadInfo fails this cast with ClassCastException before
        // the helper is called.
        DownloadHelper.onTasksChanged(this.callback, this.key, this.items, this.lifecycleOwner, (TasksDownloadInfo) value);
    }
}
