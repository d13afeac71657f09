/*
 * Builds animation transitions for image loads from an animation resource id, a ready Animation,
 * or any AnimationFactory; all three constructors end up storing a single AnimationFactory. build
 * hands out one lazily created AnimationTransition, reused on later calls, or else the shared
 * no-op transition.
 */
package app.image;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.load.LoadSource;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {

    /**
     * Null until the first build that qualifies for animation; afterwards the same instance is
     * returned each time.
     */
    public Transition2<R> cache;

    public final AnimationTransition.AnimationFactory animationTarget;

    public AnimationTransitionFactory(int resource) {
        this(new ResourceAnimation(resource));
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new InstanceAnimation(animation));
    }


    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
        this.animationTarget = animationFactory;
    }

    @Override
    public Transition2<R> build(LoadSource loadSource, boolean isTransitionFromFailure) {
        // Animates only when the load did not come from the memory cache and
        // isTransitionFromFailure is true; for example, a disk load with the flag false gets the
        // no-op transition.
        if (loadSource != LoadSource.MEMORY_CACHE && isTransitionFromFailure) {
            if (cache == null) {
                cache = new AnimationTransition<>(animationTarget);
            }
            return cache;
        }
        return NoTransition.noTransition();
    }

    /**
     * Inflates the animation from resId on each call, so each transition run gets a fresh
     * Animation.
     */
    public static class ResourceAnimation implements AnimationTransition.AnimationFactory {

        public final int resId;

        public ResourceAnimation(int resId) {
            this.resId = resId;
        }

        @Override
        public Animation createAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, resId);
        }
    }

    /**
     * Returns the same Animation object on every call, so all views animated through it share one
     * instance.
     */
    public static class InstanceAnimation implements AnimationTransition.AnimationFactory {

        public final Animation animation;

        public InstanceAnimation(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            return animation;
        }
    }
}
