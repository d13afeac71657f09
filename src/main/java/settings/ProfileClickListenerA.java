/*
 * Click listener that keeps the ProfileActivity given at construction and forwards each click,
 * with the clicked view, to the static ProfileActivity.onBackClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileClickListenerA implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileClickListenerA(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActivity.onBackClick(this.activity, view);
    }
}
