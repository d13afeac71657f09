/*
 * Click listener that sends each click and the clicked view to MatchQuestionFragment's static
 * left-side skip handler for the fragment it holds.
 */
package app.lesson.question;

import android.view.View;

public final class MatchLeftSkipClickDelegate implements View.OnClickListener {
    public final MatchQuestionFragment fragment;

    public MatchLeftSkipClickDelegate(MatchQuestionFragment matchQuestionFragment) {
        this.fragment = matchQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchQuestionFragment.onSkipClickedLeft(this.fragment, view);
    }
}
