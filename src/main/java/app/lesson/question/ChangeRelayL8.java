/*
 * Relays each observed value, cast to Integer, to JointWordsQuestionFragment.handleLayoutSize with
 * the held fragment; non-Integer values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayL8 implements Observer {
    public final JointWordsQuestionFragment owner;

    public ChangeRelayL8(JointWordsQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        JointWordsQuestionFragment.handleLayoutSize(owner, (Integer)value);
    }
}
