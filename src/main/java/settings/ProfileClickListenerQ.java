/*
 * Click listener that keeps the ProfileActivity given at construction and forwards each click,
 * with the clicked view, to the static ProfileActivity.onPasswordClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileClickListenerQ implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileClickListenerQ(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActivity.onPasswordClick(this.activity, view);
    }
}
