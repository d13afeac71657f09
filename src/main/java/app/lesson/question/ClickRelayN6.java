/*
 * Forwards each click to the static JointWordsQuestionFragment.handleKpButtonClick, passing the
 * fragment held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayN6 implements View.OnClickListener {
    public final JointWordsQuestionFragment owner;

    public ClickRelayN6(JointWordsQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JointWordsQuestionFragment.handleKpButtonClick(owner, view);
    }
}
