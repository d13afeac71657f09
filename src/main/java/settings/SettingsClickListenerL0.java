/*
 * Click listener that keeps the SettingsActivity given at construction and forwards each click,
 * with the clicked view, to the static SettingsActivity.onClearCacheClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerL0 implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsClickListenerL0(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onClearCacheClick(this.activity, view);
    }
}
