/*
 * Click listener that hands the clicked view and the captured fragment to
 * WritingQuestionFragment2.onFinishClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelaySeventeenth implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;

    public ClickRelaySeventeenth(WritingQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onFinishClick(owner, view);
    }
}
