/*
 * Click listener that forwards each click, with the clicked view, to
 * Question55Fragment.onViewClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeElm implements View.OnClickListener {
    public final Question55Fragment owner;
    public ViewClickBridgeElm(Question55Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question55Fragment.onViewClick(owner, v); }
}
