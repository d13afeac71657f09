/*
 * Routes a click to FlashCardActivity.handleItemClick with the activity and the ResourceItem bound
 * at construction, followed by the clicked view.
 */
package app.review.listeners;

import android.view.View;

import app.model4.ResourceItem;
import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardItemClickListenerAlt implements View.OnClickListener {
    public final FlashCardActivity activity;
    /**
     * Fixed per listener, so each list entry needs its own instance carrying its own item.
     */
    public final ResourceItem item;

    public FlashCardItemClickListenerAlt(FlashCardActivity flashCardActivity, ResourceItem resourceItem) {
        this.activity = flashCardActivity;
        this.item = resourceItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.handleItemClick(this.activity, this.item, view);
    }
}
