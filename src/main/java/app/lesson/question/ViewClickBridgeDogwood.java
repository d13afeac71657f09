/*
 * Click listener that forwards each click, with the clicked view, to
 * Question43Fragment.onViewClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeDogwood implements View.OnClickListener {
    public final Question43Fragment owner;
    public ViewClickBridgeDogwood(Question43Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question43Fragment.onViewClick(owner, v); }
}
