/*
 * Click listener that passes the owner and the clicked view to T56Fragment.onNextClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeYew implements View.OnClickListener {
    public final T56Fragment owner;
    public ViewClickBridgeYew(T56Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T56Fragment.onNextClick(owner, v); }
}
