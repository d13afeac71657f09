/*
 * Observer that casts each emitted value to Boolean and passes it, with the stored adapter, to
 * PicWordAdapter.handleSelectChanged.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer {
    public final PicWordAdapter target;

    public FlagObserver(PicWordAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        PicWordAdapter.handleSelectChanged(this.target, (Boolean) value);
    }
}
