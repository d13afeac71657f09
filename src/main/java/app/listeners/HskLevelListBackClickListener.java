/*
 * Click listener bound to one HSKLevelListActivity; each click passes that activity and the
 * clicked view on to HSKLevelListActivity.onBackClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

public final class HskLevelListBackClickListener implements View.OnClickListener {
    public final HSKLevelListActivity activity;

    public HskLevelListBackClickListener(HSKLevelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKLevelListActivity.onBackClick(activity, view);
    }
}
