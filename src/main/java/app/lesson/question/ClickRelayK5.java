/*
 * Forwards each click to the static ComponentChoiceFragment.bridgeSubmitClick, passing the
 * fragment held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayK5 implements View.OnClickListener {
    public final ComponentChoiceFragment owner;

    public ClickRelayK5(ComponentChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentChoiceFragment.bridgeSubmitClick(owner, view);
    }
}
