/*
 * Click listener that passes the owner and the clicked view to T44AFragment.onRepeatClicked.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeMoss implements View.OnClickListener {
    public final T44AFragment owner;
    public ViewClickBridgeMoss(T44AFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T44AFragment.onRepeatClicked(owner, v); }
}
