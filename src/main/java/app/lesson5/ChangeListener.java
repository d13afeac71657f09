/*
 * Adapts a lifecycle Observer to a stored ResultCallback: each change is cast to TasksDownloadInfo
 * and passed, with the callback, to BelvoLiaViewModel.onDownloadInfoChanged.
 */
package app.lesson5;

import app.belvolia.manager.ResultCallback;

import app.download.TasksDownloadInfo;

import androidx.lifecycle.Observer;

public final class ChangeListener<T> implements Observer<T> {
    public final ResultCallback target;

    public ChangeListener(ResultCallback target) {
        this.target = target;
    }


    @Override
    public final void onChanged(T t) {
        BelvoLiaViewModel.onDownloadInfoChanged(target, (TasksDownloadInfo) t);
    }
}
