/*
 * Forwards a dialog click to KpNoteEditActivity.onSaveDialogPositive with the activity captured at
 * construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.KpNoteEditActivity;

public final class KpNoteEditDialogListener implements DialogInterface.OnClickListener {
    public final KpNoteEditActivity activity;

    public KpNoteEditDialogListener(KpNoteEditActivity kpNoteEditActivity) {
        this.activity = kpNoteEditActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which index, a button constant or an item position, reach the handler
        // unchanged.
        KpNoteEditActivity.onSaveDialogPositive(this.activity, dialogInterface, i);
    }
}
