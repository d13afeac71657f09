/*
 * Click listener that forwards each click, with the clicked view, to
 * ChoiceFragment2.onContinueClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeNickel implements View.OnClickListener {
    public final ChoiceFragment2 owner;
    public ViewClickBridgeNickel(ChoiceFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { ChoiceFragment2.onContinueClick(owner, v); }
}
