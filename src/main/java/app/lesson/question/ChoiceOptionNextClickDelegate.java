package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands each click, with the clicked view, to ChoiceFragment3.handleNextClick
 * for the held fragment.
 */
public final class ChoiceOptionNextClickDelegate implements View.OnClickListener {
    public final ChoiceFragment3 fragment;

    public ChoiceOptionNextClickDelegate(ChoiceFragment3 choiceFragment3) {
        this.fragment = choiceFragment3;
    }

    @Override
    public final void onClick(View view) {
        ChoiceFragment3.handleNextClick(this.fragment, view);
    }
}
