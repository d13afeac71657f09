/*
 * Click listener that hands the owner fragment and the clicked view to
 * Question3033Fragment.bridgePlayWordClick on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeTango implements View.OnClickListener {
    public final Question3033Fragment owner;
    public ViewClickBridgeTango(Question3033Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question3033Fragment.bridgePlayWordClick(owner, v); }
}
