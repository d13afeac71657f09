/*
 * Routes a view click to the static AIReviewChooseActivity.onRetryClickView, passing the activity
 * captured at construction together with the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.AIReviewChooseActivity;

public final class AIReviewChooseClickListenerThird implements View.OnClickListener {
    /**
     * A strong reference, so the activity stays reachable for as long as this listener is
     * registered on a view.
     */
    public final AIReviewChooseActivity activity;

    public AIReviewChooseClickListenerThird(AIReviewChooseActivity aIReviewChooseActivity) {
        this.activity = aIReviewChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AIReviewChooseActivity.onRetryClickView(this.activity, view);
    }
}
