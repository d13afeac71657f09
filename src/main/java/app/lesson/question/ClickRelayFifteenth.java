/*
 * Click listener that hands the clicked view and the captured fragment to
 * T5QuestionFragment.onBackButtonClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFifteenth implements View.OnClickListener {
    public final T5QuestionFragment owner;

    public ClickRelayFifteenth(T5QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T5QuestionFragment.onBackButtonClick(owner, view);
    }
}
