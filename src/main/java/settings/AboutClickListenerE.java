/*
 * Click listener that keeps the AboutActivity given at construction and forwards each click, with
 * the clicked view, to the static AboutActivity.onShareClickBridge.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AboutActivity;

public final class AboutClickListenerE implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutClickListenerE(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity.onShareClickBridge(this.activity, view);
    }
}
