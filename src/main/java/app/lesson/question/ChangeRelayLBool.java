package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ChangeRelayLBool implements Observer {
    public final QuestionFragment owner;

    public ChangeRelayLBool(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Expects Boolean values; anything else throws ClassCastException, while null passes the
        // cast.
        QuestionFragment.observeReset(owner, (Boolean)value);
    }
}
