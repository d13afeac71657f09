/*
 * Runnable capturing one ChapterStoryActivity; each run calls StatusCallback.showNetworkErrorToast
 * with it, on whatever thread executes the run.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity;
import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.StatusCallback;

final public class ChapterStoryNetworkErrorTask implements Runnable {
    final public ChapterStoryActivity activity;

    public ChapterStoryNetworkErrorTask(ChapterStoryActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        StatusCallback.showNetworkErrorToast(this.activity);
    }
}
