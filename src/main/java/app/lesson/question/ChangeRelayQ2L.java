/*
 * Relays each observed value, cast to Integer, to T28Fragment.handleSelectionChanged with the held
 * fragment; non-Integer values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayQ2L implements Observer {
    public final T28Fragment owner;

    public ChangeRelayQ2L(T28Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        T28Fragment.handleSelectionChanged(owner, (Integer)value);
    }
}
