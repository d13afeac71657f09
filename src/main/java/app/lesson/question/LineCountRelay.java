package app.lesson.question;

import androidx.lifecycle.Observer;

public final class LineCountRelay implements Observer {
    public final QuestionFragment owner;

    public LineCountRelay(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Forwards each Integer to observeLineCount; other value types throw ClassCastException.
        QuestionFragment.observeLineCount(owner, (Integer)value);
    }
}
