/*
 * Click listener tied to one DailyAttendanceActivity and one StreakShareCard; every click passes
 * the activity, that card and the clicked view, in that order, to
 * DailyAttendanceItemHandler.onShareClicked.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.DailyAttendanceActivity;
import com.dorsara.cn.ui.common.DailyAttendanceActivity.DailyAttendanceItemHandler;

import share.StreakShareCard;

/**
 * Persistent binding for {@code DailyAttendanceActivity.DailyAttendanceItemHandler#onShareClicked}.
 */
public final class DailyAttendanceClickListener implements View.OnClickListener {

    public final DailyAttendanceActivity activity;
    /**
     * Fixed when the listener is built, so each card needs its own listener instance for its
     * clicks to refer to it.
     */
    public final StreakShareCard item;

    public DailyAttendanceClickListener(DailyAttendanceActivity activity, StreakShareCard item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DailyAttendanceItemHandler.onShareClicked(activity, item, view);
    }
}
