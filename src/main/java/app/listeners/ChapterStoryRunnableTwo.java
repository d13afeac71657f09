/*
 * Packages one ChapterStoryActivity as a Runnable whose run() hands it to the static
 * ReadingStatusCallback.hideProgressBarOnly, so the call can be passed wherever a Runnable is
 * taken.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.ReadingStatusCallback;

/**
 * Runs {@link ReadingStatusCallback#hideProgressBarOnly} for the captured activity.
 */
public final class ChapterStoryRunnableTwo implements Runnable {
    /**
     * Set once in the constructor with no null check, so every run() passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity;

    public ChapterStoryRunnableTwo(com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadingStatusCallback.hideProgressBarOnly(activity);
    }
}
