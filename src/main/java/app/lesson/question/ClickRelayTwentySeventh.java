/*
 * Click listener that hands the clicked view and the captured fragment to
 * KeyboardQuestionFragment.onInputClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentySeventh implements View.OnClickListener {
    public final KeyboardQuestionFragment owner;

    public ClickRelayTwentySeventh(KeyboardQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KeyboardQuestionFragment.onInputClick(owner, view);
    }
}
