/*
 * Observer that passes each observed value, cast to Integer, to T60Fragment.onCurSelectChanged
 * with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayFourth implements Observer {
    public final T60Fragment owner;

    public ChangeRelayFourth(T60Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        T60Fragment.onCurSelectChanged(owner, (Integer) o);
    }
}
