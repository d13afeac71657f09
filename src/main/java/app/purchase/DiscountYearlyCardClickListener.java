/*
 * Turns a yearly-card click into a call to the discount purchase activity's static
 * forwardYearlyCardClick, passing the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountYearlyCardClickListener implements View.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountYearlyCardClickListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscountPremiumPurchaseActivity.forwardYearlyCardClick(this.activity, view);
    }
}
