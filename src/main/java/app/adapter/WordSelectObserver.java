package app.adapter;

import androidx.lifecycle.Observer;

/**
 * Each emitted value must be a Boolean, or the cast throws ClassCastException.
 */
public final class WordSelectObserver implements Observer {
    public final WordAdapter target;

    public WordSelectObserver(WordAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        WordAdapter.dispatchSelectChanged(this.target, (Boolean) value);
    }
}
