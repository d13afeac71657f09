/*
 * Click listener that hands the clicked view and the captured fragment to
 * QuestionWriteFragment.onEraseClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyEighth implements View.OnClickListener {
    public final QuestionWriteFragment owner;

    public ClickRelayTwentyEighth(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionWriteFragment.onEraseClick(owner, view);
    }
}
