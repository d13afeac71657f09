/*
 * Click listener bound to one HSKResourceWordDetailActivity; each click passes that activity and
 * the clicked view on to HSKResourceWordDetailActivity.onWordAudioClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailAudioClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailAudioClickListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onWordAudioClick(activity, view);
    }
}
