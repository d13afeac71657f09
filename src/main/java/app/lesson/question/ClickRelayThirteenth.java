/*
 * Click listener that hands the clicked view and the captured fragment to
 * InputQuestionFragment2.onResetClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirteenth implements View.OnClickListener {
    public final InputQuestionFragment2 owner;

    public ClickRelayThirteenth(InputQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onResetClick(owner, view);
    }
}
