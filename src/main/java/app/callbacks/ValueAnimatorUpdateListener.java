/*
 * Animator update listener that, on every animation frame, passes the captured AnimatedProgress
 * and the animator to the static AnimatedProgress.onAnimationUpdate.
 */
package app.callbacks;

import android.animation.ValueAnimator;

/**
 * Persistent binding for {@code AnimatedProgress#onAnimationUpdate}.
 */
public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction; every frame update targets this owner.
     */
    public final AnimatedProgress owner;

    public ValueAnimatorUpdateListener(AnimatedProgress owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimatedProgress.onAnimationUpdate(owner, animator);
    }
}
