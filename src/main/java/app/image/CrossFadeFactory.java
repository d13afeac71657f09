/*
 * Produces cross-fade transitions for Drawable results: memory-cache loads get the shared no-op
 * transition, and every other source gets one CrossFadeTransition, created on first use and reused
 * afterwards. The Builder supplies the duration and the cross-fade flag.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.load.LoadSource;

public class CrossFadeFactory implements TransitionFactory<Drawable> {

    public final int durationMs;
    public final boolean crossFade;
    public CrossFadeTransition transition;


    public CrossFadeFactory(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
    }

    @Override
    public Transition2<Drawable> build(LoadSource loadSource, boolean isTransitionFromFailure) {
        // isTransitionFromFailure is ignored; only the load source decides.
        return loadSource == LoadSource.MEMORY_CACHE ? NoTransition.noTransition() : getTransition();
    }

    public final Transition2<Drawable> getTransition() {
        if (transition == null) {
            transition = new CrossFadeTransition(durationMs, crossFade);
        }
        return transition;
    }

    /**
     * Duration defaults to DEFAULT_DURATION_MS, 300, and cross-fade to false unless
     * setCrossFadeEnabled is called before build; each build makes a new factory.
     */
    public static class Builder {

        public static final int DEFAULT_DURATION_MS = 300;

        public final int durationMs;

        public boolean crossFade;

        public Builder() {
            this(DEFAULT_DURATION_MS);
        }

        public Builder(int durationMs) {
            this.durationMs = durationMs;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(durationMs, crossFade);
        }

        public Builder setCrossFadeEnabled(boolean isEnabled) {
            this.crossFade = isEnabled;
            return this;
        }
    }


}
