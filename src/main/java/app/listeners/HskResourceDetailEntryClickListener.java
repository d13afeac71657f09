/*
 * Click listener holding one HSKResourceWordDetailActivity and one TitledItem, both fixed at
 * construction; each click passes the activity, that same item and the clicked view to
 * HSKResourceWordDetailActivity.onSourceClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

import app.model2.TitledItem;

public final class HskResourceDetailEntryClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;
    public final TitledItem entry;

    public HskResourceDetailEntryClickListener(HSKResourceWordDetailActivity activity, TitledItem titledItem) {
        this.activity = activity;
        this.entry = titledItem;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onSourceClick(activity, this.entry, view);
    }
}
