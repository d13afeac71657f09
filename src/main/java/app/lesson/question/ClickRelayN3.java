/*
 * Forwards each click to the static QuizFragment.onNextClick, passing the fragment held since
 * construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayN3 implements View.OnClickListener {
    public final QuizFragment owner;

    public ClickRelayN3(QuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment.onNextClick(owner, view);
    }
}
