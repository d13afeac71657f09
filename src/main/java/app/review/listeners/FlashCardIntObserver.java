/*
 * Relays each emitted value, cast to Integer, to FlashCardActivity.observeIndex along with the
 * activity captured at construction.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardIntObserver implements Observer {
    public final FlashCardActivity activity;

    public FlashCardIntObserver(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value passes through the cast; a non-Integer value throws ClassCastException.
        FlashCardActivity.observeIndex(this.activity, (Integer) obj);
    }
}
