/*
 * Turns a back-button click into a call to the discount purchase activity's static
 * forwardBackClick, passing the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountBackClickListener implements View.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountBackClickListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscountPremiumPurchaseActivity.forwardBackClick(this.activity, view);
    }
}
