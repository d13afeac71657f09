/*
 * Runnable that captures a LessonPassBinding and a LessonPassActivity and, when run, passes both
 * to the static LessonPassActivity.playResultAnimation.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.LessonPassActivity;

import app.databinding.LessonPassBinding;

/**
 * Persistent binding for {@code LessonPassActivity#playResultAnimation}.
 */
public final class LessonPassDismissTask implements Runnable {

    public final LessonPassBinding lesson;
    public final LessonPassActivity activity;

    public LessonPassDismissTask(LessonPassBinding lesson, LessonPassActivity activity) {
        this.lesson = lesson;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The binding comes before the activity here, matching the order of the constructor.
        LessonPassActivity.playResultAnimation(lesson, activity);
    }
}
