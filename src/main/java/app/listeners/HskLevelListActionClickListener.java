/*
 * Click listener bound to one HSKLevelListActivity; each click passes that activity and the
 * clicked view on to HSKLevelListActivity.onActionClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

public final class HskLevelListActionClickListener implements View.OnClickListener {
    public final HSKLevelListActivity activity;

    public HskLevelListActionClickListener(HSKLevelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKLevelListActivity.onActionClick(activity, view);
    }
}
