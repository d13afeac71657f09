/*
 * Click listener that keeps the DisplaySettingActivity given at construction and forwards each
 * click, with the clicked view, to the static DisplaySettingActivity.onClickSettings.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.DisplaySettingActivity;

public final class DisplaySettingClickListener implements View.OnClickListener {
    public final DisplaySettingActivity activity;

    public DisplaySettingClickListener(DisplaySettingActivity displaySettingActivity) {
        this.activity = displaySettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DisplaySettingActivity.onClickSettings(this.activity, view);
    }
}
