/*
 * Click listener that passes the owner and the clicked view to T56Fragment.onSlowPlayClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeRowan implements View.OnClickListener {
    public final T56Fragment owner;
    public ViewClickBridgeRowan(T56Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T56Fragment.onSlowPlayClick(owner, v); }
}
