/*
 * Forwards each observed change, cast to Boolean, with the stored view to the view's static
 * onTransitionChanged.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.MutipleMediaView;

public final class MutipleMediaVisibilityObserver implements Observer {
    public final MutipleMediaView view;

    public MutipleMediaVisibilityObserver(MutipleMediaView mutipleMediaView) {
        this.view = mutipleMediaView;
    }

    /**
     * A value that is not a Boolean throws ClassCastException before the handler runs.
     */
    @Override
    public final void onChanged(Object obj) {
        MutipleMediaView.onTransitionChanged(this.view, (Boolean) obj);
    }
}
