/*
 * Runnable capturing one HSKResourceWordDetailActivity; each run calls
 * LessonErrorCallback.runShowError with it, on whatever thread executes the run.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailTask implements Runnable {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailTask(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HSKResourceWordDetailActivity.LessonErrorCallback.runShowError(activity);
    }
}
