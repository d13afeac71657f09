/*
 * Relays each observed value, cast to Integer, to QuizFragment.onLayoutRefresh with the held
 * fragment; non-Integer values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayN3 implements Observer {
    public final QuizFragment owner;

    public ChangeRelayN3(QuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuizFragment.onLayoutRefresh(owner, (Integer)value);
    }
}
