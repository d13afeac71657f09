/*
 * Click listener that hands the clicked view and the captured fragment to
 * CharacterAnswerFragment.onResetClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyNinth implements View.OnClickListener {
    public final CharacterAnswerFragment owner;

    public ClickRelayTwentyNinth(CharacterAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CharacterAnswerFragment.onResetClick(owner, view);
    }
}
