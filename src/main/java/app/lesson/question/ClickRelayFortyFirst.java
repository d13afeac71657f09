/*
 * Click listener that hands the clicked view and the captured fragment to
 * CharacterPickerFragment.forwardNextClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortyFirst implements View.OnClickListener {
    public final CharacterPickerFragment owner;

    public ClickRelayFortyFirst(CharacterPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CharacterPickerFragment.forwardNextClick(owner, view);
    }
}
