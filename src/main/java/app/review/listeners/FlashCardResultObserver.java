/*
 * Casts each emitted value to BubbleData and passes it to FlashCardActivity.showBubble together
 * with the activity captured at construction.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import app.image2.BubbleData;
import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardResultObserver implements Observer {
    public final FlashCardActivity activity;

    public FlashCardResultObserver(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Null passes through the cast; any other type throws ClassCastException.
        FlashCardActivity.showBubble(this.activity, (BubbleData) obj);
    }
}
