/*
 * Observes Integer changes and forwards each value, together with the owner fragment, to
 * T1001Fragment.onCurSelectChanged.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeKelp implements Observer {
    public final T1001Fragment owner;
    public ObserverIntegerBridgeKelp(T1001Fragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { T1001Fragment.onCurSelectChanged(owner, (Integer) o); }
}
