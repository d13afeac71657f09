/*
 * Routes a view click to the static FlashCardActivity.handleWordAudio, passing the activity
 * captured at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardClickListenerAlt implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final FlashCardActivity activity;

    public FlashCardClickListenerAlt(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.handleWordAudio(this.activity, view);
    }
}
