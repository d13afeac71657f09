/*
 * Click listener that passes the owner and the clicked view to T44AFragment.onPlayClicked.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeQuill implements View.OnClickListener {
    public final T44AFragment owner;
    public ViewClickBridgeQuill(T44AFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T44AFragment.onPlayClicked(owner, v); }
}
