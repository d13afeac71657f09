/*
 * Lifecycle Observer bound to one HSKLevelListActivity; each value is cast to Integer and passed
 * to onCountChanged, so a non-Integer value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

public final class HskLevelListIntObserver<T> implements Observer<T> {
    public final HSKLevelListActivity activity;

    public HskLevelListIntObserver(HSKLevelListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        HSKLevelListActivity.onCountChanged(activity, (Integer) t);
    }
}
