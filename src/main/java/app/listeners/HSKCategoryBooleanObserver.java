/*
 * Adapts a LiveData Boolean observer to a static HSKCategoryListActivity method by capturing the
 * activity and passing each emitted value on.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity;

/**
 * Boolean observer forwarding to {@link HSKCategoryListActivity#onProgressChanged}.
 */
public final class HSKCategoryBooleanObserver implements androidx.lifecycle.Observer<Boolean> {
    public final com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity;

    public HSKCategoryBooleanObserver(com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean inProgress) {
        // The boxed Boolean is passed on without unboxing, so a null emitted value reaches
        // onProgressChanged as null instead of failing here.
        HSKCategoryListActivity.onProgressChanged(activity, inProgress);
    }
}
