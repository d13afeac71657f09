/*
 * Click listener that forwards each click, with the clicked view, to ChoiceFragment.wrapNextClick
 * for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeYankee implements View.OnClickListener {
    public final ChoiceFragment owner;
    public ViewClickBridgeYankee(ChoiceFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { ChoiceFragment.wrapNextClick(owner, v); }
}
