/*
 * Observer that casts each update to Integer and forwards it to
 * Question43Fragment.onSelectChanged, along with the owner fragment and the OptionAdapter that
 * were both captured when the observer was built.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeZinc implements Observer {
    public final Question43Fragment owner;
    public final app.adapter.OptionAdapter secondary;

    public ObserverIntegerBridgeZinc(Question43Fragment owner, app.adapter.OptionAdapter secondary) {
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public final void onChanged(Object o) {
        Question43Fragment.onSelectChanged(owner, secondary, (Integer) o);
    }
}
