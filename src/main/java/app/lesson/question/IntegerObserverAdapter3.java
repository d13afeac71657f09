package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * Relays each observed value, cast to Integer, to MatchQuestionFragment.onRightSelectChanged with
 * the held fragment; non-Integer values throw ClassCastException.
 */
public final class IntegerObserverAdapter3 implements Observer {
    public final MatchQuestionFragment owner;

    public IntegerObserverAdapter3(MatchQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MatchQuestionFragment.onRightSelectChanged(owner, (Integer)value);
    }
}
