/*
 * LiveData observer that casts each emitted value to Integer, which fails for any other type, and
 * passes it to OptionQuestionFragment's static selection handler.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class OptionSelectionDelegate implements Observer {
    public final OptionQuestionFragment fragment;

    public OptionSelectionDelegate(OptionQuestionFragment optionQuestionFragment) {
        this.fragment = optionQuestionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OptionQuestionFragment.onSelectionChanged(this.fragment, (Integer) obj);
    }
}
