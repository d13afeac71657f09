/*
 * Dialog listener that forwards the dialog and the which value, with the stored ProfileActivity,
 * to ProfileActivity.onBirthdayDialogClick. For list items which is the item position, and for
 * buttons it is a negative DialogInterface BUTTON_ constant.
 */
package settings;

import android.content.DialogInterface;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileDialogClickListenerI implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    public ProfileDialogClickListenerI(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileActivity.onBirthdayDialogClick(this.activity, dialogInterface, which);
    }
}
