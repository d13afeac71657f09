/*
 * Click listener that hands the owner fragment and the clicked view to
 * Question3014Fragment.onStartClickBridge on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeDelta implements View.OnClickListener {
    public final Question3014Fragment owner;
    public ViewClickBridgeDelta(Question3014Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question3014Fragment.onStartClickBridge(owner, v); }
}
