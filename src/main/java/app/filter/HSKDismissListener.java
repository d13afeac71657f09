package app.filter;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Runs on every dismissal of the dialog, whatever the cause, and passes the captured callback and
 * dialog to onDismissListener.
 */
public final class HSKDismissListener implements DialogInterface.OnDismissListener {
    public final Function1 callback;
    public final LevelFilterDialog host;

    public HSKDismissListener(Function1 callback, LevelFilterDialog host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LevelFilterDialog.Builder.onDismissListener(callback, host, dialog);
    }
}
