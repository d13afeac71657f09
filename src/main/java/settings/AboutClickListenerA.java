/*
 * Click listener that keeps the AboutActivity given at construction and forwards each click, with
 * the clicked view, to the static AboutActivity.onRateClickBridge.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AboutActivity;

public final class AboutClickListenerA implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutClickListenerA(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity.onRateClickBridge(this.activity, view);
    }
}
