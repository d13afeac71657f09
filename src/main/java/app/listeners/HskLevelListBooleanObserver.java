/*
 * Lifecycle Observer bound to one HSKLevelListActivity; each value is cast to Boolean and passed
 * to onFlagChanged, so a non-Boolean value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

public final class HskLevelListBooleanObserver<T> implements Observer<T> {
    public final HSKLevelListActivity activity;

    public HskLevelListBooleanObserver(HSKLevelListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        HSKLevelListActivity.onFlagChanged(activity, (Boolean) t);
    }
}
