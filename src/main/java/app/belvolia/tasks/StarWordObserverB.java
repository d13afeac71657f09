/*
 * Observer that casts each changed value to a raw List and hands it, with its StarWordActivity, to
 * onDataListChanged. The element types are not checked here.
 */
package app.belvolia.tasks;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

import java.util.List;

public final class StarWordObserverB implements Observer {
    public final StarWordActivity activity;

    public StarWordObserverB(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        StarWordActivity.onDataListChanged(this.activity, ((List)it));
    }
}
