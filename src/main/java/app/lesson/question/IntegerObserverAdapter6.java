package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to WordMatchFragment.onRightViewClicked with the
 * held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter6 implements Observer {
    public final WordMatchFragment owner;

    public IntegerObserverAdapter6(WordMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        WordMatchFragment.onRightViewClicked(owner, (Integer)value);
    }
}
