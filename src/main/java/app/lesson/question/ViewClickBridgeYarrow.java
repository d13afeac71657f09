/*
 * Click listener that hands the owner fragment and the clicked view to
 * Question3017Fragment.onButtonClick on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeYarrow implements View.OnClickListener {
    public final Question3017Fragment owner;
    public ViewClickBridgeYarrow(Question3017Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question3017Fragment.onButtonClick(owner, v); }
}
