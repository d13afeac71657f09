package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to WordMatchFragment.onLeftViewClicked with the
 * held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter4 implements Observer {
    public final WordMatchFragment owner;

    public IntegerObserverAdapter4(WordMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        WordMatchFragment.onLeftViewClicked(owner, (Integer)value);
    }
}
