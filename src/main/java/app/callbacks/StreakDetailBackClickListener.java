/*
 * Click listener that keeps one StreakDetailActivity and, on each click, passes it with the
 * clicked view to the static StreakDetailActivity.onRetryClick.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.StreakDetailActivity;

/**
 * Persistent binding for {@code StreakDetailActivity#onRetryClick}.
 */
public final class StreakDetailBackClickListener implements View.OnClickListener {

    /**
     * Assigned once; every click uses this activity.
     */
    public final StreakDetailActivity activity;

    public StreakDetailBackClickListener(StreakDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StreakDetailActivity.onRetryClick(activity, view);
    }
}
