/*
 * Click listener that forwards each click, with the clicked view, to
 * FillBlankFragment2.onClearClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeCopper implements View.OnClickListener {
    public final FillBlankFragment2 owner;
    public ViewClickBridgeCopper(FillBlankFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FillBlankFragment2.onClearClick(owner, v); }
}
