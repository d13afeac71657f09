/*
 * Click listener that passes the owner and the clicked view to T15Fragment.onSubmitClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeAlpha implements View.OnClickListener {
    public final T15Fragment owner;
    public ViewClickBridgeAlpha(T15Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T15Fragment.onSubmitClick(owner, v); }
}
