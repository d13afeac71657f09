/*
 * Adapts a View click to the static HSKCategoryListActivity.onScrollToTopClick by capturing the
 * activity and passing it together with the clicked view.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity;

/**
 * Forwards clicks to {@link HSKCategoryListActivity#onScrollToTopClick}.
 */
public final class HSKCategoryScrollToTopClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor with no null check, so every click passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity;

    public HSKCategoryScrollToTopClickListener(com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        HSKCategoryListActivity.onScrollToTopClick(activity, view);
    }
}
