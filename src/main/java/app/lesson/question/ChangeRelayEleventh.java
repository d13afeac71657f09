/*
 * Observer that passes each observed value, cast to Integer, to T38IntroFragment.onDisplayChanged
 * along with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayEleventh implements Observer {
    public final T38IntroFragment owner;

    public ChangeRelayEleventh(T38IntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        T38IntroFragment.onDisplayChanged(owner, (Integer) o);
    }
}
