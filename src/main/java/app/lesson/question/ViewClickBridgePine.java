/*
 * Click listener that passes the owner and the clicked view to T1001Fragment.onNextClick.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgePine implements View.OnClickListener {
    public final T1001Fragment owner;
    public ViewClickBridgePine(T1001Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T1001Fragment.onNextClick(owner, v); }
}
