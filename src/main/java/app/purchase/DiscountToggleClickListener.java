/*
 * Turns a toggle click into a call to the discount purchase activity's static forwardToggleClick,
 * passing the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountToggleClickListener implements View.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountToggleClickListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscountPremiumPurchaseActivity.forwardToggleClick(this.activity, view);
    }
}
