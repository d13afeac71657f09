/*
 * Turns a monthly-option click into a call to the global purchase activity's static
 * dispatchMonthlyClick, passing the captured activity and the clicked view.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalMonthlyClickListener implements View.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalMonthlyClickListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalPremiumPurchaseActivity.dispatchMonthlyClick(this.activity, view);
    }
}
