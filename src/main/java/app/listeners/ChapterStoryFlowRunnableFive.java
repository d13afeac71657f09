/*
 * Packages one ChapterStoryActivity as a Runnable whose run() hands it to the static
 * DownloadStatusCallback.hideLoading, so that call can be passed wherever a Runnable is taken.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.DownloadStatusListener.DownloadStatusCallback;

/**
 * Runs {@link DownloadStatusCallback#hideLoading} for the captured activity.
 */
public final class ChapterStoryFlowRunnableFive implements Runnable {
    /**
     * Set once in the constructor with no null check, so every run() passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity;

    public ChapterStoryFlowRunnableFive(com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DownloadStatusCallback.hideLoading(activity);
    }
}
