/*
 * Forwards a dialog click to KpWordActivity.onNoteConfirmClick together with the activity captured
 * at construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.KpWordActivity;

public final class KpWordDialogListener implements DialogInterface.OnClickListener {
    public final KpWordActivity activity;

    public KpWordDialogListener(KpWordActivity kpWordActivity) {
        this.activity = kpWordActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which index, a button constant or an item position, are passed on
        // unchanged.
        KpWordActivity.onNoteConfirmClick(this.activity, dialogInterface, i);
    }
}
