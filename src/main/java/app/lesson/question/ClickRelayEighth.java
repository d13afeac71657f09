/*
 * Click listener that hands the clicked view and the captured fragment to
 * WritingQuestionFragment2.onCloseClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayEighth implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;

    public ClickRelayEighth(WritingQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onCloseClick(owner, view);
    }
}
