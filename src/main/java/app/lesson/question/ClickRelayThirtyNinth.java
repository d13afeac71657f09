/*
 * Click listener that hands the clicked view and the captured fragment to
 * CharacterQuestionFragment.onReplayClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtyNinth implements View.OnClickListener {
    public final CharacterQuestionFragment owner;

    public ClickRelayThirtyNinth(CharacterQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CharacterQuestionFragment.onReplayClick(owner, view);
    }
}
