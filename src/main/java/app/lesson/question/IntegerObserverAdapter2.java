package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to MatchQuestionFragment.onLeftSelectChanged with
 * the held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter2 implements Observer {
    public final MatchQuestionFragment owner;

    public IntegerObserverAdapter2(MatchQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MatchQuestionFragment.onLeftSelectChanged(owner, (Integer)value);
    }
}
