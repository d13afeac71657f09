/*
 * Runnable that holds one AnimatorSet and, when run, passes it to the static
 * LessonPassActivity.startSetA; it keeps no activity reference.
 */
package app.callbacks;

import android.animation.AnimatorSet;

import com.dorsara.cn.ui.common.LessonPassActivity;

/**
 * Persistent forwarder for {@code LessonPassActivity#startSetA}.
 */
public final class LessonPassAnimatorCancelTask implements Runnable {

    /**
     * Captured at construction; every run uses this same set.
     */
    public final AnimatorSet animators;

    public LessonPassAnimatorCancelTask(AnimatorSet animators) {
        this.animators = animators;
    }

    @Override
    public final void run() {
        LessonPassActivity.startSetA(animators);
    }
}
