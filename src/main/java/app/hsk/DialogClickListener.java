package app.hsk;

import android.content.DialogInterface;

/**
 * Passes the dialog and the pressed button index through unchanged.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final HskReadingFragment owner;
    public DialogClickListener(HskReadingFragment owner) { this.owner = owner; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        HskReadingFragment.onErrorConfirm(owner, dialog, which);
    }
}
