/*
 * Click listener that hands the clicked view and the captured fragment to
 * CharacterAnswerFragment.onConfirmClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentySixth implements View.OnClickListener {
    public final CharacterAnswerFragment owner;

    public ClickRelayTwentySixth(CharacterAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CharacterAnswerFragment.onConfirmClick(owner, view);
    }
}
