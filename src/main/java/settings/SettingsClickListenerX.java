/*
 * Click listener that keeps the SettingsActivity given at construction and forwards each click,
 * with the clicked view, to the static SettingsActivity.onBackClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerX implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsClickListenerX(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onBackClick(this.activity, view);
    }
}
