/*
 * Chooses a transition from a load's source and its isTransitionFromFailure flag.
 */
package app.image;

import app.load.LoadSource;

public interface TransitionFactory<R> {

    Transition2<R> build(LoadSource loadSource, boolean isTransitionFromFailure);
}
