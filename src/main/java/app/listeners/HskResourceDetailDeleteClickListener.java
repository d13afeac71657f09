/*
 * Click listener bound to one HSKResourceWordDetailActivity; each click passes that activity and
 * the clicked view on to HSKResourceWordDetailActivity.onDeleteClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailDeleteClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailDeleteClickListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onDeleteClick(activity, view);
    }
}
