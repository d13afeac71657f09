/*
 * Click listener that forwards each click, with the clicked view, to
 * WordSelectFragment.wrapNextClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeKilo implements View.OnClickListener {
    public final WordSelectFragment owner;
    public ViewClickBridgeKilo(WordSelectFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordSelectFragment.wrapNextClick(owner, v); }
}
