/*
 * Routes a view click to the static AIReviewChooseActivity.onWordReviewClickView, passing the
 * activity captured at construction together with the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.AIReviewChooseActivity;

public final class AIReviewChooseClickListenerAlt implements View.OnClickListener {
    /**
     * A strong reference, so the activity stays reachable for as long as this listener is
     * registered on a view.
     */
    public final AIReviewChooseActivity activity;

    public AIReviewChooseClickListenerAlt(AIReviewChooseActivity aIReviewChooseActivity) {
        this.activity = aIReviewChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AIReviewChooseActivity.onWordReviewClickView(this.activity, view);
    }
}
