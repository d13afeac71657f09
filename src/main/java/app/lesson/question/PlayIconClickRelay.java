/*
 * Forwards each click to the static QuestionFragment.onPlayIconClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class PlayIconClickRelay implements View.OnClickListener {
    public final QuestionFragment owner;

    public PlayIconClickRelay(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onPlayIconClick(owner, view);
    }
}
