/*
 * Click listener that forwards each click, with the clicked view, to
 * ChoiceAnswerFragment.handleClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeGinkgo implements View.OnClickListener {
    public final ChoiceAnswerFragment owner;
    public ViewClickBridgeGinkgo(ChoiceAnswerFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { ChoiceAnswerFragment.handleClick(owner, v); }
}
