/*
 * Click listener bound to one HSKResourceWordDetailActivity; each click passes that activity and
 * the clicked view on to the static HSKResourceWordDetailActivity.onNoteWriteClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailNoteWriteClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailNoteWriteClickListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onNoteWriteClick(activity, view);
    }
}
