/*
 * Click listener holding one HSKResourceWordDetailActivity and one ResourceItem, both fixed at
 * construction; each click passes the activity, that same item and the clicked view to
 * HSKResourceWordDetailActivity.onCollectClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

import app.model4.ResourceItem;

public final class HskResourceDetailWordClickListener implements View.OnClickListener {
    public final HSKResourceWordDetailActivity activity;
    public final ResourceItem word;

    public HskResourceDetailWordClickListener(HSKResourceWordDetailActivity activity, ResourceItem word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        HSKResourceWordDetailActivity.onCollectClick(activity, word, view);
    }
}
