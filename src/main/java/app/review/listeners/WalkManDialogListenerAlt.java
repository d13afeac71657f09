/*
 * Forwards a dialog click to WalkManActivity.forwardWarningQuit together with the activity
 * captured at construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.WalkManActivity;

public final class WalkManDialogListenerAlt implements DialogInterface.OnClickListener {
    public final WalkManActivity activity;

    public WalkManDialogListenerAlt(WalkManActivity walkManActivity) {
        this.activity = walkManActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which index, a button constant or an item position, reach the handler
        // unchanged.
        WalkManActivity.forwardWarningQuit(this.activity, dialogInterface, i);
    }
}
