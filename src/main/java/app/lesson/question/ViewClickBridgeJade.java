/*
 * Click listener that hands the owner fragment and the clicked view to
 * SentenceOptionFragment.playIconClickHandler on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeJade implements View.OnClickListener {
    public final SentenceOptionFragment owner;
    public ViewClickBridgeJade(SentenceOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { SentenceOptionFragment.playIconClickHandler(owner, v); }
}
