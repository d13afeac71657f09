/*
 * Lifecycle Observer bound to one HSKLevelListActivity; each value is cast to a raw List and
 * passed to onListChanged, so a non-List value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

import java.util.List;

public final class HskLevelListListObserver<T> implements Observer<T> {
    public final HSKLevelListActivity activity;

    public HskLevelListListObserver(HSKLevelListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        HSKLevelListActivity.onListChanged(activity, (List) t);
    }
}
