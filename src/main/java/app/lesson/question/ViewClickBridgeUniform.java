/*
 * Click listener that forwards each click, with the clicked view, to
 * Question17Fragment.onNextClicked for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeUniform implements View.OnClickListener {
    public final Question17Fragment owner;
    public ViewClickBridgeUniform(Question17Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question17Fragment.onNextClicked(owner, v); }
}
