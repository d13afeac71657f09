package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands each click, with the clicked view, to
 * ChoiceQuestionFragment.onWordButtonClick for the held fragment.
 */
public final class ChoiceWordClickDelegate implements View.OnClickListener {
    public final ChoiceQuestionFragment fragment;

    public ChoiceWordClickDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment.onWordButtonClick(this.fragment, view);
    }
}
