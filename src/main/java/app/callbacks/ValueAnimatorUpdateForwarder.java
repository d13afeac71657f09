/*
 * Animator update listener that, on every animation frame, passes the captured IncomeDetailView
 * and the running ValueAnimator to the static IncomeDetailView.handleAnimationUpdate.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.dorsara.cn.ui.common.IncomeDetailView;

/**
 * Persistent forwarder for {@code IncomeDetailView#handleAnimationUpdate}.
 */
public final class ValueAnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Set once; each frame callback targets this view.
     */
    public final IncomeDetailView owner;

    public ValueAnimatorUpdateForwarder(IncomeDetailView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        IncomeDetailView.handleAnimationUpdate(owner, animator);
    }
}
