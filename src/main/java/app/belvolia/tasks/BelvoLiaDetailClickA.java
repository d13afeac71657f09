/*
 * Click listener bound to one BelvoLiaDetailActivity. Each click calls the static playAudioClick
 * with that activity and the clicked view, and adds no logic of its own.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;

public final class BelvoLiaDetailClickA implements View.OnClickListener {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailClickA(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaDetailActivity.playAudioClick(this.activity, view);
    }
}
