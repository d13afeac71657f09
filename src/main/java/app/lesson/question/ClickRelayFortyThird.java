/*
 * Click listener that hands the clicked view and the captured fragment to
 * ChoiceQuestionFragment2.forwardAudioClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortyThird implements View.OnClickListener {
    public final ChoiceQuestionFragment2 owner;

    public ClickRelayFortyThird(ChoiceQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment2.forwardAudioClick(owner, view);
    }
}
