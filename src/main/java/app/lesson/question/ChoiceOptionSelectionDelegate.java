package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * LiveData observer; the cast means every emitted value must be an Integer or null.
 */
public final class ChoiceOptionSelectionDelegate implements Observer {
    public final ChoiceFragment3 fragment;

    public ChoiceOptionSelectionDelegate(ChoiceFragment3 choiceFragment3) {
        this.fragment = choiceFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        ChoiceFragment3.onSelectionChangedProxy(this.fragment, (Integer) obj);
    }
}
