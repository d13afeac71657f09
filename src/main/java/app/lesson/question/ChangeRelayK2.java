/*
 * Relays each observed value, cast to Integer, to T24Fragment.onCurSelectChangedStatic; a
 * non-Integer value throws ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayK2 implements Observer {
    public final T24Fragment owner;

    public ChangeRelayK2(T24Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        T24Fragment.onCurSelectChangedStatic(owner, (Integer)value);
    }
}
