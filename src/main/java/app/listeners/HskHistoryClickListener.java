/*
 * Click listener bound to one HSKHistoryActivity; each click passes that activity and the clicked
 * view to HSKHistoryActivity.onBackClicked.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKHistoryActivity;

public final class HskHistoryClickListener implements View.OnClickListener {
    public final HSKHistoryActivity activity;

    public HskHistoryClickListener(HSKHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKHistoryActivity.onBackClicked(activity, view);
    }
}
