/*
 * Observer that casts each update to Integer and hands it with the owner to
 * Question54Fragment.onSelectionChangedBridge.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeRuby implements Observer {
    public final Question54Fragment owner;
    public ObserverIntegerBridgeRuby(Question54Fragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { Question54Fragment.onSelectionChangedBridge(owner, (Integer) o); }
}
