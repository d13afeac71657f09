/*
 * Forwards each click to the static QuestionFragment.onClickContinue, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayO4 implements View.OnClickListener {
    public final QuestionFragment owner;

    public ClickRelayO4(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onClickContinue(owner, view);
    }
}
