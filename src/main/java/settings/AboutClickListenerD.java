/*
 * Click listener that keeps the AboutActivity given at construction and forwards each click, with
 * the clicked view, to the static AboutActivity.onSettingsClickBridge.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AboutActivity;

public final class AboutClickListenerD implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutClickListenerD(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity.onSettingsClickBridge(this.activity, view);
    }
}
