/*
 * Runnable that captures eight arguments when it is built and later replays them, in the same
 * order, to DailyAttendanceActivity.postAdjustHeight when run.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.DailyAttendanceActivity;

/**
 * Persistent binding for {@code DailyAttendanceActivity#postAdjustHeight}.
 */
public final class DailyAttendanceTask implements Runnable {

    public final DailyAttendanceActivity activity;
    /**
     * Boxed, so it can hold null; it is passed through as is.
     */
    public final Integer position;
    public final View anchor;
    public final float offset;
    public final int width;
    public final int height;
    public final boolean animated;
    /**
     * All fields are final and copied from the constructor, so a delayed run uses the values from
     * when the task was created, not whatever the views or sizes are at run time.
     */
    public final View target;

    public DailyAttendanceTask(DailyAttendanceActivity activity, Integer position, View anchor, float offset, int width, int height, boolean animated, View target) {
        this.activity = activity;
        this.position = position;
        this.anchor = anchor;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.animated = animated;
        this.target = target;
    }

    @Override
    public final void run() {
        // The argument order must match postAdjustHeight exactly: activity, position, anchor,
        // offset, width, height, animated, target.
        DailyAttendanceActivity.postAdjustHeight(activity, position, anchor, offset, width, height, animated, target);
    }
}
