/*
 * Transition that replays a view animation: any running animation on the target's view is cleared,
 * then a new one is made by the AnimationFactory for that view's context and started.
 */
package app.image;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements Transition2<R> {

    public final AnimationFactory animationTarget;

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationTarget = animationFactory;
    }

    @Override
    public boolean transition(R current, TransitionTarget adapter) {

        View view = adapter.getView();

        if (view != null) {
            view.clearAnimation();

            Animation animation = animationTarget.createAnimation(view.getContext());
            view.startAnimation(animation);
        }

        // Returns false in every case, both when an animation started and when a null view meant
        // nothing was animated.
        return false;
    }

    public interface AnimationFactory {
        Animation createAnimation(Context context);
    }
}
