/*
 * Click listener that sends each click and the clicked view to MatchQuestionFragment's static
 * right-side skip handler for the fragment it holds.
 */
package app.lesson.question;

import android.view.View;

public final class MatchRightSkipClickDelegate implements View.OnClickListener {
    public final MatchQuestionFragment fragment;

    public MatchRightSkipClickDelegate(MatchQuestionFragment matchQuestionFragment) {
        this.fragment = matchQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchQuestionFragment.onSkipClickedRight(this.fragment, view);
    }
}
