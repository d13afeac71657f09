/*
 * Click listener bound to one HSKResourceWordDetailActivity; each click passes that activity and
 * the clicked view on to HSKResourceWordDetailActivity.onNoteEditClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailNoteEditClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailNoteEditClickListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onNoteEditClick(activity, view);
    }
}
