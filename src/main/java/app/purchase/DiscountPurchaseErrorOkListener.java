/*
 * Handles a dialog button press by passing the captured discount purchase activity, the dialog and
 * the pressed button index, unchanged, to the static forwardPurchaseErrorOk handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountPurchaseErrorOkListener implements DialogInterface.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountPurchaseErrorOkListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscountPremiumPurchaseActivity.forwardPurchaseErrorOk(this.activity, dialogInterface, i);
    }
}
