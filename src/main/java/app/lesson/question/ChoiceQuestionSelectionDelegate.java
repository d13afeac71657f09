package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * LiveData observer for the selection; emitted values must be Integer or null, or the cast throws.
 */
public final class ChoiceQuestionSelectionDelegate implements Observer {
    public final ChoiceQuestionFragment fragment;

    public ChoiceQuestionSelectionDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChoiceQuestionFragment.onSelectionChanged(this.fragment, (Integer) obj);
    }
}
