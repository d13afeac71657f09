package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * LiveData observer for the selection; emitted values must be Integer or null, or the cast throws.
 * Each one refreshes the fragment's option states and list and, unless it is -1 (nothing
 * selected), enables its button.
 */
public final class ChoiceQuestionSelectionDelegate implements Observer {
    public final ChoiceQuestionFragment fragment;

    public ChoiceQuestionSelectionDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer index = (Integer) obj;
        this.fragment.getViewModel().updateOptionStates(null);
        if (this.fragment.getBinding().getAdapter() != null) this.fragment.getBinding().getAdapter().notifyDataSetChanged();
        if (index != null && index == -1) {
            return;
        }
        this.fragment.getViewModel().enableButton();
    }
}
