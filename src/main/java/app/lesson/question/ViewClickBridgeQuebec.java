/*
 * Click listener that forwards each click, with the clicked view, to
 * WordSelectFragment.wrapWordClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeQuebec implements View.OnClickListener {
    public final WordSelectFragment owner;
    public ViewClickBridgeQuebec(WordSelectFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordSelectFragment.wrapWordClick(owner, v); }
}
