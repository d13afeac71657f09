/*
 * Routes a click to KpWordActivity.onDifficultClick with the activity and the ResourceItem bound
 * at construction, followed by the clicked view.
 */
package app.review.listeners;

import android.view.View;

import app.model4.ResourceItem;
import com.dorsara.cn.ui.review.KpWordActivity;

public final class KpWordItemClickListener implements View.OnClickListener {
    public final KpWordActivity activity;
    /**
     * Fixed per listener, so each entry needs its own instance to carry its own item.
     */
    public final ResourceItem item;

    public KpWordItemClickListener(KpWordActivity kpWordActivity, ResourceItem resourceItem) {
        this.activity = kpWordActivity;
        this.item = resourceItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpWordActivity.onDifficultClick(this.activity, this.item, view);
    }
}
