/*
 * Turns a click on the only-year card into a call to the discount purchase activity's static
 * forwardOnlyYearCardClick, passing the captured activity and the clicked view.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountOnlyYearCardClickListener implements View.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountOnlyYearCardClickListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscountPremiumPurchaseActivity.forwardOnlyYearCardClick(this.activity, view);
    }
}
