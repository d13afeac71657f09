/*
 * Click listener that hands the clicked view and the captured fragment to
 * ChoiceQuestionFragment2.forwardResetClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortieth implements View.OnClickListener {
    public final ChoiceQuestionFragment2 owner;

    public ClickRelayFortieth(ChoiceQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment2.forwardResetClick(owner, view);
    }
}
