/*
 * Click listener bound to one ChapterStoryActivity; each click passes that activity and the
 * clicked view on to the static ChapterStoryActivity.onHeaderClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity;

public final class ChapterStoryHeaderClickListener implements View.OnClickListener {
    public final ChapterStoryActivity activity;

    public ChapterStoryHeaderClickListener(ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChapterStoryActivity.onHeaderClick(activity, view);
    }
}
