/*
 * Forwards a dialog click to KpNoteEditActivity.onSaveDialogNegative with the activity captured at
 * construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.KpNoteEditActivity;

public final class KpNoteEditDialogListenerAlt implements DialogInterface.OnClickListener {
    public final KpNoteEditActivity activity;

    public KpNoteEditDialogListenerAlt(KpNoteEditActivity kpNoteEditActivity) {
        this.activity = kpNoteEditActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which index, a button constant or an item position, reach the handler
        // unchanged.
        KpNoteEditActivity.onSaveDialogNegative(this.activity, dialogInterface, i);
    }
}
