/*
 * Transition that only hands the target's view to a ViewTarget callback, skipping a null view, and
 * returns false in every case without changing the drawable.
 */
package app.image;

import android.view.View;

public class ViewTransition<R> implements Transition2<R> {

    public final ViewTarget target;

    public ViewTransition(ViewTarget target) {
        this.target = target;
    }

    @Override
    public boolean transition(R current, TransitionTarget adapter) {

        View view = adapter.getView();
        if (view != null) {
            target.onViewReady(view);
        }

        return false;
    }

    public interface ViewTarget {
        void onViewReady(View view);
    }
}
