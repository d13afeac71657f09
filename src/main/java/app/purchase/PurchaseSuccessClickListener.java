/*
 * Turns a click into a call to the purchase success activity's static onSuccessClick, passing the
 * captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.PurchaseSuccActivity;

public final class PurchaseSuccessClickListener implements View.OnClickListener {
    public final PurchaseSuccActivity activity;

    public PurchaseSuccessClickListener(PurchaseSuccActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseSuccActivity.onSuccessClick(this.activity, view);
    }
}
