/*
 * Click listener that hands the clicked view and the captured fragment to
 * TypingAnswerFragment.onSlowPlayClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtyEighth implements View.OnClickListener {
    public final TypingAnswerFragment owner;

    public ClickRelayThirtyEighth(TypingAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TypingAnswerFragment.onSlowPlayClick(owner, view);
    }
}
