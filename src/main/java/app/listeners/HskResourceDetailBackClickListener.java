/*
 * Click listener bound to one HSKResourceWordDetailActivity; each click passes that activity and
 * the clicked view on to HSKResourceWordDetailActivity.onBackClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailBackClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailBackClickListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        HSKResourceWordDetailActivity.onBackClick(activity, it);
    }
}
