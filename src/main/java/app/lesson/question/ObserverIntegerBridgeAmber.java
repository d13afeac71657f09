/*
 * LiveData observer that casts each update to Integer and forwards it with its owner to
 * Question17Fragment.onLayoutChangedBridge.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeAmber implements Observer {
    public final Question17Fragment owner;
    public ObserverIntegerBridgeAmber(Question17Fragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { Question17Fragment.onLayoutChangedBridge(owner, (Integer) o); }
}
