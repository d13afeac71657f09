/*
 * Click listener that hands the owner fragment and the clicked view to
 * CharacterOptionFragment.onRetryClick on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeEmber implements View.OnClickListener {
    public final CharacterOptionFragment owner;
    public ViewClickBridgeEmber(CharacterOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { CharacterOptionFragment.onRetryClick(owner, v); }
}
