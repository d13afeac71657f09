/*
 * Dialog listener that forwards the dialog and the which value, with the stored SettingsActivity,
 * to SettingsActivity.onLanguageDialogClick. For list items which is the item position, and for
 * buttons it is a negative DialogInterface BUTTON_ constant.
 */
package settings;

import android.content.DialogInterface;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsDialogClickListenerW implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public SettingsDialogClickListenerW(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity.onLanguageDialogClick(this.activity, dialogInterface, which);
    }
}
