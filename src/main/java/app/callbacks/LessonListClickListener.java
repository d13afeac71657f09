/*
 * Click listener that keeps one LessonListActivity and, on each click, passes it with the clicked
 * view to the static LessonListActivity.onBackButtonBridge.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.LessonListActivity;

/**
 * Persistent binding for {@code LessonListActivity#onBackButtonBridge}.
 */
public final class LessonListClickListener implements View.OnClickListener {

    /**
     * Assigned once; every click uses this activity.
     */
    public final LessonListActivity activity;

    public LessonListClickListener(LessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LessonListActivity.onBackButtonBridge(activity, view);
    }
}
