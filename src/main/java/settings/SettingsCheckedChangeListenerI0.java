/*
 * Checked-change listener that keeps the SettingsActivity given at construction and forwards the
 * button and its new state to SettingsActivity.onSyncChecked. A setChecked call that changes the
 * state in code triggers it as well, not only a user toggle.
 */
package settings;

import android.widget.CompoundButton;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsCheckedChangeListenerI0 implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsCheckedChangeListenerI0(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity.onSyncChecked(this.activity, compoundButton, isChecked);
    }
}
