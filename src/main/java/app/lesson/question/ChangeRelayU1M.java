/*
 * Relays each observed value, cast to Integer, to InputQuestionFragment2.onRefreshChanged with the
 * held fragment; a non-Integer value throws ClassCastException at the cast.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayU1M implements Observer {
    public final InputQuestionFragment2 owner;

    public ChangeRelayU1M(InputQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        InputQuestionFragment2.onRefreshChanged(owner, (Integer)value);
    }
}
