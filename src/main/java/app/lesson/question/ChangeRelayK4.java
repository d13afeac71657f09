/*
 * Relays each observed value, cast to Integer, to QuestionFragment49.onSelectChanged with the held
 * fragment; non-Integer values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayK4 implements Observer {
    public final QuestionFragment49 owner;

    public ChangeRelayK4(QuestionFragment49 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment49.onSelectChanged(owner, (Integer)value);
    }
}
