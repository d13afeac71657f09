/*
 * Adapts a View click to the static HSKFilterActivity.onBackClick by capturing the activity and
 * passing it with the clicked view.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKFilterActivity;

/**
 * Forwards clicks to {@link HSKFilterActivity#onBackClick}.
 */
public final class HSKFilterClick implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor with no null check, so every click passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.HSKFilterActivity activity;

    public HSKFilterClick(com.dorsara.cn.ui.story.activity.HSKFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        HSKFilterActivity.onBackClick(activity, view);
    }
}
