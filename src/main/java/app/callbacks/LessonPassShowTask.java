/*
 * Runnable that keeps a LessonPassBinding and a LessonPassActivity and, on run, passes both to the
 * static LessonPassActivity.playIntroAnimation.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.LessonPassActivity;

import app.databinding.LessonPassBinding;

/**
 * Persistent binding for {@code LessonPassActivity#playIntroAnimation}.
 */
public final class LessonPassShowTask implements Runnable {

    public final LessonPassBinding lesson;
    public final LessonPassActivity activity;

    public LessonPassShowTask(LessonPassBinding lesson, LessonPassActivity activity) {
        this.lesson = lesson;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The argument order is binding, then activity, the same order as the constructor.
        LessonPassActivity.playIntroAnimation(lesson, activity);
    }
}
