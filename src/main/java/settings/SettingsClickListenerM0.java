/*
 * Click listener that keeps the SettingsActivity given at construction and forwards each click,
 * with the clicked view, to the static SettingsActivity.onProfileClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerM0 implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsClickListenerM0(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onProfileClick(this.activity, view);
    }
}
