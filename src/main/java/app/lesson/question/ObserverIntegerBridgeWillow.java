package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Casts each emission to Integer; a value of another type throws here.
 */
public final class ObserverIntegerBridgeWillow implements Observer {
    public final ReadingFragment owner;
    public ObserverIntegerBridgeWillow(ReadingFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { ReadingFragment.onSelectionChangedProxy(owner, (Integer) o); }
}
