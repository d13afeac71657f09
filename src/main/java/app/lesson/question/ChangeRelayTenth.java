/*
 * Observer that passes each observed value, cast to Integer, to T15Fragment.onCurSelectChanged
 * with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayTenth implements Observer {
    public final T15Fragment owner;

    public ChangeRelayTenth(T15Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        T15Fragment.onCurSelectChanged(owner, (Integer) o);
    }
}
