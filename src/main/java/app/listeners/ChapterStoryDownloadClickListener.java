/*
 * Click listener bound to one ChapterStoryActivity; each click passes that activity and the
 * clicked view on to the static ChapterStoryActivity.onDownloadClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity;

public final class ChapterStoryDownloadClickListener implements View.OnClickListener {

    final public ChapterStoryActivity activity;

    public ChapterStoryDownloadClickListener(ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChapterStoryActivity.onDownloadClick(activity, view);
    }
}
