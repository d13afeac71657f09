/*
 * Click listener that hands the clicked view and the captured fragment to
 * T5QuestionFragment.onPlayButtonClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelaySeventh implements View.OnClickListener {
    public final T5QuestionFragment owner;

    public ClickRelaySeventh(T5QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T5QuestionFragment.onPlayButtonClick(owner, view);
    }
}
