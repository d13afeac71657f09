/*
 * Observer that casts each emitted value to Integer and passes it, with the stored CoreJointView,
 * to CoreJointView.onItemsCountChanged.
 */
package app.lesson.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;

public final class CoreJointViewChangeObserver implements Observer {
    public final CoreJointView view;

    public CoreJointViewChangeObserver(CoreJointView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        CoreJointView.onItemsCountChanged(this.view, (Integer) value);
    }
}
