/*
 * Animator update listener that passes each frame's ValueAnimator, and with it the current
 * animated value, to HightLightView's static progress updater for the captured view.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.dorsara.cn.widget.HightLightView;

public final class HighlightAnimatorDelegate implements ValueAnimator.AnimatorUpdateListener {
    public final HightLightView highlightView;

    public HighlightAnimatorDelegate(HightLightView hightLightView) {
        this.highlightView = hightLightView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HightLightView.updateProgress(this.highlightView, valueAnimator);
    }
}
