/*
 * Stateless click listener that forwards the clicked view to the static
 * SettingsActivity.onDisplayClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerC0 implements View.OnClickListener {
    public SettingsClickListenerC0() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onDisplayClick(view);
    }
}
