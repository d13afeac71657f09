/*
 * Returns one lazily created ViewTransition, reused across calls, when the load is not from the
 * memory cache and isTransitionFromFailure is true; every other combination gets the shared no-op
 * transition.
 */
package app.image;

import app.load.LoadSource;

public class ViewTransitionFactory<R> implements TransitionFactory<R> {

    public ViewTransition<R> cache;

    public final ViewTransition.ViewTarget target;

    public ViewTransitionFactory(ViewTransition.ViewTarget target) {
        this.target = target;
    }

    @Override
    public Transition2<R> build(LoadSource loadSource, boolean isTransitionFromFailure) {
        if (loadSource != LoadSource.MEMORY_CACHE && isTransitionFromFailure) {
            if (cache == null) {
                cache = new ViewTransition<>(target);
            }
            return cache;
        }
        return NoTransition.noTransition();
    }
}
