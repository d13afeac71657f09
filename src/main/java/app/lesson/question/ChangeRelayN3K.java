/*
 * Relays each observed value, cast to Integer, to QuizFragment.onCurSelectChanged with the held
 * fragment; non-Integer values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayN3K implements Observer {
    public final QuizFragment owner;

    public ChangeRelayN3K(QuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuizFragment.onCurSelectChanged(owner, (Integer)value);
    }
}
