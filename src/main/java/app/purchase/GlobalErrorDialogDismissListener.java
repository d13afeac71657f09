/*
 * Handles a dialog button press by passing the captured global purchase activity, the dialog and
 * the pressed button index, unchanged, to the static dispatchErrorDialogDismiss handler.
 */
package app.purchase;

import android.content.DialogInterface;

import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

public final class GlobalErrorDialogDismissListener implements DialogInterface.OnClickListener {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalErrorDialogDismissListener(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GlobalPremiumPurchaseActivity.dispatchErrorDialogDismiss(this.activity, dialogInterface, i);
    }
}
