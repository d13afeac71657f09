/*
 * Click listener that forwards each click, with the clicked view, to
 * TrueFalseFragment2.onCheckClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeCedar implements View.OnClickListener {
    public final TrueFalseFragment2 owner;
    public ViewClickBridgeCedar(TrueFalseFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { TrueFalseFragment2.onCheckClick(owner, v); }
}
