/*
 * Scroll listener for a NestedScrollView that forwards each scroll change, along with the captured
 * LessonListActivity, to the static LessonListActivity.onScrollBridge.
 */
package app.callbacks;

import androidx.core.widget.NestedScrollView;

import com.dorsara.cn.ui.common.LessonListActivity;

/**
 * Persistent binding for {@code LessonListActivity#onScrollBridge}.
 */
public final class LessonListScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final LessonListActivity activity;

    public LessonListScrollListener(LessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Arguments keep the framework's order, activity first: new x and y offsets, then the
        // previous x and y offsets.
        LessonListActivity.onScrollBridge(activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
