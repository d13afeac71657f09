/*
 * Click listener that forwards each click, with the clicked view, to
 * Question54Fragment.onButtonClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeWalnut implements View.OnClickListener {
    public final Question54Fragment owner;
    public ViewClickBridgeWalnut(Question54Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question54Fragment.onButtonClick(owner, v); }
}
