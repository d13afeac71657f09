/*
 * Click listener that hands the clicked view and the captured fragment to
 * QuestionWriteFragment.onRestartClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyThird implements View.OnClickListener {
    public final QuestionWriteFragment owner;

    public ClickRelayTwentyThird(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionWriteFragment.onRestartClick(owner, view);
    }
}
