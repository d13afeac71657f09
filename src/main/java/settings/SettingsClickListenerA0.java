/*
 * Stateless click listener that forwards the clicked view to the static
 * SettingsActivity.onFeedbackClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsClickListenerA0 implements View.OnClickListener {
    public SettingsClickListenerA0() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity.onFeedbackClick(view);
    }
}
