/*
 * Click listener that keeps the ChangeProfileActivity given at construction and forwards each
 * click, with the clicked view, to the static ChangeProfileActivity.onBackClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.ChangeProfileActivity;

public final class ChangeProfileClickListenerJ implements View.OnClickListener {
    public final ChangeProfileActivity activity;

    public ChangeProfileClickListenerJ(ChangeProfileActivity changeProfileActivity) {
        this.activity = changeProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangeProfileActivity.onBackClick(this.activity, view);
    }
}
