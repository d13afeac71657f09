/*
 * Stateless click listener that forwards the clicked view to the static
 * SettingsActivity.onServersClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerJ0 implements View.OnClickListener {
    public SettingsClickListenerJ0() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onServersClick(view);
    }
}
