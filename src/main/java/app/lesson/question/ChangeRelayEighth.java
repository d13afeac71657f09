/*
 * Observer that passes each observed value, cast to Boolean, to
 * CharacterPickerFragment.forwardLockChange together with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayEighth implements Observer {
    public final CharacterPickerFragment owner;

    public ChangeRelayEighth(CharacterPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CharacterPickerFragment.forwardLockChange(owner, (Boolean) o);
    }
}
