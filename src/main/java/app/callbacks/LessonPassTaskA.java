/*
 * Runnable that holds only a LessonPassBinding and, when run, passes it to the static
 * RibbonRepeatListener.replayRibbonFirst nested in LessonPassActivity.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.LessonPassActivity.RibbonAnimator.RibbonRepeatListener;

import app.databinding.LessonPassBinding;

/**
 * Persistent binding for {@code LessonPassActivity.RibbonAnimator.RibbonRepeatListener#replayRibbonFirst}.
 */
public final class LessonPassTaskA implements Runnable {

    /**
     * The only captured state, so this task needs no activity reference.
     */
    public final LessonPassBinding lesson;

    public LessonPassTaskA(LessonPassBinding lesson) {
        this.lesson = lesson;
    }

    @Override
    public final void run() {
        RibbonRepeatListener.replayRibbonFirst(lesson);
    }
}
