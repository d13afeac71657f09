/*
 * Relays each ValueAnimator frame to MasteryLabel.onMasteryAnimation with the label and the
 * forward flag fixed at construction; using the other flag value needs a separate listener
 * instance.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.dorsara.cn.widget.MasteryLabel;

public final class MasteryAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MasteryLabel label;
    public final boolean forward;

    public MasteryAnimationListener(MasteryLabel masteryLabel, boolean forward) {
        this.label = masteryLabel;
        this.forward = forward;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MasteryLabel.onMasteryAnimation(this.label, this.forward, valueAnimator);
    }
}
