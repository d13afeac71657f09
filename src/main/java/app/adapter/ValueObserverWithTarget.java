/*
 * Observer bound to one SentenceOptionAdapter row. Each emitted value is cast to Integer and
 * handed, with the row's holder and the adapter, to SentenceOptionAdapter.applyStateStyle.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class ValueObserverWithTarget implements Observer {
    public final SentenceOptionAdapter.OptionViewHolder callback;
    public final SentenceOptionAdapter target;

    public ValueObserverWithTarget(
        SentenceOptionAdapter.OptionViewHolder callback,
        SentenceOptionAdapter target
    ) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        SentenceOptionAdapter.applyStateStyle(this.callback, this.target, (Integer) value);
    }
}
