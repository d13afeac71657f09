/*
 * Click listener that hands the clicked view and the captured fragment to
 * TypingAnswerFragment.onPlayIconClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtyFifth implements View.OnClickListener {
    public final TypingAnswerFragment owner;

    public ClickRelayThirtyFifth(TypingAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TypingAnswerFragment.onPlayIconClick(owner, view);
    }
}
