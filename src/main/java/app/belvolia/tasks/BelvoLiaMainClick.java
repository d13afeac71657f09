/*
 * Click listener tied to one BelvoLiaMainActivity. It passes every click, with the clicked view,
 * to the static onLogClick handler.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;

public final class BelvoLiaMainClick implements View.OnClickListener {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainClick(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaMainActivity.onLogClick(this.activity, view);
    }
}
