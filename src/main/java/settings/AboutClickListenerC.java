/*
 * Stateless click listener that passes only the clicked view to the static
 * AboutActivity.openPrivacyBridge, so it keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AboutActivity;

public final class AboutClickListenerC implements View.OnClickListener {
    public AboutClickListenerC() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity.openPrivacyBridge(view);
    }
}
