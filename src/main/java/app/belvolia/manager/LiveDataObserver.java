/*
 * Adapts a LiveData observer to a static handler. Each emitted value is cast to TasksDownloadInfo
 * and passed to ResourceDownloadTask.handleDownloadResult, together with the downloader, key and
 * action captured at construction.
 */
package app.belvolia.manager;

import androidx.lifecycle.Observer;

import app.download.TasksDownloadInfo;

import kotlin.jvm.functions.Function0;

public final class LiveDataObserver implements Observer {
    public final LessonPackageDownloader2 target;
    public final String key;
    public final Function0 action;

    public LiveDataObserver(LessonPackageDownloader2 target, String key, Function0 action) {
        this.target = target;
        this.key = key;
        this.action = action;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(java.lang.Object value) {
        // A value of any other type throws ClassCastException here, while null passes the cast
        // unchanged.
        LessonPackageDownloader2.ResourceDownloadTask.handleDownloadResult(this.target, this.key, this.action, (TasksDownloadInfo) value);
    }
}
