/*
 * Click listener that forwards each click, with the clicked view, to
 * WordOptionFragment.retryClickHandler for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeUmber implements View.OnClickListener {
    public final WordOptionFragment owner;
    public ViewClickBridgeUmber(WordOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordOptionFragment.retryClickHandler(owner, v); }
}
