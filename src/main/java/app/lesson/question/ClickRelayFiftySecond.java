/*
 * Click listener that hands the clicked view and the captured fragment to
 * QuestionFragment2.onContinueClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftySecond implements View.OnClickListener {
    public final QuestionFragment2 owner;

    public ClickRelayFiftySecond(QuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment2.onContinueClick(owner, view);
    }
}
