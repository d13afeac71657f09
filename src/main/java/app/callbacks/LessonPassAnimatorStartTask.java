/*
 * Runnable holding one AnimatorSet that, when run, passes it to the static
 * LessonPassActivity.startSetC; no activity is captured.
 */
package app.callbacks;

import android.animation.AnimatorSet;

import com.dorsara.cn.ui.common.LessonPassActivity;

/**
 * Persistent forwarder for {@code LessonPassActivity#startSetC}.
 */
public final class LessonPassAnimatorStartTask implements Runnable {

    /**
     * Set once; every run forwards this same set.
     */
    public final AnimatorSet animators;

    public LessonPassAnimatorStartTask(AnimatorSet animators) {
        this.animators = animators;
    }

    @Override
    public final void run() {
        LessonPassActivity.startSetC(animators);
    }
}
