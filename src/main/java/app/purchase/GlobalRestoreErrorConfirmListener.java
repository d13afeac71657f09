/*
 * Handles a dialog button press by passing the captured global purchase activity, the dialog and
 * the pressed button index, unchanged, to the static dispatchRestoreErrorConfirm handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalRestoreErrorConfirmListener implements DialogInterface.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalRestoreErrorConfirmListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GlobalPremiumPurchaseActivity.dispatchRestoreErrorConfirm(this.activity, dialogInterface, i);
    }
}
