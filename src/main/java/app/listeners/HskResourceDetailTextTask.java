/*
 * Runnable holding one HSKResourceWordDetailActivity and one string, both fixed at construction;
 * each run passes the two to LessonOpenCallback.runOpenLesson on whatever thread executes it.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailTextTask implements Runnable {
    public final HSKResourceWordDetailActivity activity;
    public final String text;

    public HskResourceDetailTextTask(HSKResourceWordDetailActivity activity, String s) {
        this.activity = activity;
        this.text = s;
    }

    @Override
    public final void run() {
        HSKResourceWordDetailActivity.LessonOpenCallback.runOpenLesson(activity, text);
    }
}
