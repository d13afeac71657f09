/*
 * Routes a click to FlashCardActivity.openWordDetailBridge with the activity and the ResourceItem
 * bound at construction, followed by the clicked view.
 */
package app.review.listeners;

import android.view.View;

import app.model4.ResourceItem;
import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardItemClickListener implements View.OnClickListener {
    public final FlashCardActivity activity;
    /**
     * Fixed per listener, so each list entry needs its own instance carrying its own item.
     */
    public final ResourceItem item;

    public FlashCardItemClickListener(FlashCardActivity flashCardActivity, ResourceItem resourceItem) {
        this.activity = flashCardActivity;
        this.item = resourceItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.openWordDetailBridge(this.activity, this.item, view);
    }
}
