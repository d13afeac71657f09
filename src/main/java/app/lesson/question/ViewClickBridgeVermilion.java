/*
 * Click listener that hands the owner fragment and the clicked view to
 * SentenceOptionFragment.backClickHandler on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeVermilion implements View.OnClickListener {
    public final SentenceOptionFragment owner;
    public ViewClickBridgeVermilion(SentenceOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { SentenceOptionFragment.backClickHandler(owner, v); }
}
