/*
 * Packages one ChapterStoryActivity as a Runnable whose run() hands it to the static
 * ReadingStatusCallback.showToast, so the call can be passed wherever a Runnable is taken.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.ReadingStatusCallback;

/**
 * Runs {@link ReadingStatusCallback#showToast} for the captured activity.
 */
public final class ChapterStoryRunnableThree implements Runnable {
    /**
     * Set once in the constructor with no null check, so every run() passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity;

    public ChapterStoryRunnableThree(com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadingStatusCallback.showToast(activity);
    }
}
