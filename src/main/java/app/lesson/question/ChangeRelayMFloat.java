/*
 * Relays each observed value, cast to Float, to JointWordsQuestionFragment.handleProgressUpdate
 * with the held fragment; non-Float values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayMFloat implements Observer {
    public final JointWordsQuestionFragment owner;

    public ChangeRelayMFloat(JointWordsQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        JointWordsQuestionFragment.handleProgressUpdate(owner, (Float)value);
    }
}
