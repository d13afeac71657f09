/*
 * Routes a view click to the static DifficultKpListActivity.onBackClick, passing the activity
 * captured at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.DifficultKpListActivity;

public final class DifficultKpListClickListener implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while the listener is registered.
     */
    public final DifficultKpListActivity activity;

    public DifficultKpListClickListener(DifficultKpListActivity difficultKpListActivity) {
        this.activity = difficultKpListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DifficultKpListActivity.onBackClick(this.activity, view);
    }
}
