/*
 * Turns a restore-button click into a call to the global purchase activity's static
 * dispatchRestoreClick, passing the captured activity and the clicked view.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalRestoreClickListener implements View.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalRestoreClickListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalPremiumPurchaseActivity.dispatchRestoreClick(this.activity, view);
    }
}
