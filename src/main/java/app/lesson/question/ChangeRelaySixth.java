/*
 * Observer that passes each observed value, cast to Integer, to
 * KeyboardQuestionFragment.onDisplayChanged together with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelaySixth implements Observer {
    public final KeyboardQuestionFragment owner;

    public ChangeRelaySixth(KeyboardQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        KeyboardQuestionFragment.onDisplayChanged(owner, (Integer) o);
    }
}
