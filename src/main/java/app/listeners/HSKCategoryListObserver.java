/*
 * Adapts a LiveData observer of a raw List to the static
 * HSKCategoryListActivity.onLessonListChanged, passing the captured activity with each emitted
 * list.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity;

/**
 * List observer forwarding to {@link HSKCategoryListActivity#onLessonListChanged}.
 */
public final class HSKCategoryListObserver implements androidx.lifecycle.Observer<java.util.List> {
    public final com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity;

    public HSKCategoryListObserver(com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(java.util.List lessons) {
        // The list is raw and passed as is, with no element type check, copy or null check, so the
        // static method receives the emitted object itself.
        HSKCategoryListActivity.onLessonListChanged(activity, lessons);
    }
}
