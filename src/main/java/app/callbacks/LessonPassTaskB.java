/*
 * Runnable that holds only a LessonPassBinding and, on run, hands it to the static
 * RibbonRepeatListener.replayRibbonSecond nested in LessonPassActivity.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.LessonPassActivity.RibbonAnimator.RibbonRepeatListener;

import app.databinding.LessonPassBinding;

/**
 * Persistent binding for {@code LessonPassActivity.RibbonAnimator.RibbonRepeatListener#replayRibbonSecond}.
 */
public final class LessonPassTaskB implements Runnable {

    /**
     * The sole captured value, fixed at construction; no activity is kept.
     */
    public final LessonPassBinding lesson;

    public LessonPassTaskB(LessonPassBinding lesson) {
        this.lesson = lesson;
    }

    @Override
    public final void run() {
        RibbonRepeatListener.replayRibbonSecond(lesson);
    }
}
