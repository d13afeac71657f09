/*
 * Click listener that hands each click and the clicked view to ChoiceQuestionFragment's static
 * reset-icon handler for the fragment it was built with.
 */
package app.lesson.question;

import android.view.View;

public final class ChoiceResetClickDelegate implements View.OnClickListener {
    public final ChoiceQuestionFragment fragment;

    public ChoiceResetClickDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment.onResetIconClick(this.fragment, view);
    }
}
