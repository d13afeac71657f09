/*
 * Turns a yearly-option click into a call to the global purchase activity's static
 * dispatchYearlyClick, passing the captured activity and the clicked view.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalYearlyClickListener implements View.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalYearlyClickListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalPremiumPurchaseActivity.dispatchYearlyClick(this.activity, view);
    }
}
