package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands each click, with the clicked view, to
 * ChoiceQuestionFragment.onPlayIconClick for the held fragment.
 */
public final class ChoicePlayClickDelegate implements View.OnClickListener {
    public final ChoiceQuestionFragment fragment;

    public ChoicePlayClickDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment.onPlayIconClick(this.fragment, view);
    }
}
