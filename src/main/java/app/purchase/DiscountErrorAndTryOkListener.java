/*
 * Handles a dialog button press by passing the captured discount purchase activity, the dialog and
 * the pressed button index, unchanged, to the static onErrorAndTryOk handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;

public final class DiscountErrorAndTryOkListener implements DialogInterface.OnClickListener {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountErrorAndTryOkListener(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscountPremiumPurchaseActivity.onErrorAndTryOk(this.activity, dialogInterface, i);
    }
}
