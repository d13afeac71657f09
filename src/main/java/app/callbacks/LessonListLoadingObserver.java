/*
 * Raw-typed androidx.lifecycle Observer that casts each emitted value to Boolean and forwards it
 * with the captured activity to LessonListActivity.onCloseMaskBridge.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.common.LessonListActivity;

/**
 * Persistent binding for {@code LessonListActivity#onCloseMaskBridge}.
 */
public final class LessonListLoadingObserver implements Observer {

    public final LessonListActivity activity;

    public LessonListLoadingObserver(LessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a Boolean fails the cast with ClassCastException; null is
        // forwarded unchanged.
        LessonListActivity.onCloseMaskBridge(activity, (Boolean) value);
    }
}
