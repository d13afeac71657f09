package app.hsk;

import android.content.DialogInterface;

/**
 * Dismisses the fragment's error dialog and loads the data again, as its retry button does.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final HskReadingFragment owner;
    public DialogClickListener(HskReadingFragment owner) { this.owner = owner; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        if (owner.getErrorDialog() != null) { owner.getErrorDialog().dismiss(); }
        owner.loadData();
    }
}
