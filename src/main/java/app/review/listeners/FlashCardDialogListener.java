/*
 * Forwards a dialog button or item click to FlashCardActivity.onHintDialog together with the
 * activity captured at construction.
 */
package app.review.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardDialogListener implements DialogInterface.OnClickListener {
    public final FlashCardActivity activity;

    public FlashCardDialogListener(FlashCardActivity flashCardActivity) {
        this.activity = flashCardActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the which index from DialogInterface.OnClickListener, a button constant
        // or an item position, are passed on unchanged.
        FlashCardActivity.onHintDialog(this.activity, dialogInterface, i);
    }
}
