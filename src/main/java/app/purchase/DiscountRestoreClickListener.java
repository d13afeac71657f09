/*
 * Turns a restore-button click into a call to the discount purchase activity's static
 * forwardRestoreClick, passing the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountRestoreClickListener implements View.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountRestoreClickListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscountPremiumPurchaseActivity.forwardRestoreClick(this.activity, view);
    }
}
