/*
 * Dismiss handler that runs on each dismissal of the dialog it is set on. It passes three values
 * to BelvoliaSettingBuilder.onDismissClick: the captured BelvoliaSettingBuilder, the
 * BelvoliaSettingDialog and the dismissed DialogInterface.
 */
package belvolia.ui;

import android.content.DialogInterface;

public final class LessonDismissListener implements DialogInterface.OnDismissListener {
    public final BelvoliaSettingDialog.BelvoliaSettingBuilder dismissActions;
    public final BelvoliaSettingDialog host;

    public LessonDismissListener(BelvoliaSettingDialog.BelvoliaSettingBuilder dismissActions, BelvoliaSettingDialog host) {
        this.dismissActions = dismissActions;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BelvoliaSettingDialog.BelvoliaSettingBuilder.onDismissClick(dismissActions, host, dialog);
    }
}
