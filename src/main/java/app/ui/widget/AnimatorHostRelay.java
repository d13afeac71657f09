/*
 * Relays each frame of a ValueAnimator to the static ColorArcProgressBar.onProgressAnimation,
 * passing the bar captured at construction together with the animator.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

public final class AnimatorHostRelay implements ValueAnimator.AnimatorUpdateListener {
    public final ColorArcProgressBar progressBar;

    public AnimatorHostRelay(ColorArcProgressBar colorArcProgressBar) {
        this.progressBar = colorArcProgressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ColorArcProgressBar.onProgressAnimation(this.progressBar, valueAnimator);
    }
}
