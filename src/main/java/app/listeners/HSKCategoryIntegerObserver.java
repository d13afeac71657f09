/*
 * Adapts a LiveData Integer observer to the static HSKCategoryListActivity.onToastMessage, passing
 * the captured activity and each emitted value.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity;

/**
 * Integer observer forwarding to {@link HSKCategoryListActivity#onToastMessage}.
 */
public final class HSKCategoryIntegerObserver implements androidx.lifecycle.Observer<Integer> {
    public final com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity;

    public HSKCategoryIntegerObserver(com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer resId) {
        // The boxed Integer goes on without unboxing, so a null emission reaches onToastMessage as
        // null and is not turned into zero here.
        HSKCategoryListActivity.onToastMessage(activity, resId);
    }
}
