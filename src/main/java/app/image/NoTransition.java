/*
 * Shares one no-op transition, and one factory that returns it, across all result types; the
 * static accessors cast the shared instances to the caller's type.
 */
package app.image;

import app.load.LoadSource;

/**
 * A {@link Transition2} that does nothing.
 */
public class NoTransition<R> implements Transition2<R> {

    public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();
    public static final TransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory<>();

    /**
     * The unchecked cast holds because transition never reads its argument.
     */
    @SuppressWarnings("unchecked")
    public static <R> Transition2<R> noTransition() {
        return (Transition2<R>) NO_TRANSITION;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> noTransitionFactory() {
        return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    @Override
    public boolean transition(R current, TransitionTarget adapter) {
        // Leaves the target untouched and returns false.
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        public Transition2<R> build(LoadSource loadSource, boolean isTransitionFromFailure) {
            return noTransition();
        }
    }
}
