/*
 * Forwards a dialog click to WalkManActivity.forwardWarningRetry together with the activity
 * captured at construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.WalkManActivity;

public final class WalkManDialogListener implements DialogInterface.OnClickListener {
    public final WalkManActivity activity;

    public WalkManDialogListener(WalkManActivity walkManActivity) {
        this.activity = walkManActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which index, a button constant or an item position, reach the handler
        // unchanged.
        WalkManActivity.forwardWarningRetry(this.activity, dialogInterface, i);
    }
}
