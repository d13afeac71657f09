/*
 * Click listener that keeps one LessonListActivity and, on every click, passes it and the clicked
 * view to the static nested DownloadButtonFactory.onDownloadClicked method.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.LessonListActivity;
import com.dorsara.cn.ui.common.LessonListActivity.DownloadButtonFactory;

/**
 * Persistent binding for {@code LessonListActivity.DownloadButtonFactory#onDownloadClicked}.
 */
public final class LessonListHeaderClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so all views sharing this listener act on the same activity.
     */
    public final LessonListActivity activity;

    public LessonListHeaderClickListener(LessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DownloadButtonFactory.onDownloadClicked(activity, view);
    }
}
