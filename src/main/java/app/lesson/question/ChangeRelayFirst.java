/*
 * Observer that passes each observed value, cast to Integer, to
 * T50AFragment.handleSelectionChanged along with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayFirst implements Observer {
    public final T50AFragment owner;

    public ChangeRelayFirst(T50AFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        T50AFragment.handleSelectionChanged(owner, (Integer) o);
    }
}
