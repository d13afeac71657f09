/*
 * Casts each emitted value to BubbleData and passes it to KpWordActivity.showWordBubble with the
 * activity captured at construction.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import app.image2.BubbleData;
import com.dorsara.cn.ui.review.KpWordActivity;

public final class KpWordResultObserver implements Observer {
    public final KpWordActivity activity;

    public KpWordResultObserver(KpWordActivity kpWordActivity) {
        this.activity = kpWordActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Null passes through the cast; any other type throws ClassCastException.
        KpWordActivity.showWordBubble(this.activity, (BubbleData) obj);
    }
}
