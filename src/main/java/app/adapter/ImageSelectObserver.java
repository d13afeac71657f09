package app.adapter;

import androidx.lifecycle.Observer;

/**
 * Each emitted value must be a Boolean, or the cast throws ClassCastException.
 */
public final class ImageSelectObserver implements Observer {
    public final ImageAdapter target;

    public ImageSelectObserver(ImageAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ImageAdapter.onSelectStateChanged(this.target, (Boolean) value);
    }
}
