/*
 * Click listener that captures a CharWord and the BelvoLiaDetailActivity that shows it. Each click
 * forwards both, with the clicked view, to toggleCollectClick in the order bean, activity, view.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.bean.unproguard.belvolia.CharWord;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;

public final class BelvoLiaDetailClickB implements View.OnClickListener {
    public final CharWord bean;
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailClickB(CharWord bean, BelvoLiaDetailActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaDetailActivity.toggleCollectClick(this.bean, this.activity, view);
    }
}
