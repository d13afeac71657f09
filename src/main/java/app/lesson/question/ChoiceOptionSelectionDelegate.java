package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * On each selection change refreshes the fragment's option states and list and enables its button.
 */
public final class ChoiceOptionSelectionDelegate implements Observer {
    public final ChoiceFragment3 fragment;

    public ChoiceOptionSelectionDelegate(ChoiceFragment3 choiceFragment3) {
        this.fragment = choiceFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.getViewModel().updateOptionStates(null);
        if (this.fragment.getBinding().getAdapter() != null) this.fragment.getBinding().getAdapter().notifyDataSetChanged();
        this.fragment.getViewModel().enableButton();
    }
}
