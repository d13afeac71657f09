package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to WordChoiceFragment.bridgeSelectChanged with the
 * held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter5 implements Observer {
    public final WordChoiceFragment owner;

    public IntegerObserverAdapter5(WordChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        WordChoiceFragment.bridgeSelectChanged(owner, (Integer)value);
    }
}
