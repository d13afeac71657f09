/*
 * Click listener that forwards each click, with the clicked view, to
 * T1001Fragment.onPlayButtonClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeBirch implements View.OnClickListener {
    public final T1001Fragment owner;
    public ViewClickBridgeBirch(T1001Fragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T1001Fragment.onPlayButtonClick(owner, v); }
}
