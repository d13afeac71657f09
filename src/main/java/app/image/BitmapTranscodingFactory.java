/*
 * Adapts a Drawable transition factory to loads whose result has another type R. build asks the
 * wrapped factory for a Drawable transition and wraps it in a decoder; the decoder turns each R
 * into a Bitmap with toBitmap, wraps that in a BitmapDrawable built with the target view's
 * resources, and runs the Drawable transition on it.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.load.LoadSource;

public abstract class BitmapTranscodingFactory<R> implements TransitionFactory<R> {

    public final TransitionFactory<Drawable> drawableFactory;

    public BitmapTranscodingFactory(TransitionFactory<Drawable> drawableFactory) {
        this.drawableFactory = drawableFactory;
    }

    public abstract Bitmap toBitmap(R data);

    @Override
    public Transition2<R> build(LoadSource loadSource, boolean isTransitionFromFailure) {
        Transition2<Drawable> factory = this.drawableFactory.build(loadSource, isTransitionFromFailure);
        return new BitmapDrawableDecoder(factory);
    }

    public final class BitmapDrawableDecoder implements Transition2<R> {

        public final Transition2<Drawable> delegate;

        public BitmapDrawableDecoder(Transition2<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R current, TransitionTarget adapter) {

            // The view's resources set the BitmapDrawable's density; getView must return a
            // non-null view here or this call throws.
            Resources resources = adapter.getView().getResources();

            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, toBitmap(current));

            // The delegate's boolean result is returned unchanged.
            return delegate.transition(bitmapDrawable, adapter);
        }
    }
}
