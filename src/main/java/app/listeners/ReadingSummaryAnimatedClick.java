/*
 * Adapts a View click to the static ReadingSummaryActivity.bindBookShelfClick, passing the
 * captured activity, a captured ObjectAnimator and the clicked view.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity;

/**
 * Forwards clicks, together with the captured animator, to {@link ReadingSummaryActivity#bindBookShelfClick}.
 */
public final class ReadingSummaryAnimatedClick implements android.view.View.OnClickListener {
    public final com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity;
    /**
     * The same animator instance is handed over on every click, so any state it keeps between runs
     * carries from one click to the next.
     */
    public final android.animation.ObjectAnimator animator;

    public ReadingSummaryAnimatedClick(com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity, android.animation.ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Argument order is activity, animator, then view; keep it matched to the static method's
        // parameters if either side changes.
        ReadingSummaryActivity.bindBookShelfClick(activity, animator, view);
    }
}
