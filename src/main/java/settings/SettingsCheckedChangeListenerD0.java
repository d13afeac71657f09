/*
 * Stateless listener that forwards the button and its new checked state to the static
 * SettingsActivity.onSoundEffectChecked. It fires on user toggles and also on setChecked calls
 * that change the state.
 */
package settings;

import android.widget.CompoundButton;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsCheckedChangeListenerD0 implements CompoundButton.OnCheckedChangeListener {
    public SettingsCheckedChangeListenerD0() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity.onSoundEffectChecked(compoundButton, isChecked);
    }
}
