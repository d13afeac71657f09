/*
 * Routes a click to FlashCardActivity.handleBookClick with the activity and the Uniquable bound at
 * construction, followed by the clicked view.
 */
package app.review.listeners;

import android.view.View;

import app.model4.Uniquable;
import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardBookClickListener implements View.OnClickListener {
    public final FlashCardActivity activity;
    /**
     * Fixed per listener, so each item needing its own Uniquable gets its own listener instance.
     */
    public final Uniquable uniquable;

    public FlashCardBookClickListener(FlashCardActivity flashCardActivity, Uniquable uniquable) {
        this.activity = flashCardActivity;
        this.uniquable = uniquable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.handleBookClick(this.activity, this.uniquable, view);
    }
}
