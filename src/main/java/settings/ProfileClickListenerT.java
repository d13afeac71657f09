/*
 * Click listener that captures a ProfileActivity and its ActivityProfileBinding. Each click passes
 * both, plus the clicked view, to ProfileActivity.onCancelEditClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.ProfileActivity;

import app.databinding.ActivityProfileBinding;

public final class ProfileClickListenerT implements View.OnClickListener {
    public final ProfileActivity activity;
    /**
     * The binding is captured once at construction, and the same instance is reused for every
     * click.
     */
    public final ActivityProfileBinding item;

    public ProfileClickListenerT(ProfileActivity profileActivity, ActivityProfileBinding activityProfileBinding) {
        this.activity = profileActivity;
        this.item = activityProfileBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActivity.onCancelEditClick(this.activity, this.item, view);
    }
}
