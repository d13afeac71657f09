/*
 * Click listener that hands the clicked view and the captured fragment to
 * WritingQuestionFragment2.onNextClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwelfth implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;

    public ClickRelayTwelfth(WritingQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onNextClick(owner, view);
    }
}
