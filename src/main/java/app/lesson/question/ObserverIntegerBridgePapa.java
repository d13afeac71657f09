/*
 * Observer that casts each update to Integer and passes it with the owner to
 * Question17Fragment.onSelectionChangedBridge.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgePapa implements Observer {
    public final Question17Fragment owner;
    public ObserverIntegerBridgePapa(Question17Fragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { Question17Fragment.onSelectionChangedBridge(owner, (Integer) o); }
}
