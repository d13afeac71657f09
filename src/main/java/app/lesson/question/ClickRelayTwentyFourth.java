/*
 * Click listener that hands the clicked view and the captured fragment to
 * TypingAnswerFragment.onKeyboardToggleClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyFourth implements View.OnClickListener {
    public final TypingAnswerFragment owner;

    public ClickRelayTwentyFourth(TypingAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TypingAnswerFragment.onKeyboardToggleClick(owner, view);
    }
}
