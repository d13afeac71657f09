/*
 * Click listener that forwards each click, with the clicked view, to
 * QuestionFragment2.onSubmitClicked for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeLima implements View.OnClickListener {
    public final QuestionFragment2 owner;
    public ViewClickBridgeLima(QuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { QuestionFragment2.onSubmitClicked(owner, v); }
}
