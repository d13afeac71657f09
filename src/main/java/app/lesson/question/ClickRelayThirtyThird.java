/*
 * Click listener that hands the clicked view and the captured fragment to
 * TypingAnswerFragment.onSubmitClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtyThird implements View.OnClickListener {
    public final TypingAnswerFragment owner;

    public ClickRelayThirtyThird(TypingAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TypingAnswerFragment.onSubmitClick(owner, view);
    }
}
