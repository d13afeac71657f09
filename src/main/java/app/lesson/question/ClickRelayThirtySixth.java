/*
 * Click listener that hands the clicked view and the captured fragment to
 * KeyboardQuestionFragment.onCheckClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtySixth implements View.OnClickListener {
    public final KeyboardQuestionFragment owner;

    public ClickRelayThirtySixth(KeyboardQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KeyboardQuestionFragment.onCheckClick(owner, view);
    }
}
