/*
 * Click listener that passes the owner and the clicked view to T3003Fragment.onNextClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeZinnia implements View.OnClickListener {
    public final T3003Fragment owner;
    public ViewClickBridgeZinnia(T3003Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T3003Fragment.onNextClick(owner, v); }
}
