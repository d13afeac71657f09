/*
 * Relays each ValueAnimator frame to the static CircularProgressView.onProgressAnimation, paired
 * with the view captured at construction; the relay keeps no other state.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

public final class AnimatorUpdateRelay implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public AnimatorUpdateRelay(CircularProgressView circularProgressView) {
        this.progressView = circularProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CircularProgressView.onProgressAnimation(this.progressView, valueAnimator);
    }
}
