/*
 * Click listener that forwards each click, with the clicked view, to
 * Question6Fragment.onBackClickBridge for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeDulcet implements View.OnClickListener {
    public final Question6Fragment owner;
    public ViewClickBridgeDulcet(Question6Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question6Fragment.onBackClickBridge(owner, v); }
}
