/*
 * Adapts a View click to the static ReadingSummaryActivity.showStep2 by capturing the activity and
 * passing it together with the clicked view.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity;

/**
 * Forwards clicks to {@link ReadingSummaryActivity#showStep2}.
 */
public final class ReadingSummaryClickTwo implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor with no null check, so every click passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity;

    public ReadingSummaryClickTwo(com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        ReadingSummaryActivity.showStep2(activity, view);
    }
}
