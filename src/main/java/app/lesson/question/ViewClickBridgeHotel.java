/*
 * Click listener that hands the owner fragment and the clicked view to
 * CharacterOptionFragment.onSubmitClick on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeHotel implements View.OnClickListener {
    public final CharacterOptionFragment owner;
    public ViewClickBridgeHotel(CharacterOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { CharacterOptionFragment.onSubmitClick(owner, v); }
}
