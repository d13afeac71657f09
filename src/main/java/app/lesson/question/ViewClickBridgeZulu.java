/*
 * Click listener that forwards each click, with the clicked view, to
 * Question3033Fragment.bridgeClearClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeZulu implements View.OnClickListener {
    public final Question3033Fragment owner;
    public ViewClickBridgeZulu(Question3033Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { Question3033Fragment.bridgeClearClick(owner, v); }
}
