/*
 * Turns a details-toggle click into a call to the global purchase activity's static
 * dispatchToggleDetails, passing the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalToggleDetailsListener implements View.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalToggleDetailsListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalPremiumPurchaseActivity.dispatchToggleDetails(this.activity, view);
    }
}
