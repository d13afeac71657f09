/*
 * Turns a support-button click into a call to the global purchase activity's static
 * dispatchSupportClick, passing the captured activity and the clicked view.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalSupportClickListener implements View.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalSupportClickListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalPremiumPurchaseActivity.dispatchSupportClick(this.activity, view);
    }
}
