/*
 * Runnable capturing one ReadingSummaryActivity; each run calls
 * LessonLoadCallback.onLessonNetworkError with it, on whatever thread executes the run.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity;

public final class ReadingSummaryNetworkErrorTask implements Runnable {
    public final ReadingSummaryActivity activity;

    public ReadingSummaryNetworkErrorTask(ReadingSummaryActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        ReadingSummaryActivity.LessonLoadCallback.onLessonNetworkError(this.activity);
    }
}
