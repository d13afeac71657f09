/*
 * Click listener that hands the clicked view and the captured fragment to
 * InputQuestionFragment2.onWordDetailClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayEighteenth implements View.OnClickListener {
    public final InputQuestionFragment2 owner;

    public ClickRelayEighteenth(InputQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onWordDetailClick(owner, view);
    }
}
