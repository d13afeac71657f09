/*
 * Click listener that hands the clicked view and the captured fragment to
 * InputQuestionFragment2.onRetryClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelaySecond implements View.OnClickListener {
    public final InputQuestionFragment2 owner;

    public ClickRelaySecond(InputQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onRetryClick(owner, view);
    }
}
