/*
 * Relays each observed value, cast to Boolean, to QuestionFragment.observeReset with the held
 * fragment; non-Boolean values throw ClassCastException.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ResetRelay implements Observer {
    public final QuestionFragment owner;

    public ResetRelay(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment.observeReset(owner, (Boolean)value);
    }
}
