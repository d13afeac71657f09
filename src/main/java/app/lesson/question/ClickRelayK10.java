/*
 * Forwards each click to the static JointWordsQuestionFragment.handleKpClick, passing the fragment
 * held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayK10 implements View.OnClickListener {
    public final JointWordsQuestionFragment owner;

    public ClickRelayK10(JointWordsQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JointWordsQuestionFragment.handleKpClick(owner, view);
    }
}
