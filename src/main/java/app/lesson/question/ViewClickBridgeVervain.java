/*
 * Click listener that forwards each click, with the clicked view, to
 * T1001Fragment.onDontKnowButtonClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeVervain implements View.OnClickListener {
    public final T1001Fragment owner;
    public ViewClickBridgeVervain(T1001Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T1001Fragment.onDontKnowButtonClick(owner, v); }
}
