/*
 * Dialog listener that forwards the dialog and the which value, with the stored ProfileActivity,
 * to ProfileActivity.onAvatarDialogClick. For list items which is the item position, and for
 * buttons it is a negative DialogInterface BUTTON_ constant.
 */
package settings;

import android.content.DialogInterface;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileDialogClickListenerG implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    public ProfileDialogClickListenerG(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileActivity.onAvatarDialogClick(this.activity, dialogInterface, which);
    }
}
