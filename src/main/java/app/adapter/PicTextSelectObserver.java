package app.adapter;

import androidx.lifecycle.Observer;

/**
 * Each emitted value must be a Boolean, or the cast throws ClassCastException.
 */
public final class PicTextSelectObserver implements Observer {
    public final PicTextAdapter target;

    public PicTextSelectObserver(PicTextAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        PicTextAdapter.handleSelectChanged(this.target, (Boolean) value);
    }
}
