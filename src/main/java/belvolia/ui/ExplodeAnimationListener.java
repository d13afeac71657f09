/*
 * Animation update handler: ValueAnimator calls onAnimationUpdate on each animation frame. Each
 * call passes the captured ExplodeView and the animator to ExplodeView.handleAnimationUpdate.
 */
package belvolia.ui;

import android.animation.ValueAnimator;

import com.dorsara.cn.ui.belvolia.view.ExplodeView;

public final class ExplodeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExplodeView explodeView;

    public ExplodeAnimationListener(ExplodeView explodeView) {
        this.explodeView = explodeView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ExplodeView.handleAnimationUpdate(explodeView, animator);
    }
}
