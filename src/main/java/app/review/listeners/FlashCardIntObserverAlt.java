/*
 * Relays each emitted value, cast to Integer, to FlashCardActivity.observeRemaining along with the
 * activity captured at construction.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardIntObserverAlt implements Observer {
    public final FlashCardActivity activity;

    public FlashCardIntObserverAlt(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value passes through the cast; a non-Integer value throws ClassCastException.
        FlashCardActivity.observeRemaining(this.activity, (Integer) obj);
    }
}
