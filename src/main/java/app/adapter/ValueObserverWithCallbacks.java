/*
 * Observer bound to one OptionAdapter row. Each emitted value is cast to Integer and passed to
 * OptionAdapter.applyOptionState with the row's holder, the adapter and the row's Option, so the
 * row is updated every time the observed value changes.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class ValueObserverWithCallbacks implements Observer {
    public final OptionAdapter.OptionViewHolder callback;
    public final OptionAdapter owner;
    public final OptionAdapter.Option secondCallback;

    public ValueObserverWithCallbacks(
            OptionAdapter.OptionViewHolder callback,
            OptionAdapter owner,
            OptionAdapter.Option secondCallback
    ) {
        this.callback = callback;
        this.owner = owner;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onChanged(Object value) {
        OptionAdapter.applyOptionState(
                this.callback, this.owner, this.secondCallback, (Integer) value
        );
    }
}
