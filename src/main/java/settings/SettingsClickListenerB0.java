/*
 * Stateless click listener that forwards the clicked view to the static
 * SettingsActivity.onAudioSpeedClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerB0 implements View.OnClickListener {
    public SettingsClickListenerB0() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onAudioSpeedClick(view);
    }
}
