/*
 * Observer that passes each observed value, cast to Integer, to
 * FillBlankFragment.onDisplayChangedDelegate along with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayThird implements Observer {
    public final FillBlankFragment owner;

    public ChangeRelayThird(FillBlankFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        FillBlankFragment.onDisplayChangedDelegate(owner, (Integer) o);
    }
}
