/*
 * Click listener that forwards each click, with the clicked view, to
 * WordOptionFragment.playWordClickHandler for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeIvory implements View.OnClickListener {
    public final WordOptionFragment owner;
    public ViewClickBridgeIvory(WordOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordOptionFragment.playWordClickHandler(owner, v); }
}
