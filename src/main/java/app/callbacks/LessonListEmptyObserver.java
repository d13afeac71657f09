/*
 * Uses the raw Observer type from androidx.lifecycle, so each emitted value arrives as Object and
 * is cast before it is forwarded.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.common.LessonListActivity;

/**
 * Persistent binding for {@code LessonListActivity#onRateDialogBridge}.
 */
public final class LessonListEmptyObserver implements Observer {

    public final LessonListActivity activity;

    public LessonListEmptyObserver(LessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // A non-Boolean value throws ClassCastException here; a null value passes the cast and is
        // forwarded as null.
        LessonListActivity.onRateDialogBridge(activity, (Boolean) value);
    }
}
