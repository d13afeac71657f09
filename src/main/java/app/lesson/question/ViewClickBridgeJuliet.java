/*
 * Click listener that forwards each click, with the clicked view, to
 * Question17Fragment.onPlayIconClicked for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeJuliet implements View.OnClickListener {
    public final Question17Fragment owner;
    public ViewClickBridgeJuliet(Question17Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question17Fragment.onPlayIconClicked(owner, v); }
}
