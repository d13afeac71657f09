/*
 * Handles a dialog button press by passing the captured discount purchase activity, the dialog and
 * the pressed button index, unchanged, to the static forwardRestoreErrorOk handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountRestoreErrorOkListener implements DialogInterface.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountRestoreErrorOkListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscountPremiumPurchaseActivity.forwardRestoreErrorOk(this.activity, dialogInterface, i);
    }
}
