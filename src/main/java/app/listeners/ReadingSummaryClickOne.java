/*
 * Adapts a View click to the static ReadingSummaryActivity.showStep1 by capturing the activity and
 * passing it together with the clicked view.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity;

/**
 * Forwards clicks to {@link ReadingSummaryActivity#showStep1}.
 */
public final class ReadingSummaryClickOne implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor with no null check, so every click passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity;

    public ReadingSummaryClickOne(com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        ReadingSummaryActivity.showStep1(activity, view);
    }
}
