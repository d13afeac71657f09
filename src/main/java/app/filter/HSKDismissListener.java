package app.filter;

import android.content.DialogInterface;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Runs on every dismissal of the dialog, whatever the cause, and reports the captured dialog's
 * selected levels to the captured callback.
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
        callback.invoke(CollectionsKt.toList(host.getMCacheSelectLevel()));
    }
}
