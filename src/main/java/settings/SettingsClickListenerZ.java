/*
 * Stateless click listener that forwards the clicked view to the static
 * SettingsActivity.onAboutClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerZ implements View.OnClickListener {
    public SettingsClickListenerZ() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onAboutClick(view);
    }
}
