package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to AudioOptionsFragment.onSelectionChangedObserver
 * with the held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter implements Observer {
    public final AudioOptionsFragment owner;

    public IntegerObserverAdapter(AudioOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        AudioOptionsFragment.onSelectionChangedObserver(owner, (Integer)value);
    }
}
