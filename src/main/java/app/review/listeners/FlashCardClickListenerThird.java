/*
 * Routes a view click to the static FlashCardActivity.handleCardClick, passing the activity
 * captured at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardClickListenerThird implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final FlashCardActivity activity;

    public FlashCardClickListenerThird(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.handleCardClick(this.activity, view);
    }
}
