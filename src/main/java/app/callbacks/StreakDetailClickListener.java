/*
 * Click listener that keeps one StreakDetailActivity and, on each click, passes it and the clicked
 * view to the static StreakDetailActivity.onCloseClick.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.StreakDetailActivity;

/**
 * Persistent binding for {@code StreakDetailActivity#onCloseClick}.
 */
public final class StreakDetailClickListener implements View.OnClickListener {

    /**
     * Set at construction; every click uses this activity.
     */
    public final StreakDetailActivity activity;

    public StreakDetailClickListener(StreakDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StreakDetailActivity.onCloseClick(activity, view);
    }
}
