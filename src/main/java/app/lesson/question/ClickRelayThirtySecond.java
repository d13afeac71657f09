/*
 * Click listener that hands the clicked view and the captured fragment to
 * QuestionWriteFragment.onEraseClickAlt on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtySecond implements View.OnClickListener {
    public final QuestionWriteFragment owner;

    public ClickRelayThirtySecond(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionWriteFragment.onEraseClickAlt(owner, view);
    }
}
