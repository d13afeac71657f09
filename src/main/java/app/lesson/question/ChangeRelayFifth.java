/*
 * Observer that passes each observed value, cast to Integer, to TypingAnswerFragment.onKeysChanged
 * along with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayFifth implements Observer {
    public final TypingAnswerFragment owner;

    public ChangeRelayFifth(TypingAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        TypingAnswerFragment.onKeysChanged(owner, (Integer) o);
    }
}
