/*
 * Runnable that holds one AnimatorSet and on run hands it to the static
 * LessonPassActivity.startSetB, without keeping any activity reference.
 */
package app.callbacks;

import android.animation.AnimatorSet;

import com.dorsara.cn.ui.common.LessonPassActivity;

/**
 * Persistent forwarder for {@code LessonPassActivity#startSetB}.
 */
public final class LessonPassAnimatorEndTask implements Runnable {

    /**
     * Fixed at construction; repeated runs reuse this set.
     */
    public final AnimatorSet animators;

    public LessonPassAnimatorEndTask(AnimatorSet animators) {
        this.animators = animators;
    }

    @Override
    public final void run() {
        LessonPassActivity.startSetB(animators);
    }
}
