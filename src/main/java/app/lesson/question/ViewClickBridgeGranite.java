/*
 * Click listener that forwards each click, with the clicked view, to
 * FillBlankFragment2.onSubmitClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeGranite implements View.OnClickListener {
    public final FillBlankFragment2 owner;
    public ViewClickBridgeGranite(FillBlankFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FillBlankFragment2.onSubmitClick(owner, v); }
}
