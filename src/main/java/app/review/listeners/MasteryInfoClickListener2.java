/*
 * Routes a view click to the static MasteryInfoActivity.onHeaderClick, passing the activity
 * captured at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.MasteryInfoActivity;

public final class MasteryInfoClickListener2 implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final MasteryInfoActivity activity;

    public MasteryInfoClickListener2(MasteryInfoActivity masteryInfoActivity) {
        this.activity = masteryInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MasteryInfoActivity.onHeaderClick(this.activity, view);
    }
}
