/*
 * Dismiss handler for a CategoryFilterDialog. On each dismissal, whatever its cause, it passes
 * three things to CategoryFilterDialogFactory.onDismissListener: the captured Function1 callback,
 * the dialog it holds and the dismissed DialogInterface.
 */
package app.filter;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DictionaryDismissListener implements DialogInterface.OnDismissListener {
    public final Function1 callback;
    public final CategoryFilterDialog host;

    public DictionaryDismissListener(Function1 callback, CategoryFilterDialog host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CategoryFilterDialog.CategoryFilterDialogFactory.onDismissListener(callback, host, dialog);
    }
}
