/*
 * Packages one ChapterStoryActivity as a Runnable whose run() hands it to the static
 * StatusCallback.hideLoading, so the call can be passed wherever a Runnable is taken.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.StatusCallback;

/**
 * Runs {@link StatusCallback#hideLoading} for the captured activity.
 */
public final class ChapterStoryRunnableOne implements Runnable {
    /**
     * Set once in the constructor with no null check, so every run() passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity;

    public ChapterStoryRunnableOne(com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StatusCallback.hideLoading(activity);
    }
}
