/*
 * Click listener that hands the clicked view and the captured fragment to
 * CharacterChoiceFragment.onClickDelegate on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelaySixteenth implements View.OnClickListener {
    public final CharacterChoiceFragment owner;

    public ClickRelaySixteenth(CharacterChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CharacterChoiceFragment.onClickDelegate(owner, view);
    }
}
