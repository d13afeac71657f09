/*
 * Click listener that passes the owner and the clicked view to T56Fragment.onPlayIconClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeNutmeg implements View.OnClickListener {
    public final T56Fragment owner;
    public ViewClickBridgeNutmeg(T56Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T56Fragment.onPlayIconClick(owner, v); }
}
