/*
 * Handles a dialog button press by passing the captured discount purchase activity, the dialog and
 * the pressed button index, unchanged, to the static forwardNetworkErrorOk handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountNetworkErrorOkListener implements DialogInterface.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountNetworkErrorOkListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscountPremiumPurchaseActivity.forwardNetworkErrorOk(this.activity, dialogInterface, i);
    }
}
