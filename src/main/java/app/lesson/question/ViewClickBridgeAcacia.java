/*
 * Click listener that forwards each click, with the clicked view, to T1001Fragment.onKpButtonClick
 * for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeAcacia implements View.OnClickListener {
    public final T1001Fragment owner;
    public ViewClickBridgeAcacia(T1001Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T1001Fragment.onKpButtonClick(owner, v); }
}
